/*
 * Loads banner and interstitial ads through the com.facebook.ads SDK for the activity and context
 * it was built with. showBanner adds an AdView to the given container and hides the activity's
 * shimmerBanner placeholder once that ad loads. showInterstitial first shows a modal loading
 * dialog, then loadAd hands the dialog, the ad and the caller's callback to an
 * InterstitialListener. That listener dismisses the dialog, shows the ad and reports the end of
 * the flow through InterstitialCallback.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravinor.minecraftmod.MyApp;
import com.dravinor.minecraftmod.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

public final class AdLoader {

    public final Activity activity;
    public final Context context;

    public AdLoader(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    /**
     * The AdView joins the container before loading starts, so it is already in the layout if the
     * load fails; the placeholder is hidden only from onAdLoaded.
     */
    public void showBanner(RelativeLayout bannerContainer) {
        AdView adView = new AdView(context, MyApp.fanBannerId, AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(adView);

        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // The placeholder is looked up in the activity, not in bannerContainer, so the
                // activity's layout must contain shimmerBanner or this line throws a
                // NullPointerException.
                RelativeLayout shimmerBanner = activity.findViewById(R.id.shimmerBanner);
                shimmerBanner.setVisibility(View.GONE);

            }

            // Load errors, clicks and impressions are ignored, so after a failed load the
            // placeholder stays visible.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        adView.loadAd(
                adView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build()
        );
    }

    public void showInterstitial(InterstitialCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.loading_ad);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog cannot be cancelled by the user; only InterstitialListener dismisses it, on
        // load or on error.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();


        InterstitialAd interstitialAd = new InterstitialAd(context, MyApp.fanInterstitialId);

        loadAd(interstitialAd, callback, dialog);

    }


    private void loadAd(InterstitialAd interstitialAd, InterstitialCallback callback, Dialog dialog) {

        InterstitialListener listener = new InterstitialListener(callback, dialog, interstitialAd);

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .build()
        );
    }



    /**
     * The caller's continuation, run when the interstitial fails to load or after the shown ad is
     * dismissed.
     */
    public interface InterstitialCallback {
        void onClosed();
    }

}
