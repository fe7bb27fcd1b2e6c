/*
 * Turns a loaded Pangle native ad into a view for AdAdapter. onAdLoaded inflates
 * pangle_ad_native_small and fills the title, description, icon, button text, logo and optional
 * media from the ad data. It registers the view with the ad, then swaps it into adapter.adLayout
 * and hides the activity's shimmer. adapter.adLayout must already point at a container when the ad
 * loads; AdAdapter sets it before starting the load. Errors are ignored, so a failed load leaves
 * the shimmer visible.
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

import com.dravinor.minecraftmod.R;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;

import java.util.ArrayList;

public final class AdapterPangleAdLoadListener implements PAGNativeAdLoadListener {

    public final AdAdapter adapter;

    public AdapterPangleAdLoadListener(AdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onAdLoaded(PAGNativeAd pagNativeAd) {
        PAGNativeAdData nativeAdData = pagNativeAd != null ? pagNativeAd.getNativeAdData() : null;
        // Inflated with no parent, so it takes its layout params from adapter.adLayout when it is
        // added at the end. The lint warning for this is suppressed.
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
        // The icon is loaded only when both the image item and its URL exist. Otherwise ad_icon
        // keeps whatever its layout shows.
        if (icon != null && icon.getImageUrl() != null) {
            Glide.with(adapter.activity.getApplicationContext())
                    .load(icon.getImageUrl())
                    .into(adIcon);
        }
        // TextUtils.isEmpty is true for both null and empty button text, and either case falls
        // back to the tt_native_banner_download string.
        creativeBtn.setText(TextUtils.isEmpty(nativeAdData.getButtonText()) ? adapter.activity.getApplicationContext().getString(R.string.tt_native_banner_download) : nativeAdData.getButtonText());
        // The logo fills ad_logo.
        adLogo.addView(nativeAdData.getAdLogoView(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The media view is optional. Without one, ad_video stays empty.
        if (nativeAdData.getMediaView() != null)
            adVideo.addView(nativeAdData.getMediaView());

        // The icon and title go in one list and the button goes in the other. The dislike image is
        // passed on its own.
        ArrayList<View> semanticGroupClickViews = new ArrayList<>();
        semanticGroupClickViews.add(adIcon);
        semanticGroupClickViews.add(adTitle);
        ArrayList<View> semanticGroupShowViews = new ArrayList<>();
        semanticGroupShowViews.add(creativeBtn);
        // Every interaction callback is empty, so clicks, shows and dismissals trigger nothing in
        // the app.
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


        // Added only after registration, in place of any earlier ad, then the shimmer is hidden.
        // An exception earlier in this method leaves the placeholder showing.
        adapter.adLayout.removeAllViews();
        adapter.adLayout.addView(adView);
        RelativeLayout shimmer = adapter.activity.findViewById(R.id.shimmerNativeSmall);
        shimmer.setVisibility(View.GONE);
    }
}
