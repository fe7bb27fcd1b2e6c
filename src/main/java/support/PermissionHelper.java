package support;

import android.app.Activity;

/** Asks the activity whether to explain a permission before requesting it again. */
public class PermissionHelper {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
