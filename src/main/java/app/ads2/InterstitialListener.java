/*
 * Drives one interstitial from load to close for AdLoader: it removes the loading dialog, shows
 * the ad once it is loaded, and calls the caller's callback after an error or after the user
 * dismisses the ad, destroying the ad in both of those cases.
 */
package app.ads2;

import android.app.Dialog;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialListener implements InterstitialAdListener {
    public final AdLoader.InterstitialCallback callback;
    public final Dialog dialog;
    public final InterstitialAd interstitialAd;

    public InterstitialListener(AdLoader.InterstitialCallback callback, Dialog dialog, InterstitialAd interstitialAd) {
        this.callback = callback;
        this.dialog = dialog;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The dialog is dismissed before show so it does not cover the ad.
        dialog.dismiss();
        // If the SDK reports the ad not loaded here, nothing is shown and the callback is not
        // called from this method.
        if (this.interstitialAd.isAdLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        dialog.dismiss();
        // The ad is destroyed before the callback runs, so the caller resumes with no live ad left
        // behind.
        interstitialAd.destroy();
        callback.onClosed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        interstitialAd.destroy();
        callback.onClosed();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
