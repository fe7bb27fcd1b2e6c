/*
 * Renders a Facebook native ad on MainActivity and logs each SDK event under the activity's tag.
 * When the ad loads, it hides the shimmer placeholder and pads nativeAdLayout. It then inflates
 * the native ad layout, stores it in the activity's linearContainer field and adds it to
 * nativeAdLayout. Finally it fills the ad-choices box and the text fields and registers the layout
 * for clicks.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravinor.minecraftmod.MainActivity;
import com.dravinor.minecraftmod.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public final class MainActivityAdListener implements NativeAdListener {

    private final NativeAd adInstance;
    private final MainActivity mainActivity;

    public MainActivityAdListener(MainActivity activity, NativeAd ad) {
        this.mainActivity = activity;
        this.adInstance = ad;
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
        Log.e(this.mainActivity.tag, "Native ad finished downloading all assets.");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(this.mainActivity.tag, "Native ad impression logged!");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Only the SDK's error message is logged. This listener does not hide the shimmer on
        // error, so it stays visible.
        Log.e(this.mainActivity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(this.mainActivity.tag, "Native ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        this.mainActivity.findViewById(R.id.shimmerNative).setVisibility(View.GONE);
        // setPadding takes pixel values, so this is 15 px on each side. It is applied before the
        // identity check, so it also happens for an ad that is then ignored.
        this.mainActivity.nativeAdLayout.setPadding(15, 15, 15, 15);

        Log.d(this.mainActivity.tag, "Native ad is loaded and ready to be displayed!");

        // Rendering goes ahead only for the same NativeAd instance given to the constructor. For
        // any other ad, the shimmer is still hidden and the padding still applied.
        if (this.adInstance == null || this.adInstance != ad) return;
        this.adInstance.unregisterView();

        // The inflated layout is kept in the activity's linearContainer field, so the activity can
        // reach the rendered ad after this callback returns.
        this.mainActivity.linearContainer = (LinearLayout) LayoutInflater.from(this.mainActivity)
                .inflate(R.layout.fan_ad_native, this.mainActivity.nativeAdLayout, false);
        this.mainActivity.nativeAdLayout.addView(this.mainActivity.linearContainer);

        LinearLayout choicesWrap = this.mainActivity.findViewById(R.id.ad_choices_container);
        // The options control is anchored to nativeAdLayout, the same parent that holds the
        // inflated ad.
        AdOptionsView optView = new AdOptionsView(this.mainActivity, this.adInstance, this.mainActivity.nativeAdLayout);
        choicesWrap.removeAllViews();
        choicesWrap.addView(optView, 0);

        MediaView nativeAdIcon = this.mainActivity.linearContainer.findViewById(R.id.native_ad_icon);
        TextView headline = this.mainActivity.linearContainer.findViewById(R.id.native_ad_title);
        MediaView heroMedia = this.mainActivity.linearContainer.findViewById(R.id.native_ad_media);
        TextView socialText = this.mainActivity.linearContainer.findViewById(R.id.native_ad_social_context);
        TextView descText = this.mainActivity.linearContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredTag = this.mainActivity.linearContainer.findViewById(R.id.native_ad_sponsored_label);
        Button callToAction = this.mainActivity.linearContainer.findViewById(R.id.native_ad_call_to_action);

        headline.setText(this.adInstance.getAdvertiserName());
        descText.setText(this.adInstance.getAdBodyText());
        socialText.setText(this.adInstance.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the layout's spacing when there is no call to action.
        callToAction.setVisibility(this.adInstance.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(this.adInstance.getAdCallToAction());
        sponsoredTag.setText(this.adInstance.getSponsoredTranslation());

        ArrayList<View> activeList = new ArrayList<>();
        activeList.add(headline);
        activeList.add(callToAction);

        // The headline and the button become the click targets, and the media and icon views
        // receive the ad's images.
        this.adInstance.registerViewForInteraction(this.mainActivity.linearContainer, heroMedia, nativeAdIcon, activeList);
    }
}
