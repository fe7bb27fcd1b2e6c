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

    // The test ad's media, one solid colour: a 16:9 box of its width, as a picture would take.
    public View getMediaView() {
        View media = new View(PAGSdk.context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
                setMeasuredDimension(width, resolveSize(width * 9 / 16, heightMeasureSpec));
            }
        };
        media.setBackgroundColor(0xFF26A69A);
        return media;
    }
}
