/*
 * Handles Facebook native ad callbacks for AdAdapter rows and shows a loaded ad in the host
 * activity. onAdLoaded hides the activity's small shimmer and drops callbacks for any ad other
 * than the one passed to the constructor. It then inflates fan_ad_native_small into
 * native_ad_container, replacing what was there, and stores the container and the view in
 * adapter.adLayout and adapter.fanAdView. Finally it adds the AdChoices view, fills the text
 * fields and registers the view with the ad. The other callbacks only log under adapter.logTag.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravinor.minecraftmod.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public final class AdapterFacebookAdListener implements NativeAdListener {
    public final AdAdapter adapter;
    public final NativeAd nativeAd;

    public AdapterFacebookAdListener(AdAdapter adAdapter, NativeAd nativeAd) {
        adapter = adAdapter;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(adapter.logTag, "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.e(adapter.logTag, "Native ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Activity activity = adapter.activity;
        // The shimmer is hidden before the match check, so it disappears even when this callback
        // returns early without showing an ad.
        RelativeLayout shimmer = activity.findViewById(R.id.shimmerNativeSmall);
        shimmer.setVisibility(View.GONE);
        Log.d(adapter.logTag, "Native ad is loaded and ready to be displayed!");
        // Racing condition, check if the ad loaded is the one in our variable
        if ((nativeAd == null) || (nativeAd != ad)) {
            return;
        }
        // Clears any earlier registration of this ad before it is registered again at the end of
        // this method.
        nativeAd.unregisterView();
        // Overwrites whatever container the adapter or another listener stored in adLayout.
        adapter.adLayout = activity.findViewById(R.id.native_ad_container);
        Context context = adapter.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with attachToRoot false so layout params come from native_ad_container. The
        // view is then added explicitly, in place of any earlier ad.
        adapter.fanAdView = (LinearLayout) inflater.inflate(R.layout.fan_ad_native_small, adapter.adLayout, false);
        adapter.adLayout.removeAllViews();
        adapter.adLayout.addView(adapter.fanAdView);

        LinearLayout adChoicesContainer = activity.findViewById(R.id.ad_choices_container);
        // The options view is tied to the same container that holds the ad.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adapter.adLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = adapter.fanAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adapter.fanAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adapter.fanAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adapter.fanAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adapter.fanAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adapter.fanAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adapter.fanAdView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE, not GONE, so the button keeps its space when there is no call to action. Its
        // text is still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are passed as clickable. The media and icon views go in as
        // separate arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adapter.fanAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d(adapter.logTag, "Native ad clicked!");

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d(adapter.logTag, "Native ad impression logged!");
    }
}
