/*
 * Splash activity: on creation it loads one native ad from the network named by MyApp.adNetwork,
 * reveals the open button after MyApp.splashDelayMs and hands clicks on that button to
 * OpenButtonListener. That listener reads this activity's ad loader fields to show an
 * interstitial. Back presses are replaced by a yes/no exit dialog. A connectivity receiver is
 * registered in onStart and unregistered in onStop, so the two calls stay paired across each
 * visible period.
 */
package com.dravinor.minecraftmod;

import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads2.AdLoader;
import app.ads2.MaxAdLoader;
import app.ads2.PangleAdLoader;
import app.ads2.PangleNativeLoadListener;
import app.ads2.YandexAdLoader;
import app.ads.MainActivityAdListener;
import network.ConnectivityReceiver;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public final String tag = "Tag";
    public NativeAdLayout nativeAdLayout;
    public Button openAppButton;
    public LinearLayout linearContainer;
    /**
     * The loader fields are built with this activity when it is constructed, and
     * OpenButtonListener reads them through its mainActivity reference to show interstitials.
     */
    public final MaxAdLoader maxAds = new MaxAdLoader(this);
    public final AdLoader fanAds = new AdLoader(this, this);


    /**
     * Registered in onStart and unregistered in onStop; unregistering a receiver that is not
     * registered throws IllegalArgumentException, so the two calls must stay balanced.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();
    public final PangleAdLoader pangleAds = new PangleAdLoader(this);


    public final YandexAdLoader yandexAds = new YandexAdLoader(this,this);

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Dialog settings are written straight into the builder's params object instead of through
        // builder setters.
        AlertController.AlertParams params = builder.a;
        params.mTitle = "Confirm Exit?";
        params.mMessage = "Are you sure you want to exit?";
        // Cancelable, so the back key also closes the dialog without exiting, the same result as
        // pressing No.
        params.mCancelable = true;

        DialogInterface.OnClickListener exitCallBackListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };

        params.mPositiveButtonText = "yes";
        params.mPositiveButtonListener = exitCallBackListener;


        DialogCancelListener cancelCallbackListener = new DialogCancelListener();
        params.mNegativeButtonText = "No";
        params.mNegativeButtonListener = cancelCallbackListener;
        builder.b();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        nativeAdLayout = findViewById(R.id.native_ad_container);
        nativeAdLayout.setBackgroundColor(getResources().getColor(R.color.background));
        // With ads disabled no native ad is requested and the layout keeps only its background
        // color. max and yandex fill different FrameLayouts, fan loads through
        // MainActivityAdListener, and Pangle gets nativeAdLayout. Any adNetwork value other than
        // max, fan or yandex falls through to Pangle.
        if (MyApp.adsEnabled) {
            if (Objects.equals(MyApp.adNetwork, "max")) {
                FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
                maxAds.showNative(nativeAdContainer);
            } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                NativeAd nativeAd = new NativeAd(this, MyApp.fanNativeId);
                MainActivityAdListener listenerNative = new MainActivityAdListener(this, nativeAd);
                // Loading is asynchronous; MainActivityAdListener, given this activity and the ad,
                // receives the load result when it arrives.
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listenerNative).build());

            } else {
                if (Objects.equals(MyApp.adNetwork, "yandex")){
                    FrameLayout nativeAdContainer = findViewById(R.id.FramenativeAd);
                    yandexAds.showNative(nativeAdContainer);
                }else {
                    PAGNativeRequest request = new PAGNativeRequest();
                    PAGNativeAd.loadAd(MyApp.pangleNativeSlotId, request, new PangleNativeLoadListener(pangleAds, nativeAdLayout));
                }

            }
        }

        openAppButton = findViewById(R.id.btn_open_app);

        // The no-argument Handler posts to the current thread's looper, which is the main thread
        // during onCreate, so the view change runs on the UI thread; with the default of 500 the
        // button appears half a second after creation.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                openAppButton.setVisibility(View.VISIBLE);
            }
        }, MyApp.splashDelayMs);
        // The click listener is attached at once; the delayed visibility change alone decides when
        // the user can reach the button.
        openAppButton.setOnClickListener(new OpenButtonListener(this));
    }

    @Override
    public final void onStart() {
        // CONNECTIVITY_ACTION broadcasts reach connectivityReceiver only between onStart and
        // onStop.
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

}
