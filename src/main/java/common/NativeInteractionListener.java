package common;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;

/**
 * Interaction callbacks of a Pangle native ad. Clicks, shows and dismissals are not acted on.
 */
public final class NativeInteractionListener implements PAGNativeAdInteractionListener {
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdDismissed() {
    }
}
