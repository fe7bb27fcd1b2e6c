// Stand-in for the Pangle SDK's PAGBannerAd: loads a plain test banner on the main looper.
package com.bytedance.sdk.openadsdk.api.banner;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private final View bannerView;

    PAGBannerAd(View bannerView) {
        this.bannerView = bannerView;
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(slotId)) {
                listener.onError(-1, "Empty slot id");
            } else {
                TextView view = new TextView(PAGSdk.context);
                // The banner is fixed text in this stub rather than an ad served by Pangle.
                view.setText("Test ad: Pangle banner");
                listener.onAdLoaded(new PAGBannerAd(view));
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }
}
