/*
 * Runs one mod's install screen, which moves through three stages: a play button, then an install
 * button, then a launch-game button. onCreate loads a native ad from the network named in
 * MyApp.adNetwork and builds the dialogs. It then sets the button visibility from two stored
 * flags: the rating flag and the current item's installed flag. Click handlers move between the
 * stages, often only after an interstitial from the same network closes. AppDatabaseHelper holds
 * the state shared across visits: the rating row's "rate" and each "file" row's "installed" flag.
 */
package com.dravinor.minecraftmod;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import app.ads.AppDatabaseHelper;
import app.ads.InstallModAdListener;

import app.ads2.AdLoader;
import app.ads2.MaxAdLoader;
import app.ads2.PangleAdLoader;
import app.ads2.PangleNativeLoadListener;
import app.ads2.YandexAdLoader;

import java.util.List;
import java.util.Objects;

public class InstallMod extends AppCompatActivity {
    /**
     * Holds the rating and installed flags read when the screen opens. The install button and the
     * rating bar write to it, so those flags persist between visits.
     */
    public final AppDatabaseHelper database = new AppDatabaseHelper(this);
    /**
     * The four loaders are built when the activity is constructed, and each receives it. Only the
     * one that matches MyApp.adNetwork is used by any branch below.
     */
    public final MaxAdLoader maxAdLoader = new MaxAdLoader(this);
    public final AdLoader fanAdLoader = new AdLoader(this, this);

    public final YandexAdLoader yandexAdLoader = new YandexAdLoader(this, this);

    public final PangleAdLoader pangleAdLoader = new PangleAdLoader(this);

    /**
     * At most one of these three buttons is made visible by the code below. Each handler hides the
     * earlier stage before it shows the next.
     */
    public Button playModButton;
    public Button installButton;
    public Button launchGameButton;
    /**
     * These dialogs are built once in onCreate and reused on every click, so their text and layout
     * are set only there.
     */
    public Dialog ratingDialog;
    public Dialog loadingDialog;
    public Dialog installingDialog;
    public Dialog verifyingDialog;
    /**
     * Used only by the branch that handles any other network key, which hands it to the native
     * load listener.
     */
    public NativeAdLayout adContainer;
    public ImageView actionBarBack;
    public ImageView actionBarInfo;
    public TextView actionBarTitle;

