/*
 * Builds a Pangle native ad view for Menu's info dialog. onAdLoaded follows the same steps as
 * AdapterPangleAdLoadListener: inflate pangle_ad_native_small, fill it from the ad data, register
 * it, then replace a container's contents and hide a shimmer. Here the container is the
 * NativeAdLayout given to the constructor, and the shimmer is looked up in Menu.infoDialog. The
 * adapter is used only for its activity. Errors are ignored.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravinor.minecraftmod.Menu;
import com.dravinor.minecraftmod.R;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

public final class LayoutPangleAdLoadListener implements PAGNativeAdLoadListener {
    public final AdAdapter adapter;
    /**
     * Fixed at construction, so other listeners reassigning adapter.adLayout do not change where
     * this ad goes.
     */
    public final NativeAdLayout adLayout;

    public LayoutPangleAdLoadListener(AdAdapter adapter, NativeAdLayout adLayout) {
        this.adapter = adapter;
        this.adLayout = adLayout;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onAdLoaded(PAGNativeAd pagNativeAd) {
        PAGNativeAdData nativeAdData = pagNativeAd != null ? pagNativeAd.getNativeAdData() : null;
        // Inflated without a parent. adLayout supplies the layout params when the view is added at
        // the end.
        @SuppressLint("InflateParams") View adView = LayoutInflater.from(adapter.activity).inflate(R.layout.pangle_ad_native_small, null);
        TextView adTitle = adView.findViewById(R.id.ad_title);
        TextView adDesc = adView.findViewById(R.id.ad_desc);
        ImageView adIcon = adView.findViewById(R.id.ad_icon);
        ImageView dislikeView = adView.findViewById(R.id.ad_dislike);
        Button creativeBtn = adView.findViewById(R.id.creative_btn);
        RelativeLayout adLogo = adView.findViewById(R.id.ad_logo);
        FrameLayout adVideo = adView.findViewById(R.id.ad_video);

        adTitle.setText(nativeAdData.getTitle());
        adDesc.setText(nativeAdData.getDescription());
        PAGImageItem icon = nativeAdData.getIcon();
        // With no icon or no URL, ad_icon is left unloaded.
        if (icon != null && icon.getImageUrl() != null) {
            Glide.with(adapter.activity.getApplicationContext())
                    .load(icon.getImageUrl())
                    .into(adIcon);
        }
        // Null or empty button text falls back to the tt_native_banner_download string.
        creativeBtn.setText(TextUtils.isEmpty(nativeAdData.getButtonText()) ? adapter.activity.getApplicationContext().getString(R.string.tt_native_banner_download) : nativeAdData.getButtonText());
        // The ad logo is sized to fill ad_logo in both directions.
        adLogo.addView(nativeAdData.getAdLogoView(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Without a media view, ad_video stays empty.
        if (nativeAdData.getMediaView() != null)
            adVideo.addView(nativeAdData.getMediaView());

        ArrayList<View> semanticGroupClickViews = new ArrayList<>();
        semanticGroupClickViews.add(adIcon);
        semanticGroupClickViews.add(adTitle);
        ArrayList<View> semanticGroupShowViews = new ArrayList<>();
        semanticGroupShowViews.add(creativeBtn);
        // All the callbacks below are empty, so the app does nothing on click, show or dismiss.
        pagNativeAd.registerViewForInteraction((ViewGroup) adView, semanticGroupShowViews, semanticGroupClickViews, dislikeView, new PAGNativeAdInteractionListener() {
            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdShowed() {

            }

            @Override
            public void onAdDismissed() {

            }
        });


        // Added after registration, in place of any earlier ad. The shimmer in Menu.infoDialog is
        // hidden only if everything above succeeded.
        adLayout.removeAllViews();
        adLayout.addView(adView);
        // Menu.infoDialog must be non-null and contain shimmerNativeSmall here, or this line or
        // the next throws a NullPointerException.
        RelativeLayout shimmer = Menu.infoDialog.findViewById(R.id.shimmerNativeSmall);
        shimmer.setVisibility(View.GONE);
    }
}
