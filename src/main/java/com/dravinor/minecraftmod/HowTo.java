/*
 * Shows a starting guide as a three-image slider, a native ad and a start button that opens Menu.
 * On creation it inflates the layout and, if ads are enabled, requests a native ad from the
 * network named by MyApp.adNetwork: "max", "fan" or "yandex", with Pangle used for any other
 * value. It then sets the action bar title, hides the info and back icons, and fills the slider.
 * Every ad request is asynchronous, so the ad appears through each loader's or listener's own
 * callback after onCreate returns.
 */
package com.dravinor.minecraftmod;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads.HowToFacebookAdListener;

import app.ads2.MaxAdLoader;
import app.ads2.PangleAdLoader;
import app.ads2.PangleNativeLoadListener;
import app.ads2.YandexAdLoader;

import slider.SlideModel;

import java.util.ArrayList;
import java.util.Objects;

public class HowTo extends AppCompatActivity {
    public NativeAdLayout nativeAdLayout;
    public ImageSlider slider;
    public TextView titleView;
    public LinearLayout adView;

    /**
     * The loaders are built during field initialization, before onCreate runs. Only the loader
     * that matches adNetwork is used.
     */
    public final MaxAdLoader maxAdLoader = new MaxAdLoader(this);
    public final YandexAdLoader yandexAdLoader = new YandexAdLoader(this, this);
    public final PangleAdLoader pangleAdLoader = new PangleAdLoader(this);

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to);

        // This view is looked up before the ad branch because the Pangle listener needs it as the
        // place to render the ad.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        if (MyApp.adsEnabled) {
            // Objects.equals tolerates a null adNetwork, so null falls through to the Pangle
            // branch like any unrecognized value.
            if (Objects.equals(MyApp.adNetwork, "max")) {
                FrameLayout adContainer = findViewById(R.id.nativeAdContainer);
                maxAdLoader.showNative(adContainer);
            } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                // The Facebook native ad is rendered later by HowToFacebookAdListener, which
                // receives both this activity and the ad.
                final NativeAd nativeAd = new NativeAd(this, MyApp.fanNativeId);
                HowToFacebookAdListener nativeAdListener = new HowToFacebookAdListener(this, nativeAd);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());
            } else if (Objects.equals(MyApp.adNetwork, "yandex")) {
                // The Yandex ad uses a different container id from the max branch.
                FrameLayout adContainer = findViewById(R.id.FramenativeAd);
                yandexAdLoader.showNative(adContainer);
            } else {
                PAGNativeRequest request = new PAGNativeRequest();
                PAGNativeAd.loadAd(MyApp.pangleNativeSlotId, request, new PangleNativeLoadListener(pangleAdLoader, nativeAdLayout));
            }
        }

        titleView = findViewById(R.id.actionbar_text);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setText("How to Start");

        ImageView infoButton = findViewById(R.id.actionbar_info);
        // INVISIBLE keeps the icons' space in the layout, unlike GONE, so the centered title keeps
        // the same position as on screens that show them.
        infoButton.setVisibility(View.INVISIBLE);

        ImageView backButton = findViewById(R.id.actionbar_back);
        backButton.setVisibility(View.INVISIBLE);

        slider = findViewById(R.id.slider_how_to);
        // Slides appear in insertion order: guide1, guide5, then guide6.
        ArrayList<SlideModel> images = new ArrayList<>();
        images.add(new SlideModel(R.drawable.guide1));
        images.add(new SlideModel(R.drawable.guide5));
        images.add(new SlideModel(R.drawable.guide6));
        slider.setImageList(images);

        Button startBtn = findViewById(R.id.btn_start);
        startBtn.setOnClickListener(v ->{
            // Menu is started without finishing this activity, so pressing back from Menu returns
            // to the guide.
            startActivity(new Intent(this, Menu.class));
        });
    }
}
