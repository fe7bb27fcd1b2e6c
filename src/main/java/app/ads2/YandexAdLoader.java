/*
 * Fetches Yandex ad content into the screen that asked for it and clears the matching placeholder
 * once content arrives. Banner and native loads leave their placeholder in place if they fail. The
 * interstitial path covers its load with a modal dialog, swaps the dialog for the ad on success,
 * and hands control back through YandexCloseCallback. Every load is requested only after its
 * listener is attached.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravinor.minecraftmod.MyApp;
import com.dravinor.minecraftmod.R;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

/**
 * Loads Yandex banners, native ads and interstitials. The activity is used to find the shimmer
 * placeholders, and the context builds the ads, views and dialogs.
 */
public final class YandexAdLoader {

    public final Activity activity;
    public final Context context;

    public YandexAdLoader(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public void showBanner(BannerAdView bannerAdView) {
        bannerAdView.setAdUnitId(MyApp.yandexBannerId);
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // The activity's layout must hold a view with id shimmerBanner, or this lookup
                // gives null and the callback throws.
                RelativeLayout shimmerBanner = activity.findViewById(R.id.shimmerBanner);
                shimmerBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
            }
        });
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }

    public void showNative(FrameLayout container) {
        // A new loader is built per call, so each call sends its own request.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(context);
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                NativeBannerView nativeBannerView = new NativeBannerView(context);
                nativeBannerView.setAd(ad);
                // Clearing first means a repeated call replaces the old native view instead of
                // stacking a second one.
                container.removeAllViews();
                container.addView(nativeBannerView);
                // As with the banner, the layout must hold shimmerNative.
                RelativeLayout shimmerNative = activity.findViewById(R.id.shimmerNative);
                shimmerNative.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
            }
        });
        nativeAdLoader.loadAd(new NativeAdRequestConfiguration.Builder(MyApp.yandexNativeId)
                .setShouldLoadImagesAutomatically(true).build());
    }

    /**
     * The loading dialog cannot be cancelled by the user. It is dismissed on load or on error, and
     * onClosed runs after a load error or after the shown ad is dismissed.
     */
    public void showInterstitial(YandexCloseCallback callback) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.loading_ad);
        // The window exists once content is set, and wrapping content keeps the dialog only as
        // large as the loading layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        // Set before show() so the window is added with this animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(MyApp.yandexInterstitialId);
        interstitialAd.setInterstitialAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdLoaded() {
                // The dialog goes first so it does not stay above the ad once the ad is shown.
                dialog.dismiss();
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                dialog.dismiss();
                // Without an ad the caller is still told to go on, so its flow never waits on a
                // failed load.
                callback.onClosed();
            }

            @Override
            public void onAdShown() {
            }

            @Override
            public void onAdDismissed() {
                callback.onClosed();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The caller implements this to resume once the interstitial path ends.
     */
    public interface YandexCloseCallback {
        void onClosed();
    }
}
