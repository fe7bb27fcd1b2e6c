/*
 * Main menu activity: it shows a banner from the network named by MyApp.adNetwork, lists
 * MyApp.menuItems in a vertical RecyclerView through AdAdapter, and wires the action-bar buttons
 * for rating, privacy policy and sharing. The info and rating dialogs are built here and kept in
 * static fields, and the separate RateButtonListener and RatingCancelListener classes reach the
 * rating dialog through them. A rating of 4 or 5 sends the user to the store page, while lower
 * ratings only close the dialog. A connectivity receiver is registered in onStart and unregistered
 * in onStop.
 */
package com.dravinor.minecraftmod;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdView;

import app.ads2.AdLoader;
import app.ads2.MaxAdLoader;
import app.ads2.PangleAdLoader;
import app.ads2.YandexAdLoader;
import app.ads.AdAdapter;
import network.ConnectivityReceiver;

import java.util.Objects;

public class Menu extends AppCompatActivity {
    public final MaxAdLoader maxAds = new MaxAdLoader(this);
    public final AdLoader fanAds = new AdLoader(this, this);

    public final YandexAdLoader yandexAds = new YandexAdLoader(this, this);

    public final PangleAdLoader pangleAds = new PangleAdLoader(this);
    public RecyclerView itemList;
    /**
     * Static so that classes outside this activity can reach it; each run of onCreate replaces it
     * with a dialog bound to the newest Menu instance.
     */
    public static Dialog infoDialog;
    public ImageView shareButton, rateButton, privacyButton;
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    public static Dialog ratingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        findViewById(R.id.shimmerNative);
        if (MyApp.adsEnabled) {

            // Yandex needs its own BannerAdView from the layout, while max, fan and Pangle all
            // fill the RelativeLayout adView. Any adNetwork value other than max, fan or yandex
            // falls through to Pangle.
            if (Objects.equals(MyApp.adNetwork, "max")) {
                RelativeLayout adContainer = findViewById(R.id.adView);
                maxAds.showBanner(adContainer);
            } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                RelativeLayout adContainer = findViewById(R.id.adView);
                fanAds.showBanner(adContainer);
            } else {
                if (Objects.equals(MyApp.adNetwork, "yandex")) {
                    BannerAdView bannerAdView = findViewById(R.id.banner_ad_view);
                    yandexAds.showBanner(bannerAdView);

                } else {
                    RelativeLayout adContainer = findViewById(R.id.adView);
                    pangleAds.showBanner(adContainer);
                }
            }
        }
        itemList = findViewById(R.id.itemList);
        // Fixed size tells RecyclerView that adapter content changes do not alter the list view's
        // own size, so it can skip relayout of the list itself.
        itemList.setHasFixedSize(true);
        itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is handed the shared static MyApp.menuItems list directly rather than a copy
        // made here.
        AdAdapter adapter = new AdAdapter(Menu.this, this, MyApp.menuItems);
        itemList.setAdapter(adapter);

        infoDialog = new Dialog(this);
        infoDialog.setContentView(R.layout.my_dialog);
        // The window size is applied after setContentView: full width, with height wrapping the
        // content.
        infoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoDialog.setCancelable(true);
        infoDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Rate dialog
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(R.layout.rating_dialog);
        ratingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so back and outside taps do nothing; only the cancel button or a rating
        // from 1 to 5 closes it.
        ratingDialog.setCancelable(false);
        ratingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        rateButton = findViewById(R.id.actionbar_rate);

        rateButton.setVisibility(View.VISIBLE);
        rateButton.setOnClickListener(new RateButtonListener());
        privacyButton = findViewById(R.id.actionbar_privacy);
        privacyButton.setVisibility(View.VISIBLE);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Menu.this, PrivacyPolicy.class));
            }
        });
        shareButton = findViewById(R.id.actionbar_info);
        // The action-bar info icon is reused as a share button by swapping its drawable.
        shareButton.setImageDrawable(getDrawable(R.drawable.ic_baseline_share_24));
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The store link is built from getPackageName at run time, so it always matches
                // the installed package.
                intent.putExtra(Intent.EXTRA_TEXT, "Download this Amazing App!\n" + "http://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);

            }
        });

        // Both views live in the dialog's own layout, so they are looked up with
        // ratingDialog.findViewById rather than the activity's.
        Button cancel = ratingDialog.findViewById(R.id.btn_rt_cancel);
        cancel.setOnClickListener(new RatingCancelListener());
        RatingBar ratingBar = ratingDialog.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The float rating is truncated to an int: 3.5 becomes 3 and only closes the
                // dialog, 4.5 becomes 4 and opens the store, and 0 matches no case and leaves the
                // dialog open. fromUser is not checked.
                switch ((int) rating) {
                    case 1:
                    case 2:
                    case 3:
                        ratingDialog.dismiss();
                        break;
                    case 4:
                    case 5:
                        try {
                            // The market scheme opens the store app; if no activity handles it,
                            // the ActivityNotFoundException falls back to the store's web page.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                        }
                        // Dismissed after the store intent is started, so the dialog is gone when
                        // the user returns.
                        ratingDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public final void onStart() {
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Same pairing as the other activities: the receiver is live only while this activity is
        // started.
        registerReceiver(connectivityReceiver, intentFilter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }

}
