/*
 * Loads Pangle banner and interstitial ads for one activity. The banner view is added to the
 * container only after a successful load, and the shimmerBanner placeholder is hidden at the same
 * time. showInterstitial shows a non-cancelable loading dialog and passes it, with the caller's
 * callback, to a PangleLoadListener. On error that listener dismisses the dialog and calls back;
 * on success it attaches a PangleInteractionListener, which dismisses the dialog once the ad shows
 * and calls back when the ad is dismissed.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravinor.minecraftmod.MyApp;
import com.dravinor.minecraftmod.R;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public final class PangleAdLoader {

    public final Activity activity;

    public interface PangleCloseCallback {
        void onClosed();
    }

    public PangleAdLoader(Activity activity) {
        this.activity = activity;
    }


    public final void showBanner(RelativeLayout bannerContainer) {

        // The request asks for a 320 by 50 banner.
        PAGBannerRequest request = new PAGBannerRequest(PAGBannerSize.BANNER_W_320_H_50);

        PAGBannerAd.loadAd(MyApp.pangleBannerSlotId, request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                // A null ad is treated as no load: the placeholder stays and the container is
                // unchanged.
                if (pagBannerAd != null) {
                    RelativeLayout shimmerBanner = activity.findViewById(R.id.shimmerBanner);
                    shimmerBanner.setVisibility(View.GONE);
                    bannerContainer.addView(pagBannerAd.getBannerView());
                }
            }
        });

    }


    public final void showInterstitial(PangleCloseCallback callback) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.loading_ad);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        PAGInterstitialRequest request = new PAGInterstitialRequest();

        // The load is static on PAGInterstitialAd, keyed by the slot id from MyApp.
        PAGInterstitialAd.loadAd(MyApp.pangleInterstitialSlotId, request, new PangleLoadListener(dialog, callback));
    }

    /**
     * This is an inner class, so it uses the enclosing loader's activity for show;
     * PangleInteractionListener reads its dialog and callback fields.
     */
    final class PangleLoadListener implements PAGInterstitialAdLoadListener {
        final Dialog dialog;
        final PangleCloseCallback callback;

        PangleLoadListener(Dialog dialog, PangleCloseCallback callback) {
            this.dialog = dialog;
            this.callback = callback;
        }

        @Override
        public void onError(int i, String s) {
            dialog.dismiss();
            // On a load error the caller resumes with no ad shown.
            callback.onClosed();
        }

        @Override
        public void onAdLoaded(PAGInterstitialAd pagInterstitialAd) {
            // The interaction listener is attached before show so that the showed and dismissed
            // events reach it.
            PangleInteractionListener interactionListener = new PangleInteractionListener(this);
            pagInterstitialAd.setAdInteractionListener(interactionListener);
            // The loading dialog stays up until PangleInteractionListener.onAdShowed dismisses it.
            pagInterstitialAd.show(activity);

        }
    }

}
