package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

/**
 * A request failure sets firstRunCountB to 2, as a parse error does.
 */
public final class ModListErrorCallback implements Callbacks.ErrorCallback {

    @Override
    public final void onFailure() {
        MyApp.firstRunCountB = 2;
    }
}
