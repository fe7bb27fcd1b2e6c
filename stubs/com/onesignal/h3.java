// Stand-in for OneSignal's entry class h3: keeps the log levels, the context and the app id the app hands it.
package com.onesignal;

import android.content.Context;

public class h3 {
    public static int f, g;
    public static Context context;
    public static String appId;

    public static void y(Context c) {
        context = c.getApplicationContext();
    }

    public static void O(String id) {
        appId = id;
    }
}
