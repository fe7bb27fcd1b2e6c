package app.ads2;

import android.app.Activity;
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
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.facebook.ads.NativeAdLayout;

import common.NativeInteractionListener;

import java.util.ArrayList;

/**
 * Builds a native ad view from pangle_ad_native and adds it to the container. The NativeAdLayout
 * passed in is used as a plain FrameLayout.
 */
public final class PangleNativeLoadListener implements PAGNativeAdLoadListener {
    public final PangleAdLoader loader;
    public final FrameLayout container;

    public PangleNativeLoadListener(PangleAdLoader pangleAdLoader, NativeAdLayout nativeAdLayout) {
        this.loader = pangleAdLoader;
        this.container = nativeAdLayout;
    }


    /**
     * On error nothing is added and the shimmer placeholder stays visible.
     */
    @Override
    public final void onError(int i, String str) {
    }


    @Override
    public final void onAdLoaded(PAGNativeAd nativeAd) {
        PAGNativeAdData nativeAdData;
        if (nativeAd != null) {
            nativeAdData = nativeAd.getNativeAdData();
        } else {
            nativeAdData = null;
        }
        PangleAdLoader pangleAdLoader = this.loader;

        // Inflated with no parent, so the root's layout params apply only when it is added to the
        // container.
        View adView = LayoutInflater.from(pangleAdLoader.activity).inflate(R.layout.pangle_ad_native, null);

        TextView tt_video_ad_title = adView.findViewById(R.id.ad_title);
        TextView tt_video_ad_desc = adView.findViewById(R.id.ad_desc);
        ImageView tt_video_ad_logo_image = adView.findViewById(R.id.ad_icon);
        ImageView mImgAdDislike = adView.findViewById(R.id.ad_dislike);
        TextView btnCreativeBtn = adView.findViewById(R.id.creative_btn);
        RelativeLayout adLogoRoot = adView.findViewById(R.id.ad_logo);
        FrameLayout adMediaRoot = adView.findViewById(R.id.ad_video);

        tt_video_ad_title.setText(nativeAdData.getTitle());
        tt_video_ad_desc.setText(nativeAdData.getDescription());

        PAGImageItem icon = nativeAdData.getIcon();
        Activity activity = pangleAdLoader.activity;
        if (icon != null && icon.getImageUrl() != null) {
            Glide.with(activity.getApplicationContext()).load(icon.getImageUrl()).into(tt_video_ad_logo_image);
        }
        // Falls back to tt_native_banner_download when the ad's button text is null or empty.
        btnCreativeBtn.setText(TextUtils.isEmpty(nativeAdData.getButtonText()) ? activity.getApplicationContext().getString(R.string.tt_native_banner_download) : nativeAdData.getButtonText());
        adLogoRoot.addView(nativeAdData.getAdLogoView(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        if (nativeAdData.getMediaView() != null) {
            adMediaRoot.addView(nativeAdData.getMediaView());
        }

        // The icon and title go in one list and the button in another. The argument order below
        // decides the role the SDK gives each list.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(tt_video_ad_logo_image);
        arrayList.add(tt_video_ad_title);

        ArrayList<View> arrayList2 = new ArrayList<>();
        arrayList2.add(btnCreativeBtn);

        // Registered before the view is attached to the container.
        nativeAd.registerViewForInteraction((ViewGroup) adView, arrayList2, arrayList, mImgAdDislike, new NativeInteractionListener());

        this.container.addView(adView);
        RelativeLayout shimmerNative = activity.findViewById(R.id.shimmerNative);
        // The activity layout must contain R.id.shimmerNative.
        shimmerNative.setVisibility(View.GONE);

    }
}
