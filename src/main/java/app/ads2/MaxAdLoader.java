/*
 * Shows AppLovin MAX banner, interstitial and native ads for one activity. showInterstitial puts
 * up a non-cancelable loading dialog and gives it, with the ad and the caller's MaxCloseCallback,
 * to a MaxInterstitialListener that shows the ad and reports its end. showBanner builds a
 * bottom-aligned banner and hides the shimmerBanner placeholder when it loads. showNative swaps
 * the loaded native view into a container and keeps the latest native ad in nativeAd, so a later
 * load can destroy the one it replaces.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravinor.minecraftmod.MyApp;
import com.dravinor.minecraftmod.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class MaxAdLoader {
    public final Activity activity;

    /**
     * The native ad currently shown; it is shared by all showNative calls on this instance and is
     * null until the first native ad loads.
     */
    public MaxAd nativeAd;

    public MaxAdLoader(Activity activity) {
        this.activity = activity;
    }

    public final void showInterstitial(MaxCloseCallback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.loading_ad);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(MyApp.appLovinInterstitialId, activity);
        // The listener is set before loadAd so that the load result reaches it.
        interstitialAd.setListener(new MaxInterstitialListener(dialog, interstitialAd, callback));
        interstitialAd.loadAd();
    }

    public final void showBanner(RelativeLayout bannerContainer) {

        MaxAdView adView = new MaxAdView(MyApp.appLovinBannerId, activity);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public final void onAdExpanded(MaxAd maxAd) {
            }

            @Override
            public final void onAdCollapsed(MaxAd maxAd) {
            }

            // A banner load failure is ignored, so the shimmerBanner placeholder stays visible.
            @Override
            public final void onAdLoadFailed(String str, MaxError maxError) {
            }

            @Override
            public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            }

            @Override
            public final void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public final void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public final void onAdHidden(MaxAd maxAd) {
            }

            @Override
            public void onAdLoaded(MaxAd maxAd) {
                // shimmerBanner is looked up in the activity, so the activity's layout must
                // contain it.
                RelativeLayout shimmerBanner = activity.findViewById(R.id.shimmerBanner);
                shimmerBanner.setVisibility(View.GONE);
            }
        });


        // The height comes from the banner_height dimension, already in pixels, and the width
        // matches the parent.
        int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
        adView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                height,
                Gravity.BOTTOM
        ));

        // A transparent background lets the container show through around the creative.
        adView.setBackgroundColor(Color.TRANSPARENT);

        bannerContainer.addView(adView);

        adView.loadAd();
    }



    public final void showNative(FrameLayout container) {
        // The loader is built with the application context, not the activity.
        MaxNativeAdLoader nativeAdLoader = new MaxNativeAdLoader(MyApp.appLovinNativeId, activity.getApplicationContext());
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public final void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
                // The previous ad is destroyed before nativeAd is replaced, so this instance holds
                // at most one loaded native ad.
                MaxAd previous = nativeAd;
                if (previous != null) {
                    nativeAdLoader.destroy(previous);
                }
                nativeAd = maxAd;
                // Clearing the container first means repeated loads replace the old native view
                // instead of stacking new views beside it.
                container.removeAllViews();
                container.addView(maxNativeAdView);
                RelativeLayout shimmerNative = activity.findViewById(R.id.shimmerNative);
                shimmerNative.setVisibility(View.GONE);
            }

            // A failed native load leaves the container and the shimmerNative placeholder
            // unchanged.
            @Override
            public final void onNativeAdLoadFailed(String str, MaxError maxError) {
            }

            @Override
            public final void onNativeAdClicked(MaxAd maxAd) {
            }
        });
        nativeAdLoader.loadAd();
    }

    /**
     * The caller's continuation, run when the interstitial fails to load, fails to display, or is
     * hidden.
     */
    public interface MaxCloseCallback {
        void onClosed();
    }


}
