/*
 * Shows a loaded Yandex native ad as a NativeBannerView template in the given container, after
 * hiding the shimmerNativeSmall placeholder found in adapter.activity. Load failures leave the
 * container and the placeholder as they were.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravinor.minecraftmod.R;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

public final class YandexBannerLoadListener implements NativeAdLoadListener {
    public final AdAdapter adapter;
    public final FrameLayout container;

    public YandexBannerLoadListener(AdAdapter adapter, FrameLayout container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {

    }

    @Override
    public final void onAdLoaded(NativeAd ad) {
        RelativeLayout shimmerNativeSmall = adapter.activity.findViewById(R.id.shimmerNativeSmall);
        shimmerNativeSmall.setVisibility(View.GONE);
        container.removeAllViews();
        // NativeBannerView supplies a ready layout, so no separate ad views need binding; setAd
        // fills it from the loaded ad.
        NativeBannerView nativeBannerView = new NativeBannerView(
                adapter.context);
        nativeBannerView.setAd(ad);
        container.removeAllViews();
        container.addView(nativeBannerView);
    }
}
