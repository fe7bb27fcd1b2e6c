package com.dravinor.minecraftmod;

import android.view.View;

/**
 * Opens the shared rating dialog; Menu.ratingDialog is null until Menu.onCreate has run.
 */
public final class RateButtonListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Menu.ratingDialog.show();
    }
}
