// Stand-in for AppCompat's AlertDialog: its Builder keeps the params in `a`, and b() shows them as a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    public static class Builder {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public void b() {
            new android.app.AlertDialog.Builder(context).setTitle(a.mTitle).setMessage(a.mMessage)
                    .setPositiveButton(a.mPositiveButtonText, a.mPositiveButtonListener)
                    .setNegativeButton(a.mNegativeButtonText, a.mNegativeButtonListener)
                    .setCancelable(a.mCancelable).show();
        }
    }
}
