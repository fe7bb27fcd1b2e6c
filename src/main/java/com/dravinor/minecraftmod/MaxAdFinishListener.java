/*
 * Interstitial close callback for the AppLovin MAX loader: when the ad closes, it starts HowTo if
 * firstLaunch is 0 and Menu otherwise, launched from the stored OpenButtonListener's activity.
 */
package com.dravinor.minecraftmod;

import android.content.Intent;

import app.ads2.MaxAdLoader;

public final class MaxAdFinishListener implements MaxAdLoader.MaxCloseCallback {
    public final OpenButtonListener listener;
    public MaxAdFinishListener(OpenButtonListener openButtonListener) {
        this.listener = openButtonListener;
    }
    @Override
    public final void onClosed() {
        Intent nextIn = (MyApp.firstLaunch == 0) ? new Intent(listener.mainActivity, HowTo.class) : new Intent(listener.mainActivity, Menu.class);
        listener.mainActivity.startActivity(nextIn);
    }
}
