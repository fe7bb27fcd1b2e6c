// Stand-in for OneSignal's manifest settings: f whether a notification opens the app (true when absent), g whether launch URLs are suppressed (false when absent).
package com.onesignal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class b0_2 {
    public static boolean f(Context context) {
        return !"DISABLE".equals(metaData(context).getString("com.onesignal.NotificationOpened.DEFAULT"));
    }

    public static boolean g(Context context) {
        return metaData(context).getBoolean("com.onesignal.suppressLaunchURLs", false);
    }

    private static Bundle metaData(Context context) {
        try {
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return bundle != null ? bundle : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }
}
