package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

/**
 * A request failure sets adsConfigState to 2, the same as a parse error.
 */
public final class AdsConfigErrorCallback implements Callbacks.ErrorCallback {

    @Override
    public final void onFailure() {
        MyApp.adsConfigState = 2;
    }
}
