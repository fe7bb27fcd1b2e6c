package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

/**
 * A request failure sets modListState to 2, matching a parse error.
 */
public final class ModListRefreshErrorCallback implements Callbacks.ErrorCallback {

    @Override
    public final void onFailure() {
        MyApp.modListState = 2;
    }
}
