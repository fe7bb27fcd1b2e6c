// Stand-in for the AppLovin MAX SDK's MaxNativeAdLoader: loads a plain test ad on the main looper.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError());
            } else {
                MaxNativeAdView adView = new MaxNativeAdView(context);
                // This stub gives a view with fixed text, where AppLovin MAX renders the loaded
                // ad's assets.
                adView.setText("Test ad: AppLovin MAX native ad");
                listener.onNativeAdLoaded(adView, new MaxAd());
            }
        });
    }

    // A test ad holds nothing to free.
    public void destroy(MaxAd maxAd) {
    }
}
