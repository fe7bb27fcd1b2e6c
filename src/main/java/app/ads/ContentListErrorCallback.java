package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

/**
 * A request failure sets firstRunCountA to 2, as a parse error does.
 */
public final class ContentListErrorCallback implements Callbacks.ErrorCallback {

    @Override
    public final void onFailure() {
        MyApp.firstRunCountA = 2;
    }
}
