package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

/**
 * A request failure sets modListState to 2, as a parse error does.
 */
public final class ModListErrorCallback implements Callbacks.ErrorCallback {

    @Override
    public final void onFailure() {
        MyApp.modListState = 2;
    }
}
