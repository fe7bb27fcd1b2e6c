/*
 * Activity that shows the page at MyApp.privacyPolicyUrl in a WebView under a banner ad chosen by
 * MyApp.adNetwork. A progress bar is hidden once the page finishes loading. The action-bar close
 * icon calls onBackPressed, which defers to the default back handling and so finishes the
 * activity. A connectivity receiver is registered in onStart and unregistered in onStop.
 */
package com.dravinor.minecraftmod;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public class PrivacyPolicy extends AppCompatActivity {
    public WebView webView;
    public final MaxAdLoader maxAds = new MaxAdLoader(this);
    public final AdLoader fanAds = new AdLoader(this, this);
    public final YandexAdLoader yandexAds = new YandexAdLoader(this, this);
    public final PangleAdLoader pangleAds = new PangleAdLoader(this);
    public ProgressBar progressBar;
    public TextView titleView;
    public ImageView closeButton;
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);
        // adView is looked up once and shared by max, fan and Pangle, while Yandex uses its own
        // BannerAdView; any other adNetwork value falls to Pangle.
        RelativeLayout adContainer = findViewById(R.id.adView);
        // Ad-show logic
        if (MyApp.adsEnabled) {
            if (Objects.equals(MyApp.adNetwork, "max")) {
                maxAds.showBanner(adContainer);
            } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                fanAds.showBanner(adContainer);
            } else {
                if (Objects.equals(MyApp.adNetwork, "yandex")) {
                    BannerAdView bannerAdView = findViewById(R.id.banner_ad_view);
                    yandexAds.showBanner(bannerAdView);
                } else {
                    pangleAds.showBanner(adContainer);
                }
            }
        }

        webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(MyApp.privacyPolicyUrl);
        progressBar =findViewById(R.id.progressBarP);
        // The client in effect is the one set here, since setWebViewClient keeps only the latest
        // client; its onPageFinished hides the progress bar when the page is done.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
            }
        });
        titleView=findViewById(R.id.actionbar_text);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        // The action-bar title is set in code and centered horizontally.
        titleView.setText("Privacy Policy");

        closeButton = findViewById(R.id.actionbar_info);
        // The actionbar_info icon is reused as a close button by swapping its drawable.
        closeButton.setImageDrawable(this.getDrawable(R.drawable.ic_baseline_close_24));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }

    @Override
    public final void onStart() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is live only while this activity is started, matching the unregister in
        // onStop.
        registerReceiver(connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }
}
