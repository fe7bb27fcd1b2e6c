// Stand-in for the Pangle SDK's PAGNativeAdData: the texts and views of a plain test ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGNativeAdData {
    public String getTitle() {
        return "Test ad";
    }

    public String getDescription() {
        return "This is a test ad of the Pangle stand-in.";
    }

    // The test ad has no icon.
    public PAGImageItem getIcon() {
        return null;
    }

    public String getButtonText() {
        return "Test ad";
    }

    public View getAdLogoView() {
        return new ImageView(PAGSdk.context);
    }

    public View getMediaView() {
        return new View(PAGSdk.context);
    }
}
