// Stand-in for the AppLovin MAX SDK's MaxNativeAdListener: the events of a native ad load.
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public abstract class MaxNativeAdListener {
    public abstract void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd);

    public abstract void onNativeAdLoadFailed(String adUnitId, MaxError maxError);

    public abstract void onNativeAdClicked(MaxAd maxAd);
}
