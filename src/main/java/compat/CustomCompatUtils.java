package compat;

import android.content.Context;

/** Calls that need a newer API level. */
public final class CustomCompatUtils {
    public static final class Api24Impl {
        // The device-protected storage context, readable before the user unlocks the device.
        public static Context getCompatContext(Context context) {
            return context.createDeviceProtectedStorageContext();
        }
    }
}
