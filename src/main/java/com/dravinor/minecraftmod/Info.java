/*
 * Shows a "How to use?" screen with a banner ad, a close icon that acts as back, and a
 * connectivity receiver that is active only while the screen is visible. The banner network
 * follows MyApp.adNetwork in the same way as the guide screen. Max, fan and Pangle all draw into
 * the RelativeLayout adView, while Yandex uses its own BannerAdView. The receiver is registered in
 * onStart and unregistered in onStop, so each registration is matched by exactly one removal.
 */
package com.dravinor.minecraftmod;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.banner.BannerAdView;

import app.ads2.AdLoader;
import app.ads2.MaxAdLoader;
import app.ads2.PangleAdLoader;
import app.ads2.YandexAdLoader;

import network.ConnectivityReceiver;

import java.util.Objects;

public class Info extends AppCompatActivity {
    public final MaxAdLoader maxAdLoader = new MaxAdLoader(this);
    /**
     * AdLoader is the loader used for the "fan" network.
     */
    public final AdLoader adLoader = new AdLoader(this, this);
    public final YandexAdLoader yandexAdLoader = new YandexAdLoader(this, this);
    public final PangleAdLoader pangleAdLoader = new PangleAdLoader(this);
    /**
     * The same receiver instance has to be passed to both registerReceiver and unregisterReceiver,
     * so it is kept as a field and reused on every start and stop cycle.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public ImageView closeButton;
    public TextView titleView;

    @Override
    public final void onBackPressed() {
        // This only delegates to the superclass. The close icon calls it so that closing behaves
        // exactly like the system back action.
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        if (MyApp.adsEnabled) {
            // The container is looked up even when the Yandex branch runs, although that branch
            // does not use it.
            RelativeLayout adContainer = findViewById(R.id.adView);
            // A null or unrecognized adNetwork falls to the Pangle banner.
            if (Objects.equals(MyApp.adNetwork, "max")) {
                maxAdLoader.showBanner(adContainer);
            } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                adLoader.showBanner(adContainer);
            } else if (Objects.equals(MyApp.adNetwork, "yandex")) {
                BannerAdView bannerAdView = findViewById(R.id.banner_ad_view);
                yandexAdLoader.showBanner(bannerAdView);
            } else {
                pangleAdLoader.showBanner(adContainer);
            }
        }

        titleView = findViewById(R.id.actionbar_text);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setText("How to use?");

        // The action bar's info icon slot is reused as a close button by swapping its drawable.
        closeButton = findViewById(R.id.actionbar_info);
        closeButton.setImageDrawable(this.getDrawable(R.drawable.ic_baseline_close_24));
        closeButton.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public final void onStart() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver listens for connectivity broadcasts only from this point until onStop.
        this.registerReceiver(connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered. The onStart and onStop pairing guarantees that it is registered at this
        // point.
        this.unregisterReceiver(connectivityReceiver);
        super.onStop();
    }
}
