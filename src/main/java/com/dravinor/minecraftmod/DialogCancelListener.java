/*
 * Click handler that cancels the dialog that fired it, used for the exit dialog's No button.
 */
package com.dravinor.minecraftmod;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
