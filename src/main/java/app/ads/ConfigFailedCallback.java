package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

public final class ConfigFailedCallback implements Callbacks.ErrorCallback {
    @Override
    public final void onFailure() {
        // A network failure sets adsConfigState to 2, the same value AdsConfigParser sets on a JSON
        // error.
        MyApp.adsConfigState = 2;
    }
}
