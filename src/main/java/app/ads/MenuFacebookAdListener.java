/*
 * Shows a Facebook native ad inside Menu.infoDialog and logs each callback under adapter.logTag.
 * onAdLoaded hides the dialog's small shimmer and drops callbacks for any ad other than the stored
 * one. It then inflates fan_ad_native_small into the dialog's native_ad_container, in place of
 * earlier content. It writes that container and view into adapter.adLayout and adapter.fanAdView,
 * the same fields that AdapterFacebookAdListener and AdAdapter's Pangle path set, so whichever
 * runs last decides what they hold. Finally it adds AdChoices, fills the text and registers the
 * view.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravinor.minecraftmod.Menu;
import com.dravinor.minecraftmod.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

public final class MenuFacebookAdListener implements NativeAdListener {
    public final AdAdapter adapter;
    public final NativeAd nativeAd;

    public MenuFacebookAdListener(AdAdapter adapter, NativeAd nativeAd) {
        this.adapter = adapter;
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
        // Menu.infoDialog must be set and contain this id whenever the callback fires. Otherwise
        // findViewById or setVisibility throws a NullPointerException.
        RelativeLayout shimmer = Menu.infoDialog.findViewById(R.id.shimmerNativeSmall);
        // Hidden before the match check, so the shimmer goes away even when no ad is shown.
        shimmer.setVisibility(View.GONE);
        Log.d(adapter.logTag, "Native ad is loaded and ready to be displayed!");

        if ((nativeAd == null) || (nativeAd != ad)) {
            return;
        }
        // Clears any earlier registration of this ad before registerViewForInteraction is called
        // at the end.
        nativeAd.unregisterView();
        adapter.adLayout = Menu.infoDialog.findViewById(R.id.native_ad_container);
        Context context = adapter.context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so the container supplies layout params. The view is added
        // explicitly next, in place of any earlier ad.
        adapter.fanAdView = (LinearLayout) inflater.inflate(R.layout.fan_ad_native_small, adapter.adLayout, false);
        adapter.adLayout.removeAllViews();
        adapter.adLayout.addView(adapter.fanAdView);

        LinearLayout adChoicesContainer = Menu.infoDialog.findViewById(R.id.ad_choices_container);
        // Ties the options view to the dialog's ad container.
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
        // INVISIBLE keeps the button's space, and its text is set either way.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are clickable. The media and icon views are separate
        // arguments.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adapter.fanAdView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(adapter.logTag, "Native ad clicked!");

    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(adapter.logTag, "Native ad impression logged!");
    }
}
