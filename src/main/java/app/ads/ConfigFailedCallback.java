package app.ads;

import com.dravinor.minecraftmod.MyApp;

import app.network.Callbacks;

public final class ConfigFailedCallback implements Callbacks.ErrorCallback {
    @Override
    public final void onFailed() {
        // A network failure sets launchCount to 2, the same value AdsConfigParser sets on a JSON
        // error.
        MyApp.launchCount = 2;
    }
}
