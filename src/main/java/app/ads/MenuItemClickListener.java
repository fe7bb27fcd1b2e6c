/*
 * Handles a tap on one menu row: it shows the shared Menu.infoDialog, starts a native ad load for
 * the network named by MyApp.adNetwork when ads are enabled, fills the dialog's install title with
 * the item's title and wires the install button to an ItemClickHandler. The MAX and Yandex
 * listeners later place their ad in a container inside that dialog.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import model.AdItem;

import com.dravinor.minecraftmod.Menu;
import com.dravinor.minecraftmod.MyApp;
import com.dravinor.minecraftmod.R;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.Objects;

public final class MenuItemClickListener implements View.OnClickListener {
    public final AdAdapter adapter;
    public final AdItem item;
    /**
     * The row's position, passed on to Content as the "position" extra.
     */
    public final int position;

    public MenuItemClickListener(AdAdapter adapter, AdItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is shown before its views are looked up below and by the ad listeners.
        Menu.infoDialog.show();
        if (MyApp.adsEnabled) {
            String str = MyApp.adNetwork;
            if (Objects.equals(str, "max")) {
                FrameLayout nativeAdContainer = Menu.infoDialog.findViewById(R.id.nativeAdContainer);
                // A new loader is made on each tap; MaxNativeListener destroys the ad left in
                // adapter.maxAd by the previous tap.
                MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(MyApp.appLovinNativeId, adapter.context);
                maxNativeAdLoader.setNativeAdListener(new MaxNativeListener(adapter, maxNativeAdLoader, nativeAdContainer));
                maxNativeAdLoader.loadAd();
            } else {
                if (Objects.equals(str, "fan")) {

                    NativeAd nativeAd = new NativeAd(adapter.context, MyApp.fanNativeId);
                    MenuFacebookAdListener nativeAdListener = new MenuFacebookAdListener(adapter, nativeAd);

                    // The listener is attached through the load config, not set on the ad
                    // beforehand.
                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
                } else if (Objects.equals(MyApp.adNetwork, "yandex")) {
                    FrameLayout frameNativeAd = Menu.infoDialog.findViewById(R.id.FramenativeAd);
                    NativeAdLoader nativeAdLoader = new NativeAdLoader(adapter.context);
                    YandexMenuBannerListener loadListener = new YandexMenuBannerListener(adapter, frameNativeAd);
                    nativeAdLoader.setNativeAdLoadListener(loadListener);
                    NativeAdRequestConfiguration requestConfiguration = new NativeAdRequestConfiguration
                            .Builder(MyApp.yandexNativeId)
                            .setShouldLoadImagesAutomatically(true).build();
                    nativeAdLoader.loadAd(requestConfiguration);

                } else {
                    // Any network value not matched above, including null, loads a Pangle native
                    // ad into native_ad_container.
                    NativeAdLayout nativeAdContainer = Menu.infoDialog.findViewById(R.id.native_ad_container);
                    PAGNativeRequest nativeRequest = new PAGNativeRequest();
                    PAGNativeAd.loadAd(MyApp.pangleNativeSlotId, nativeRequest, new LayoutPangleAdLoadListener(adapter, nativeAdContainer));
                }
            }
        }
        // This part runs whether or not ads are enabled; each tap sets a fresh ItemClickHandler on
        // the same button, replacing the one from the previous tap.
        TextView installTitle = Menu.infoDialog.findViewById(R.id.title_install);
        installTitle.setText(item.title);
        Button installButton = Menu.infoDialog.findViewById(R.id.btn_install);
        installButton.setOnClickListener(new ItemClickHandler(this));
    }
}
