package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

/**
 * A request failure sets contentListState to 2, as a parse error does.
 */
public final class ContentListErrorCallback implements Callbacks.ErrorCallback {

    @Override
    public final void onFailure() {
        MyApp.contentListState = 2;
    }
}
