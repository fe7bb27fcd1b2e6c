/*
 * Interstitial close callback for the Pangle loader: once the ad is closed, it launches HowTo when
 * firstLaunch is 0 and Menu for any other value, starting it from the activity held by the stored
 * OpenButtonListener.
 */
package com.dravinor.minecraftmod;

import android.content.Intent;

import app.ads2.PangleAdLoader;

public final class PangleAdFinishListener implements PangleAdLoader.PangleCloseCallback {
    public final OpenButtonListener listener;
    public PangleAdFinishListener(OpenButtonListener openButtonListener) {
        this.listener = openButtonListener;
    }
    @Override
    public final void onClosed() {
        // Intent to proceed to the next activity
        Intent nextIn = (MyApp.firstLaunch == 0) ? new Intent(listener.mainActivity, HowTo.class) : new Intent(listener.mainActivity, Menu.class);
        listener.mainActivity.startActivity(nextIn);
    }
}
