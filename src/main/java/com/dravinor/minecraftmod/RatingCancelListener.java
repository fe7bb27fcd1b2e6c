/*
 * Dismisses Menu's static rating dialog, which back presses and outside taps cannot close.
 */
package com.dravinor.minecraftmod;

import android.view.View;

public final class RatingCancelListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Menu.ratingDialog.dismiss();
    }
}
