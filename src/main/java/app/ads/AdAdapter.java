/*
 * Feeds a RecyclerView a list in which every third position (0, 3, 6, …) is a shimmer placeholder
 * and the other positions show AdItems with a title and a Glide-loaded image. Binding an item row
 * while MyApp.adsEnabled is set also starts a native ad load on the network named by
 * MyApp.adNetwork: "max", "fan", "yandex", or Pangle for any other value. Each load gets a
 * listener holding this adapter. Those listeners put the ad into containers found in the activity
 * and write back into the public adLayout and fanAdView fields, so the adapter and its listeners
 * share that state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravinor.minecraftmod.MyApp;
import com.dravinor.minecraftmod.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import model.AdItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Context context;
    public final List<Object> items;
    /**
     * Grows by one null each time a slot is bound while the list is shorter than that slot's
     * index.
     */
    public final ArrayList adSlots = new ArrayList();
    public final String logTag = "Tag";
    /**
     * Container that the ad listeners fill. It is set here before a Pangle load and again by the
     * Facebook listeners when an ad loads, so it holds whichever container was assigned last.
     */
    public NativeAdLayout adLayout;
    /**
     * Root of the Facebook native ad view that a listener inflated most recently.
     */
    public LinearLayout fanAdView;
    /**
     * Overwritten on each item bind, so it refers to the most recently bound item row and not to
     * any particular position.
     */
    public MenuItemViewHolder currentHolder;
    public MaxAd maxAd;

    /**
     * items is kept by reference, not copied. Every element must be an AdItem, because binding
     * casts it.
     */
    public AdAdapter(Activity activity, Context context, ArrayList items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        // One slot before each pair of items, so the total is fixed before any row is bound: 4
        // items give 6 rows, with slots at 0 and 3.
        return items.size() + (items.size() + 1) / 2;
    }

    @Override
    public int getItemViewType(int position) {

        // Type 1 (placeholder) at positions 0, 3, 6, …; type 0 (item) at every other position.
        return position % 3 == 0 ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Placeholders get the shimmer layout, and binding never puts ad content into them.
        if (viewType == 1) {
            View shimmerView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.shimmer_native_small, viewGroup, false);
            return new NativeAdViewHolder(shimmerView);
        } else {
            return new MenuItemViewHolder(
                    LayoutInflater.from(viewGroup.getContext()), viewGroup);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case 0:
                currentHolder = (MenuItemViewHolder) holder;
                // Subtracts the placeholders at or before this position, plus one. For example,
                // position 5 gives 5 - 1 - 1 = 3, the fourth item.
                int originalPosition = position - (position / 3) - 1;

                AdItem item = (AdItem) items.get(originalPosition);


                currentHolder.titleView.setText(item.title);

                Glide.with(context).load(item.imageUrl).into(currentHolder.imageView);

                // Each item bind with ads enabled, including rebinds while scrolling, starts a new
                // load. The result goes into views looked up in the activity, not into this row.
                if (MyApp.adsEnabled) {
                    if (Objects.equals(MyApp.adNetwork, "max")) {


                        FrameLayout frameLayoutAd = activity.findViewById(R.id.nativeAdContainer);
                        MaxNativeAdLoader nativeAdLoader;
                        nativeAdLoader = new MaxNativeAdLoader(MyApp.appLovinNativeId, context);
                        // MaxNativeListenerAlt receives the loader and the frame found in the
                        // activity.
                        nativeAdLoader.setNativeAdListener(new MaxNativeListenerAlt(this, nativeAdLoader, frameLayoutAd));
                        nativeAdLoader.loadAd();
                    } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                        final NativeAd nativeAd = new NativeAd(context, MyApp.fanNativeId);
                        // The listener keeps this same NativeAd instance so that onAdLoaded can
                        // ignore callbacks for any other ad.
                        NativeAdListener nativeAdListener = new AdapterFacebookAdListener(this, nativeAd);
                        // Request an ad
                        nativeAd.loadAd(
                                nativeAd.buildLoadAdConfig()
                                        .withAdListener(nativeAdListener)
                                        .build());
                    } else if (Objects.equals(MyApp.adNetwork, "yandex")) {

                        FrameLayout frameNativeAd;
                        frameNativeAd = activity.findViewById(R.id.FramenativeAd);
                        NativeAdLoader adLoader = new NativeAdLoader(context);


                        // The listener gets the frame looked up in the activity just above.
                        adLoader.setNativeAdLoadListener(new YandexBannerLoadListener(this, frameNativeAd));
                        final NativeAdRequestConfiguration adRequestConfiguration =
                                new NativeAdRequestConfiguration.Builder(MyApp.yandexNativeId)
                                        .setShouldLoadImagesAutomatically(true)
                                        .build();
                        adLoader.loadAd(adRequestConfiguration);

                    } else {
                        // Set before the load because AdapterPangleAdLoadListener adds its
                        // finished view into adLayout.
                        adLayout = activity.findViewById(R.id.native_ad_container);
                        PAGNativeRequest adRequest = new PAGNativeRequest();
                        PAGNativeAd.loadAd(MyApp.pangleNativeSlotId, adRequest, new AdapterPangleAdLoadListener(this));
                    }
                }

                // The click listener captures the item and its index in items, not its adapter
                // position.
                currentHolder.itemLayout.setOnClickListener(new MenuItemClickListener(this, item, originalPosition));
                break;
            case 1:
                // The slot index is position / 3, so position 6 maps to index 2.
                if (adSlots.size() > (position / 3)) {
                    View v = (View) adSlots.get((position / 3));
                } else {
                    // Records this slot as bound.
                    adSlots.add(null);
                }
        }
    }
}
