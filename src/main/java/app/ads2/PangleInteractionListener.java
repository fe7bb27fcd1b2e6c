/*
 * Ends the Pangle interstitial flow started by PangleAdLoader, reading the dialog and callback
 * from the PangleLoadListener it was given: showing the ad removes the loading dialog, and
 * dismissing it runs the caller's callback.
 */
package app.ads2;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

public final class PangleInteractionListener implements PAGInterstitialAdInteractionListener {

    public final PangleAdLoader.PangleLoadListener parentListener;
    public PangleInteractionListener(PangleAdLoader.PangleLoadListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public final void onAdDismissed() {
        this.parentListener.callback.onClosed();
    }

    @Override
    public final void onAdShowed() {
        this.parentListener.dialog.dismiss();
    }

    @Override
    public final void onAdClicked() {
    }
}
