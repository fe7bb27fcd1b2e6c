/*
 * Carries one MaxInterstitialAd from load to close for MaxAdLoader. It dismisses the loading
 * dialog on load or on load failure, shows the ad when it is ready, and calls the close callback
 * when loading fails, display fails, or the ad is hidden.
 */
package app.ads2;

import android.app.Dialog;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public final class MaxInterstitialListener implements MaxAdListener {
    public final Dialog dialog;
    public final MaxInterstitialAd maxInterstitialAd;
    public final MaxAdLoader.MaxCloseCallback closeCallback;

    public MaxInterstitialListener(Dialog dialog, MaxInterstitialAd maxInterstitialAd, MaxAdLoader.MaxCloseCallback closeCallback) {
        this.dialog = dialog;
        this.maxInterstitialAd = maxInterstitialAd;
        this.closeCallback = closeCallback;
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        dialog.dismiss();
        // If the ad is not ready, it is not shown and onAdHidden never fires.
        if (maxInterstitialAd.isReady()) maxInterstitialAd.showAd();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
        dialog.dismiss();
        // On load failure the caller resumes right away, with no ad shown.
        closeCallback.onClosed();
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        // Hiding means the user closed the displayed ad; the dialog is already gone, dismissed in
        // onAdLoaded.
        closeCallback.onClosed();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        // A display failure ends the flow just as a close does, so the caller is not left waiting.
        closeCallback.onClosed();
    }
}
