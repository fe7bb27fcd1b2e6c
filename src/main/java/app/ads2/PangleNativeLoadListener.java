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
 * Builds a native ad view from the pangle_ad_native layout when a Pangle native ad loads, and
 * appends it to a container that is given as a NativeAdLayout and held as a FrameLayout. The
 * view's title, description, icon, button text, logo and media come from the ad's data. The view
 * is registered with the ad for interaction, and the activity's shimmerNative placeholder is then
 * hidden. Errors are ignored.
 */
public final class PangleNativeLoadListener implements PAGNativeAdLoadListener {
    public final PangleAdLoader loader;
    public final FrameLayout container;

    public PangleNativeLoadListener(PangleAdLoader pangleAdLoader, NativeAdLayout nativeAdLayout) {
        this.loader = pangleAdLoader;
        this.container = nativeAdLayout;
    }


    @Override
    public final void onError(int code, String message) {
    }


    @Override
    public final void onAdLoaded(PAGNativeAd nativeAd) {
        PAGNativeAdData nativeAdData;
        if (nativeAd != null) {
            nativeAdData = nativeAd.getNativeAdData();
        } else {
            nativeAdData = null;
        }
        // The layout is inflated with no parent; it is cast to ViewGroup for registration and
        // attached to the container at the end.
        View adView = LayoutInflater.from(loader.activity).inflate(R.layout.pangle_ad_native, null);

        TextView adTitle = adView.findViewById(R.id.ad_title);
        TextView adDesc = adView.findViewById(R.id.ad_desc);
        ImageView adIcon = adView.findViewById(R.id.ad_icon);
        ImageView dislikeView = adView.findViewById(R.id.ad_dislike);
        TextView creativeBtn = adView.findViewById(R.id.creative_btn);
        RelativeLayout adLogoRoot = adView.findViewById(R.id.ad_logo);
        FrameLayout adMediaRoot = adView.findViewById(R.id.ad_video);

        adTitle.setText(nativeAdData.getTitle());
        adDesc.setText(nativeAdData.getDescription());

        PAGImageItem icon = nativeAdData.getIcon();
        Activity activity = loader.activity;
        // The icon is fetched with Glide only when both the image item and its URL are present;
        // otherwise the layout's default icon remains.
        if (icon != null && icon.getImageUrl() != null) {
            Glide.with(activity.getApplicationContext()).load(icon.getImageUrl()).into(adIcon);
        }
        // TextUtils.isEmpty covers both null and empty button text, so either case shows the
        // tt_native_banner_download string instead.
        creativeBtn.setText(TextUtils.isEmpty(nativeAdData.getButtonText()) ? activity.getApplicationContext().getString(R.string.tt_native_banner_download) : nativeAdData.getButtonText());
        // The SDK's logo view fills the ad_logo holder.
        adLogoRoot.addView(nativeAdData.getAdLogoView(), new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // The media view is added only if the ad supplies one; otherwise ad_video stays empty.
        if (nativeAdData.getMediaView() != null) {
            adMediaRoot.addView(nativeAdData.getMediaView());
        }

        // The icon and the title go in one list and the button in another; the button list is
        // passed second and the icon-and-title list third to registerViewForInteraction, with
        // dislikeView passed as well.
        ArrayList<View> semanticGroupClickViews = new ArrayList<>();
        semanticGroupClickViews.add(adIcon);
        semanticGroupClickViews.add(adTitle);

        ArrayList<View> semanticGroupShowViews = new ArrayList<>();
        semanticGroupShowViews.add(creativeBtn);

        nativeAd.registerViewForInteraction((ViewGroup) adView, semanticGroupShowViews, semanticGroupClickViews, dislikeView, new NativeInteractionListener());

        // Each load appends a new view; earlier ad views in the container are not removed.
        this.container.addView(adView);
        RelativeLayout shimmerNative = activity.findViewById(R.id.shimmerNative);
        shimmerNative.setVisibility(View.GONE);

    }
}
