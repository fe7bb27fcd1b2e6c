/*
 * Listens to one Audience Network NativeAd loaded for the Content activity and, when that ad
 * arrives, builds its view: it inflates fan_ad_native into content.nativeAdContainer, keeps it as
 * content.rootLayout, adds the AdChoices view, fills the text fields and registers the layout for
 * interaction. The other callbacks only log under content.tag.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravinor.minecraftmod.Content;
import com.dravinor.minecraftmod.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public final class FanNativeAdListener implements NativeAdListener {
    public final Content content;
    public final NativeAd nativeAd;

    public FanNativeAdListener(Content content, NativeAd nativeAd) {
        this.content = content;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(content.tag, "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        RelativeLayout shimmerNativeSmall = content.findViewById(R.id.shimmerNative);
        // The shimmer placeholder is hidden before the checks below, so it disappears even when
        // the callback is then ignored.
        shimmerNativeSmall.setVisibility(View.GONE);

        Log.d(content.tag, "Native ad is loaded and ready to be displayed!");
        if (nativeAd == null) {
            return;
        }
        // Only the ad this listener was built with is rendered; a callback for any other Ad object
        // returns here.
        if (nativeAd != ad) {
            return;
        }
        // Clears any earlier registration of this ad before it is registered again on the new
        // layout at the end.
        nativeAd.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(content);
        // attachToRoot is false so the container only supplies layout params; the explicit addView
        // below attaches the view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.fan_ad_native, content.nativeAdContainer, false);
        // content.rootLayout is set first because the field lookups that follow search through it.
        content.rootLayout = adView;
        content.nativeAdContainer.addView(adView);

        LinearLayout adChoicesContainer = content.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(content, nativeAd, content.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = content.rootLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = content.rootLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = content.rootLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = content.rootLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = content.rootLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = content.rootLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = content.rootLayout.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        if (!nativeAd.hasCallToAction()) {
            nativeAdCallToAction.setVisibility(View.INVISIBLE);
        } else {
            nativeAdCallToAction.setVisibility(View.VISIBLE);
        }

        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are passed as clickable views; media and
        // icon go to registerViewForInteraction as separate arguments.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(content.rootLayout, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e(content.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(content.tag, "Native ad impression logged!");
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e(content.tag, "Native ad finished downloading all assets.");
    }
}
