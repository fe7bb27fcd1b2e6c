package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

public final class ContentFailedCallback implements Callbacks.ErrorCallback {
    @Override
    public final void onFailure() {
        // A network failure sets contentListState to 2, matching ContentListParser's JSON error
        // path.
        MyApp.contentListState = 2;
    }
}
