/*
 * Handles MAX native ad loads the same way as MaxNativeListener, but finds the shimmer placeholder
 * in adapter.activity instead of the menu dialog, so the shimmerNativeSmall view has to be part of
 * that activity's layout.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravinor.minecraftmod.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxNativeListenerAlt extends MaxNativeAdListener {
    public final AdAdapter adapter;
    public final MaxNativeAdLoader loader;
    public final FrameLayout container;

    public MaxNativeListenerAlt(AdAdapter adapter, MaxNativeAdLoader loader, FrameLayout container) {
        this.adapter = adapter;
        this.loader = loader;
        this.container = container;
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {

    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
        // findViewById returns null when the activity has no shimmerNativeSmall view, and the next
        // line would then throw.
        RelativeLayout shimmerNativeSmall = adapter.activity.findViewById(R.id.shimmerNativeSmall);
        shimmerNativeSmall.setVisibility(View.GONE);

        // adapter.maxAd is shared with MaxNativeListener, so either listener destroys whichever ad
        // the other stored.
        MaxAd existingAd = adapter.maxAd;
        if (existingAd != null) {
            loader.destroy(existingAd);
        }
        adapter.maxAd = ad;
        // Clearing the container before adding keeps exactly one ad view in it.
        container.removeAllViews();
        container.addView(adView);
    }
}
