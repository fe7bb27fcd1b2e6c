// Stand-in for the Pangle SDK's PAGNativeAdLoadListener: the outcome of a native ad load.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    void onError(int code, String message);

    void onAdLoaded(PAGNativeAd ad);
}
