/*
 * Interstitial close callback for the Audience Network loader: when the ad closes, it opens HowTo
 * on a first launch (firstLaunch 0) and Menu otherwise, using the stored OpenButtonListener's
 * activity.
 */
package com.dravinor.minecraftmod;

import android.content.Intent;

import app.ads2.AdLoader;

public final class FanAdFinishListener implements AdLoader.InterstitialCallback {
    public final OpenButtonListener listener;

    public FanAdFinishListener(OpenButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClosed() {
        Intent nextIn = (MyApp.firstLaunch == 0) ? new Intent(listener.mainActivity, HowTo.class) : new Intent(listener.mainActivity, Menu.class);
        listener.mainActivity.startActivity(nextIn);
    }
}