    public static final int zero = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_mod);

        // Looked up before the ad block because that block's last branch passes adContainer to its
        // listener.
        adContainer = findViewById(R.id.native_ad_container);



        if (MyApp.adsEnabled) {
            // Objects.equals is used so that a null adNetwork matches none of the three keys and
            // falls to the last branch instead of throwing.
            if(Objects.equals(MyApp.adNetwork, "max")){
                FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
                maxAdLoader.showNative(nativeAdContainer);
            } else if(Objects.equals(MyApp.adNetwork, "fan")){
                // For "fan", the ad object and InstallModAdListener are created here, and the load
                // call returns at once. The listener receives the ad when it arrives.
                NativeAd nativeAd = new NativeAd(InstallMod.this, MyApp.fanNativeId);
                InstallModAdListener nativeAdListener = new InstallModAdListener(InstallMod.this, nativeAd);
                NativeAd.NativeLoadAdConfig loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build();
                nativeAd.loadAd(loadAdConfig);
            }
            else if(Objects.equals(MyApp.adNetwork, "yandex")){
                // The "yandex" branch places its ad in a different container id from the "max"
                // branch.
                FrameLayout nativeAdContainer = findViewById(R.id.FramenativeAd);
                yandexAdLoader.showNative(nativeAdContainer);
            } else {
                // Reached for any key other than the three above, including null.
                PAGNativeRequest request = new PAGNativeRequest();
                PAGNativeAd.loadAd(
                        MyApp.pangleNativeSlotId,
                        request,
                        new PangleNativeLoadListener(pangleAdLoader, adContainer)
                );
            }

        }



        // The rating dialog is not cancelable, so back presses and outside touches do not close
        // it. Only its cancel button or a rating dismisses it.
        ratingDialog = new Dialog(InstallMod.this);
        ratingDialog.setContentView(R.layout.rating_dialog);
        ratingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ratingDialog.setCancelable(false);
        ratingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView ratingTitle = ratingDialog.findViewById(R.id.rating_title);
        ratingTitle.setText("Please, Rate us!");

        // The installing and verifying dialogs share the loading_ad layout and differ only in the
        // text set on text_loading_ad.
        installingDialog = new Dialog(InstallMod.this);
        installingDialog.setContentView(R.layout.loading_ad);
        installingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        installingDialog.setCancelable(false);
        installingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView loadingAd = installingDialog.findViewById(R.id.text_loading_ad);
        loadingAd.setText("Installing Mod, Please wait...");

        verifyingDialog = new Dialog(InstallMod.this);
        verifyingDialog.setContentView(R.layout.loading_ad);
        verifyingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        verifyingDialog.setCancelable(false);
        verifyingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        TextView loadingText = verifyingDialog.findViewById(R.id.text_loading_ad);
        loadingText.setText("Verification...");

        // Built with the same layout and flags as the two dialogs above, but its text is left as
        // the layout declares.
        loadingDialog = new Dialog(this);
        loadingDialog.setContentView(R.layout.loading_ad);
        loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


        actionBarTitle=findViewById(R.id.actionbar_text);
        actionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        actionBarTitle.setText("Install Mod");
        actionBarBack=findViewById(R.id.actionbar_back);
        actionBarBack.setVisibility(View.VISIBLE);
        actionBarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        actionBarInfo = findViewById(R.id.actionbar_info);
        actionBarInfo.setImageDrawable(getDrawable(R.drawable.ic_baseline_view_list_24));
        actionBarInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CLEAR_TOP reuses an existing Menu instance on the back stack and drops the
                // activities above it. finish() also removes this screen.
                Intent menuIntent = new Intent(InstallMod.this, Menu.class);
                menuIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(menuIntent);
                InstallMod.this.finish();
            }
        });

        // Cancel only dismisses the dialog and writes nothing, so the rating row stays unset. The
        // dialog opens again on the next play click.
        Button dialogCancelButton = ratingDialog.findViewById(R.id.btn_rt_cancel);
        dialogCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ratingDialog.dismiss();
            }
        });

        launchGameButton = findViewById(R.id.btn_play_launch);
        launchGameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the game through its own link scheme; without the game this throws ActivityNotFoundException.
                final Intent minecraftIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("minecraft://"));
                // Created inside a click handler, so it is bound to the main thread's looper. The
                // delayed builder calls therefore run on the UI thread.
                Handler handler = new Handler();
                AlertDialog.Builder builder = new AlertDialog.Builder(InstallMod.this);
                // Title, message and positive button are assigned straight onto the params held in
                // builder.a, not through the builder's setters.
                AlertController.AlertParams params = builder.a;
                params.mTitle = "Error";
                params.mMessage = "Minecraft PE is not installed on your device, or its version is outdated. Please install the game and try again.";

                params.mPositiveButtonText = "ok";
                // An empty listener still has to be set so the positive button is added with its
                // "ok" text.
                params.mPositiveButtonListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Nothing to do; the dialog just closes
                    }
                };

                // In every path the error dialog is shown one second after the launch attempt
                if(MyApp.adsEnabled) {

                    // With ads on, the launch waits until the chosen network's interstitial
                    // reports onClosed. The four branches below repeat the same try/catch inside
                    // their callbacks.
                    if(Objects.equals(MyApp.adNetwork, "max")){
                        maxAdLoader.showInterstitial(new MaxAdLoader.MaxCloseCallback() {
                            @Override
                            public void onClosed() {
                                try {
                                    startActivity(minecraftIntent);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.b();
                                        }
                                    }, 1000);

                                } catch (ActivityNotFoundException ignored) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.b();
                                        }
                                    }, 1000);
                                }
                            }
                        });
                    } else if(Objects.equals(MyApp.adNetwork, "fan")) {

                        fanAdLoader.showInterstitial(new AdLoader.InterstitialCallback() {
                            @Override
                            public void onClosed() {
                                try {
                                    startActivity(minecraftIntent);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.b();
                                        }
                                    }, 1000);

                                } catch (ActivityNotFoundException ignored) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.b();
                                        }
                                    }, 1000);
                                }
                            }
                        });
                    }
                    else if(Objects.equals(MyApp.adNetwork, "yandex")) {
                        yandexAdLoader.showInterstitial(new YandexAdLoader.YandexCloseCallback() {
                            @Override
                            public void onClosed() {
                                try {
                                    startActivity(minecraftIntent);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.b();
                                        }
                                    }, 1000);

                                } catch (ActivityNotFoundException ignored) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.b();
                                        }
                                    }, 1000);
                                }
                            }
                        });
                    } else {
                        // As in onCreate, any unmatched or null network key uses the last loader.
                        pangleAdLoader.showInterstitial(new PangleAdLoader.PangleCloseCallback() {
                            @Override
                            public void onClosed() {
                                try {
                                    startActivity(minecraftIntent);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.b();
                                        }
                                    }, 1000);

                                } catch (ActivityNotFoundException ignored) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            builder.b();
                                        }
                                    }, 1000);
                                }
                            }
                        });
                    }



                } else {
                    // With ads off, the launch is attempted at once, with the same one-second
                    // delayed builder.b() on both outcomes.
                    try {
                        startActivity(minecraftIntent);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                builder.b();
                            }
                        }, 1000);

                    } catch (ActivityNotFoundException ignored) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                builder.b();
                            }
                        }, 1000);
                    }
                }



            }
        });

        playModButton = findViewById(R.id.btn_play_mod);

        // installButton is assigned only after this listener is set. This is safe because the
        // field is read at click time, not while onCreate runs.
        playModButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When rating is enabled, the first entry of getRatings decides the outcome. For
                // example, ["1"] means the user already rated, so the install stage opens at once.
                // ["0"] opens the rating dialog instead. A non-numeric entry makes parseInt throw.
                if (MyApp.ratingDialogEnabled) {
                    boolean open = true;
                    List<String> ratings = database.getRatings();
                    if (Integer.parseInt(ratings.get(0)) == 1) {
                        open = false;
                    }
                    if (open) {
                        ratingDialog.show();
                    } else {
                        playModButton.setVisibility(View.GONE);
                        installButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    // When rating is disabled and ads are on, the install stage appears only after
                    // the interstitial closes. Without ads it appears immediately.
                    if(MyApp.adsEnabled){
                        if(Objects.equals(MyApp.adNetwork, "max")){
                            maxAdLoader.showInterstitial(new MaxAdLoader.MaxCloseCallback() {
                                @Override
                                public void onClosed() {
                                    playModButton.setVisibility(View.GONE);
                                    installButton.setVisibility(View.VISIBLE);
                                }
                            });
                        }else if(Objects.equals(MyApp.adNetwork, "fan")){
                            fanAdLoader.showInterstitial(new AdLoader.InterstitialCallback() {
                                @Override
                                public void onClosed() {
                                    playModButton.setVisibility(View.GONE);
                                    installButton.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                        else if(Objects.equals(MyApp.adNetwork, "yandex")){
                            yandexAdLoader.showInterstitial(new YandexAdLoader.YandexCloseCallback() {
                                @Override
                                public void onClosed() {
                                    playModButton.setVisibility(View.GONE);
                                    installButton.setVisibility(View.VISIBLE);
                                }
                            });
                        } else {
                            pangleAdLoader.showInterstitial(new PangleAdLoader.PangleCloseCallback() {
                                @Override
                                public void onClosed() {
                                    playModButton.setVisibility(View.GONE);
                                    installButton.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                    } else {
                        playModButton.setVisibility(View.GONE);
                        installButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        installButton = findViewById(R.id.btn_install_mod);
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list position of the current item doubles as the "file" row id in the WHERE
                // clause. For example, a position of 3 updates the row where id = 3.
                int id = Content.downloadPosition;
                SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("installed",1);
                // The flag is written before the dialog appears, so leaving the screen during the
                // wait still records the item as installed.
                sqLiteDatabase.update("file", values, "id = " + id, null);
                // The only visible work is this dialog. After 5000 ms it closes and the launch
                // button replaces the other two.
                installingDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        installingDialog.dismiss();
                        playModButton.setVisibility(View.GONE);
                        installButton.setVisibility(View.GONE);
                        launchGameButton.setVisibility(View.VISIBLE);
                    }
                }, 5000);


            }
        });


        // This runs after all three buttons are assigned, because both branches may change
        // installButton's visibility. If rating is enabled and the row is still 0, nothing here
        // changes, and the buttons stay as the layout declares.
        if(MyApp.ratingDialogEnabled) {
            boolean open = true;
            List<String> ratings = database.getRatings();
            if (Integer.parseInt(ratings.get(0)) == 1) {
                open = false;
            }
            if (!open) {
                // The installed flags are indexed by Content.downloadPosition. Each entry is
                // turned into a string and parsed, so a value of 1 shows the launch stage and
                // anything else shows the install stage. An out-of-range position throws.
                String installed = database.getInstalledFlags().get(Content.downloadPosition).toString();


                if(Integer.parseInt(installed) == 1) {
                    playModButton.setVisibility(View.GONE);
                    installButton.setVisibility(View.GONE);
                    launchGameButton.setVisibility(View.VISIBLE);
                } else {
                    playModButton.setVisibility(View.GONE);
                    launchGameButton.setVisibility(View.GONE);
                    installButton.setVisibility(View.VISIBLE);

                }
            }
        } else {

            // When rating is disabled, only an installed item changes the layout. Otherwise the
            // buttons keep their layout visibility.
            String installed = database.getInstalledFlags().get(Content.downloadPosition).toString();
            if(Integer.parseInt(installed) == 1) {
                playModButton.setVisibility(View.GONE);
                installButton.setVisibility(View.GONE);
                launchGameButton.setVisibility(View.VISIBLE);
            }
        }


        RatingBar ratingBar = ratingDialog.findViewById(R.id.ratingBar);
        // The rating dialog is the only route from the play stage to the install stage when rating
        // is enabled and the row is 0.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean isUser) {
                Handler handler = new Handler();
                // The float rating is truncated by the cast. For example, 4.5 becomes case 4 and
                // 3.9 becomes case 3. A rating of 0 matches no case, so the dialog stays open.
                switch ((int) rating) {
                    // Ratings of 1 to 3 only close the dialog. No flag is written, so the play
                    // button stays and the dialog can open again.
                    case 1:
                        ratingDialog.dismiss();
                        break;
                    case 2:
                        ratingDialog.dismiss();
                        break;
                    case 3:
                        ratingDialog.dismiss();
                        break;
                    case 4:
                        try {
                            // The verifying dialog is shown before the store is opened. Its
                            // delayed task reveals the install button 5000 ms later, whether or
                            // not the store activity started.
                            verifyingDialog.show();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    verifyingDialog.dismiss();
                                    playModButton.setVisibility(View.GONE);
                                    installButton.setVisibility(View.VISIBLE);
                                }
                            }, 5000);

                            List<String> ratings = database.getRatings();
                            // The update runs only while the first rating entry is 0. Its WHERE
                            // clause "rate = 0" also limits it to rows still unset, so a rating
                            // already stored stays unchanged.
                            if (Integer.parseInt(ratings.get(0)) == 0) {
                                SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("rate", 1);
                                sqLiteDatabase.update("rating", values, "rate = 0", null);
                            }
                            // Opens the store listing for this app's own package through the
                            // market: scheme. If no app handles that scheme,
                            // ActivityNotFoundException sends control to the catch.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                        } catch (ActivityNotFoundException anfe) {
                            // The catch repeats the verifying dialog, the delayed reveal and the
                            // guarded rating update. It then opens the same listing through an
                            // http address, which a browser can handle.
                            verifyingDialog.show();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    verifyingDialog.dismiss();
                                    playModButton.setVisibility(View.GONE);
                                    installButton.setVisibility(View.VISIBLE);
                                }
                            }, 5000);

                            List<String> ratings = database.getRatings();
                            if (Integer.parseInt(ratings.get(0)) == 0) {
                                SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("rate", 1);
                                sqLiteDatabase.update("rating", values, "rate = 0", null);
                            }
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                        }
                        // Runs after either the try or the catch finishes, so a 4-star rating
                        // always closes the rating dialog once the store has been requested.
                        ratingDialog.dismiss();
                        break;
                    // A 5-star rating follows exactly the same steps as 4 stars: verifying delay,
                    // one-time rating write, store page by scheme and then by http address.
                    case 5:
                        try {


                            verifyingDialog.show();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    verifyingDialog.dismiss();
                                    playModButton.setVisibility(View.GONE);
                                    installButton.setVisibility(View.VISIBLE);
                                }
                            }, 5000);

                            List<String> ratings = database.getRatings();
                            if (Integer.parseInt(ratings.get(0)) == 0) {
                                SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("rate", 1);
                                sqLiteDatabase.update("rating", values, "rate = 0", null);
                            }
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));

                        } catch (ActivityNotFoundException anfe) {
                            verifyingDialog.show();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    verifyingDialog.dismiss();
                                    playModButton.setVisibility(View.GONE);
                                    installButton.setVisibility(View.VISIBLE);
                                }
                            }, 5000);

                            List<String> ratings = database.getRatings();
                            if (Integer.parseInt(ratings.get(0)) == 0) {
                                SQLiteDatabase sqLiteDatabase = database.getWritableDatabase();
                                ContentValues values = new ContentValues();
                                values.put("rate", 1);
                                sqLiteDatabase.update("rating", values, "rate = 0", null);
                            }
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));

                        }
                        // As the last case, this needs no break, since control simply leaves the
                        // switch.
                        ratingDialog.dismiss();
                }
            }
        });
    }



}
