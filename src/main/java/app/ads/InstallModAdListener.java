/*
 * Fills an InstallMod screen's ad container with a native ad once the Facebook ads SDK reports
 * that the ad has loaded. On load it hides the shimmer placeholder, inflates the native ad layout
 * into adContainer and adds the ad-choices control. It then copies the ad's text into the layout
 * and registers the view, so the SDK handles clicks and media. The media, impression, error and
 * click callbacks do nothing.
 */
package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravinor.minecraftmod.InstallMod;
import com.dravinor.minecraftmod.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public final class InstallModAdListener implements NativeAdListener {

    private final NativeAd ad;
    private final InstallMod installMod;

    public InstallModAdListener(InstallMod installMod, NativeAd nativeAd) {
        this.installMod = installMod;
        this.ad = nativeAd;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The placeholder is hidden before the identity check, so it disappears even when the
        // loaded ad is not the one this listener holds.
        this.installMod.findViewById(R.id.shimmerNative).setVisibility(View.GONE);
        // This is a reference comparison, so only the exact NativeAd passed to the constructor is
        // rendered.
        if (this.ad == null || this.ad != ad) return;

        this.ad.unregisterView();

        // Passing false for attachToRoot lets the container supply the layout params, while the
        // view itself is attached explicitly on the next line.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this.installMod)
                .inflate(R.layout.fan_ad_native, this.installMod.adContainer, false);
        this.installMod.adContainer.addView(adView);

        LinearLayout choicesBox = this.installMod.findViewById(R.id.ad_choices_container);
        // The options control is tied to this ad and to adContainer. removeAllViews before adding
        // keeps a single control in the box.
        AdOptionsView choicesView = new AdOptionsView(this.installMod, this.ad, this.installMod.adContainer);
        choicesBox.removeAllViews();
        choicesBox.addView(choicesView, 0);

        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView headline = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView social = adView.findViewById(R.id.native_ad_social_context);
        TextView bodyTxt = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button actionBtn = adView.findViewById(R.id.native_ad_call_to_action);

        headline.setText(this.ad.getAdvertiserName());
        bodyTxt.setText(this.ad.getAdBodyText());
        social.setText(this.ad.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        actionBtn.setVisibility(this.ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        actionBtn.setText(this.ad.getAdCallToAction());
        sponsoredLabel.setText(this.ad.getSponsoredTranslation());

        ArrayList<View> clickList = new ArrayList<>();
        clickList.add(headline);
        clickList.add(actionBtn);

        // Only the headline and the button are listed as clickable. The media and icon views are
        // handed over separately so the SDK can fill them with the ad's assets.
        this.ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickList);
    }
}
