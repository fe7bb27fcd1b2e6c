/*
 * Shows the details and image slider of one item from MyApp.cachedItems, picked by the intent's
 * "position" extra, and routes the user to InstallMod through interstitial ads. onCreate loads
 * native and banner ads from whichever network MyApp.adNetwork names, builds a non-cancelable
 * progress dialog once, and wires the buttons. The download button asks for storage read
 * permission on API 23+, and the rest of the flow continues in onRequestPermissionsResult; below
 * API 23 it runs directly. An item whose stored flag is 1 goes straight to the ad and InstallMod.
 * Any other item runs a Timer-driven progress dialog and a notification, marks the flag when it
 * reaches 100, then shows the next button. onStart and onStop pair the connectivity receiver's
 * registration.
 */
package com.dravinor.minecraftmod;

import support.NotificationBuilder;
import support.NotificationManagerHelper;
import support.PermissionHelper;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppDatabaseHelper;
import app.ads.FanNativeAdListener;
import app.ads2.AdLoader;
import app.ads2.MaxAdLoader;
import app.ads2.PangleAdLoader;
import app.ads2.PangleNativeLoadListener;
import app.ads2.YandexAdLoader;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.denzcoskun.imageslider.ImageSlider;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import model.AdItem;

import network.ConnectivityReceiver;

import slider.SlideModel;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class Content extends AppCompatActivity {

    public final String tag = "Tag";
    public TextView titleText, fileTitleText, detailsText;
    public ImageSlider imageSlider;
    public Button downloadButton;
    /**
     * Static, so it is shared by every instance of this activity, and the latest onCreate
     * overwrites it. It indexes both MyApp.cachedItems and the downloaded flags list, so the two
     * lists must line up by position.
     */
    public static int downloadPosition;
    public LinearLayout rootLayout;
    public NativeAdLayout nativeAdContainer;
    public TextView actionBarTitle;
    public ImageView backButton;
    /**
     * The item at downloadPosition, fixed for the life of the activity; its fileName, size, title,
     * description and three image fields feed the screen and the dialog.
     */
    public AdItem selectedItem;
    /**
     * Built once in onCreate and reused by every download run; its child views are looked up once
     * into the fields below.
     */
    public Dialog downloadDialog;
    public ProgressBar progressBar;
    public FloatingActionButton nextButton;
    public TextView sizeText, statusText, speedText, percentageText;
    public ImageView closeButton;
    /**
     * Percent counter from 0 to 100, shared by the timer task, its posted runnables and the close
     * button. Each new run resets it to 0 before the dialog shows.
     */
    public int progress = 0;
    /**
     * A single entry, which is why only grantResults[0] is checked. It is requested with request
     * code 80, the code onRequestPermissionsResult filters on.
     */
    public final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Holds one downloaded flag per item position. getDownloadedFlags entries are read through
     * toString and parseInt, where 1 means downloaded; markDownloaded sets the flag for a
     * position.
     */
    public final AppDatabaseHelper downloadHistory = new AppDatabaseHelper(this);
    /**
     * All four ad loaders are built at field initialisation with this activity, but each branch
     * uses only the one matching MyApp.adNetwork.
     */
    public final MaxAdLoader maxAds = new MaxAdLoader(this);
    public final AdLoader fanAds = new AdLoader(this, this);
    public final PangleAdLoader pagAds = new PangleAdLoader(this);
    public final YandexAdLoader yandexAds = new YandexAdLoader(this, this);

    @Override
    public final void onBackPressed() {
        // Also reached from the action bar back button's listener.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);

        // This field is used only by the Pangle branch below; the max and yandex branches declare
        // a local with the same name bound to other container ids.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        RelativeLayout bannerContainer = findViewById(R.id.adView);

        // Nothing ad-related loads when adsEnabled is false. Objects.equals tolerates a null
        // adNetwork, so null, like any value other than "max", "fan" or "yandex", falls through to
        // the Pangle branch.
        if (MyApp.adsEnabled) {
            if (Objects.equals(MyApp.adNetwork, "max")) {
                FrameLayout nativeAdContainer = findViewById(R.id.nativeAdContainer);
                maxAds.showNative(nativeAdContainer);

                maxAds.showBanner(bannerContainer);
            } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                // The native ad is loaded asynchronously; FanNativeAdListener receives this
                // activity and the ad, and handles placing it once loaded.
                NativeAd nativeAd = new NativeAd(this, MyApp.fanNativeId);
                FanNativeAdListener fanAdListener = new FanNativeAdListener(this, nativeAd);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(fanAdListener).build());

                fanAds.showBanner(bannerContainer);
            } else if (Objects.equals(MyApp.adNetwork, "yandex")) {
                FrameLayout nativeAdContainer = findViewById(R.id.FramenativeAd);
                yandexAds.showNative(nativeAdContainer);
                // Unlike the other branches, this banner goes into banner_ad_view rather than the
                // adView container.
                yandexAds.showBanner(findViewById(R.id.banner_ad_view));
            } else {
                PAGNativeRequest nativeRequest = new PAGNativeRequest();
                // Loads asynchronously with the Pangle slot id; the listener is handed the loader
                // and the field container to place the ad in.
                PAGNativeAd.loadAd(MyApp.pangleNativeSlotId, nativeRequest, new PangleNativeLoadListener(pagAds, nativeAdContainer));

                pagAds.showBanner(bannerContainer);
            }
        }

        downloadButton = findViewById(R.id.btn_download);
        RelativeLayout mainLayout = findViewById(R.id.detailsRelative);
        titleText = findViewById(R.id.title_info);
        fileTitleText = findViewById(R.id.file_title);
        detailsText = findViewById(R.id.text_details);
        imageSlider = findViewById(R.id.image_slider);
        // Falls back to 0 when the extra is missing, so the first cached item shows.
        downloadPosition = getIntent().getIntExtra("position", 0);
        ArrayList<AdItem> adItems = MyApp.cachedItems;

        // MyApp.cachedItems must already be filled. A position outside the list throws
        // IndexOutOfBoundsException here, before any view is set up.
        selectedItem = adItems.get(downloadPosition);

        downloadDialog = new Dialog(Content.this);
        downloadDialog.setContentView(R.layout.downloading_dialog);
        downloadDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        downloadDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches cannot dismiss the dialog; only the close button's
        // paths do.
        downloadDialog.setCancelable(false);
        // The window attributes object is changed in place, so the animation style applies when
        // the dialog shows.
        downloadDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // These views belong to the dialog's layout, so they must be found through downloadDialog,
        // not the activity.
        progressBar = downloadDialog.findViewById(R.id.downloading_ProgressBar);
        nextButton = downloadDialog.findViewById(R.id.downloading_btn_next);
        statusText = downloadDialog.findViewById(R.id.downloading_Text);
        sizeText = downloadDialog.findViewById(R.id.downloading_size);
        percentageText = downloadDialog.findViewById(R.id.downloading_percentage);
        speedText = downloadDialog.findViewById(R.id.downloading_internet_speed);
        closeButton = downloadDialog.findViewById(R.id.downloading_close);

        actionBarTitle = findViewById(R.id.actionbar_text);
        actionBarTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        actionBarTitle.setText("Preview");
        backButton = findViewById(R.id.actionbar_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ImageView infoButton = findViewById(R.id.actionbar_info);
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the Info screen on top of this one; nothing is passed to it.
                startActivity(new Intent(Content.this, Info.class));
            }
        });

        downloadButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On API 23+ nothing else happens here: the system delivers the answer to
                        // onRequestPermissionsResult with code 80, which repeats this same
                        // branching. It still answers when the permission was already granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(storagePermissions, 80);
                        } else {
                            // The flag is parsed from its string form; a non-numeric entry throws
                            // NumberFormatException, and any integer other than 1 counts as not
                            // downloaded. Example: flags ["1","0"] with position 1 gives false, so
                            // the dialog path runs.
                            boolean downloaded = Integer.parseInt(downloadHistory.getDownloadedFlags().get(downloadPosition).toString()) == 1;
                            if (downloaded) {
                                // When ads are on, InstallMod starts only from the ad's close
                                // callback, so navigation waits for the interstitial to be
                                // dismissed.
                                if (MyApp.adsEnabled) {
                                    if (Objects.equals(MyApp.adNetwork, "max")) {
                                        maxAds.showInterstitial(new MaxAdLoader.MaxCloseCallback() {
                                            @Override
                                            public void onClosed() {
                                                Intent i = new Intent(Content.this, InstallMod.class);
                                                startActivity(i);
                                            }
                                        });
                                    } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                                        fanAds.showInterstitial(new AdLoader.InterstitialCallback() {
                                            @Override
                                            public void onClosed() {
                                                Intent i = new Intent(Content.this, InstallMod.class);
                                                startActivity(i);
                                            }
                                        });
                                    } else if (Objects.equals(MyApp.adNetwork, "yandex")) {
                                        yandexAds.showInterstitial(new YandexAdLoader.YandexCloseCallback() {
                                            @Override
                                            public void onClosed() {
                                                Intent i = new Intent(Content.this, InstallMod.class);
                                                startActivity(i);
                                            }
                                        });
                                    } else {
                                        pagAds.showInterstitial(new PangleAdLoader.PangleCloseCallback() {
                                            @Override
                                            public void onClosed() {
                                                Intent i = new Intent(Content.this, InstallMod.class);
                                                startActivity(i);
                                            }
                                        });
                                    }
                                } else {
                                    Intent i = new Intent(Content.this, InstallMod.class);
                                    startActivity(i);
                                }

                            } else {
                                // Reset so a repeated click, after a cancel or finish, starts
                                // again from 0 rather than continuing an old count.
                                progress = 0;
                                progressBar.setProgress(0);
                                statusText.setText(selectedItem.fileName);
                                sizeText.setText(selectedItem.size + "Mb");
                                percentageText.setText("0%");
                                // Placeholder until the first posted tick replaces it with a
                                // random value.
                                speedText.setText("51kb/s");
                                // Hidden until the tick that reaches 100 reveals it, so the user
                                // cannot move on early.
                                nextButton.setVisibility(View.INVISIBLE);
                                downloadDialog.show();

                                NotificationManagerHelper notificationManager;
                                // Posts to the channel id "channel". The start, finish and cancel
                                // notifications all use notification id 1.
                                NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), "channel");
                                builder.notification.icon = R.drawable.ic_baseline_file_download_24;
                                builder.setContentTitle(selectedItem.fileName);
                                builder.setContentText("");
                                builder.ongoing = true;
                                builder.priority = 0;
                                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                                builder.setProgress(100, true);

                                notificationManager = new NotificationManagerHelper(getApplicationContext());
                                notificationManager.notify(1, builder.build());
                                // The no-argument Handler binds to the current thread's Looper;
                                // this click runs on the main thread, so runnables posted from the
                                // timer thread run there.
                                final Handler handler = new Handler();
                                // A new Timer, and so a new background thread, is made for each
                                // run; the close button and the final tick both cancel it.
                                final Timer timer = new Timer();
                                // Simulated download: one percent per tick, with a random speed shown
                                TimerTask downloadTask = new TimerTask() {
                                    @Override
                                    public void run() {
                                        // Runs on the Timer's own thread. The text views are only
                                        // touched inside the runnable posted to the handler. The
                                        // tick that reaches 100 stops the timer, and only its
                                        // runnable finishes, whenever the main thread runs it.
                                        final int tick = ++progress;
                                        // Cancelling here, on the timer thread, stops scheduling
                                        // before a 101st tick could run; the current run still
                                        // completes.
                                        if (tick == 100) timer.cancel();
                                        progressBar.setProgress(progress);
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Reads the shared field when the runnable runs, not
                                                // the captured tick, so under lag it can show a
                                                // later value than this tick.
                                                percentageText.setText(String.valueOf(progress) + "%");
                                                // Math.random gives [0,1), so this yields 0..69.99
                                                // plus 235, truncated to 235..304. Example: 0.5
                                                // gives 270.
                                                int speed = (int) (Math.random() * 70 + 235);
                                                speedText.setText(Integer.toString(speed) + "kb/s");

                                                // Only one tick equals 100, so the finish steps
                                                // below run once per run.
                                                if (tick == 100) {
                                                    speedText.setText("0kb/s");
                                                    nextButton.setVisibility(View.VISIBLE);
                                                    // Persisted, so a later click on the download button
                                                    // takes the downloaded branch and skips the dialog.
                                                    downloadHistory.markDownloaded(downloadPosition);
                                                    builder.setProgress(0, false);
                                                    builder.setContentText("Download finished");
                                                    Notification finished = builder.build();
                                                    notificationManager.notify(1, finished);
                                                    // Timer.cancel has no further effect after the first
                                                    // call, so repeating it after the timer-thread
                                                    // cancel does nothing more.
                                                    timer.cancel();
                                                }
                                            }
                                        });
                                    }
                                };

                                closeButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Below 100 the user is asked to confirm. The timer keeps
                                        // ticking while the alert is open; "Resume" only closes
                                        // the alert.
                                        if (progress < 100) {
                                            AlertDialog alertDialog = new AlertDialog.Builder(Content.this)
                                                    .setTitle("Download")
                                                    .setMessage("Are you sure you want to cancel the download?")
                                                    .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                        }
                                                    })
                                                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // On cancel the flag is not marked and progress
                                                            // stays where it stopped, so the next click restarts
                                                            // the whole run from 0.
                                                            builder.setProgress(0, false);
                                                            builder.setContentText("Download canceled");
                                                            Notification cancel = builder.build();
                                                            notificationManager.notify(1, cancel);
                                                            timer.cancel();
                                                            downloadDialog.dismiss();
                                                        }
                                                    }).create();
                                            alertDialog.show();

                                        } else {
                                            // At 100 the run is already finished and marked, so
                                            // the dialog closes without asking.
                                            timer.cancel();
                                            downloadDialog.dismiss();
                                        }
                                    }
                                });

                                // The first tick runs at once, then repeats every size×30 ms.
                                // Example: size 5 gives 150 ms per tick, about 15 s for 100 ticks.
                                // A size of 0 or less makes the period non-positive, and
                                // Timer.schedule throws IllegalArgumentException.
                                timer.schedule(downloadTask, 0, Integer.valueOf(selectedItem.size).intValue() * 30);

                                // Same ad-then-InstallMod routing as the downloaded branch above;
                                // reachable only after the final tick makes the button visible.
                                nextButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (MyApp.adsEnabled) {
                                            if (Objects.equals(MyApp.adNetwork, "max")) {
                                                maxAds.showInterstitial(new MaxAdLoader.MaxCloseCallback() {
                                                    @Override
                                                    public void onClosed() {
                                                        Intent i = new Intent(Content.this, InstallMod.class);
                                                        startActivity(i);
                                                    }
                                                });
                                            } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                                                fanAds.showInterstitial(new AdLoader.InterstitialCallback() {
                                                    @Override
                                                    public void onClosed() {
                                                        Intent i = new Intent(Content.this, InstallMod.class);
                                                        startActivity(i);
                                                    }
                                                });
                                            } else if (Objects.equals(MyApp.adNetwork, "yandex")) {
                                                yandexAds.showInterstitial(new YandexAdLoader.YandexCloseCallback() {
                                                    @Override
                                                    public void onClosed() {
                                                        Intent i = new Intent(Content.this, InstallMod.class);
                                                        startActivity(i);
                                                    }
                                                });
                                            } else {
                                                pagAds.showInterstitial(new PangleAdLoader.PangleCloseCallback() {
                                                    @Override
                                                    public void onClosed() {
                                                        Intent i = new Intent(Content.this, InstallMod.class);
                                                        startActivity(i);
                                                    }
                                                });
                                            }
                                        } else {
                                            Intent i = new Intent(Content.this, InstallMod.class);
                                            startActivity(i);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });

        // The slider always gets three slides, in image1, image2, image3 order.
        ArrayList<SlideModel> slideModels = new ArrayList<>();

        // The text and slider are filled after the listeners are set, but still within onCreate,
        // so they show before any click.
        titleText.setText(selectedItem.title);
        fileTitleText.setText(selectedItem.fileName);
        detailsText.setText(selectedItem.description);

        slideModels.add(new SlideModel(selectedItem.image1));
        slideModels.add(new SlideModel(selectedItem.image2));
        slideModels.add(new SlideModel(selectedItem.image3));
        imageSlider.setImageList(slideModels);
    }

    /**
     * Receives the answer to the storage request from the download button and from the retry
     * below.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are passed to super and otherwise ignored.
        if (requestCode == 80) {
            // Only the first result is read, since storagePermissions holds a single entry. An
            // interrupted request delivers none, and is treated as not granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Mirrors the click handler's pre-API-23 branch: the same flag parsing, ad routing
                // and timed dialog, now reached once permission is granted.
                boolean downloaded = Integer.parseInt(downloadHistory.getDownloadedFlags().get(downloadPosition).toString()) == 1;
                if (downloaded) {
                    if (MyApp.adsEnabled) {
                        if (Objects.equals(MyApp.adNetwork, "max")) {
                            maxAds.showInterstitial(new MaxAdLoader.MaxCloseCallback() {
                                @Override
                                public void onClosed() {
                                    Intent i = new Intent(Content.this, InstallMod.class);
                                    startActivity(i);
                                }
                            });
                        } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                            fanAds.showInterstitial(new AdLoader.InterstitialCallback() {
                                @Override
                                public void onClosed() {
                                    Intent i = new Intent(Content.this, InstallMod.class);
                                    startActivity(i);
                                }
                            });
                        } else if (Objects.equals(MyApp.adNetwork, "yandex")) {
                            yandexAds.showInterstitial(new YandexAdLoader.YandexCloseCallback() {
                                @Override
                                public void onClosed() {
                                    Intent i = new Intent(Content.this, InstallMod.class);
                                    startActivity(i);
                                }
                            });
                        } else {
                            pagAds.showInterstitial(new PangleAdLoader.PangleCloseCallback() {
                                @Override
                                public void onClosed() {
                                    Intent i = new Intent(Content.this, InstallMod.class);
                                    startActivity(i);
                                }
                            });
                        }

                    } else {
                        Intent i = new Intent(Content.this, InstallMod.class);
                        startActivity(i);
                    }

                } else {

                    // Each grant starts a fresh run with its own Handler, Timer and listeners,
                    // which replace those set on the shared dialog views by any earlier run.
                    progress = 0;
                    progressBar.setProgress(0);
                    statusText.setText(selectedItem.fileName);
                    sizeText.setText(selectedItem.size + "Mb");
                    percentageText.setText("0%");
                    speedText.setText("51kb/s");
                    nextButton.setVisibility(View.INVISIBLE);
                    downloadDialog.show();

                    NotificationManagerHelper notificationManager;
                    NotificationBuilder builder = new NotificationBuilder(getApplicationContext(), "channel");
                    builder.notification.icon = R.drawable.ic_baseline_file_download_24;
                    builder.setContentTitle(selectedItem.fileName);
                    builder.setContentText("");
                    builder.ongoing = true;
                    builder.priority = 0;
                    builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                    builder.setProgress(100, true);

                    notificationManager = new NotificationManagerHelper(getApplicationContext());

                    notificationManager.notify(1, builder.build());
                    // Created on the main thread, where this callback is delivered, so posted
                    // runnables update the views there.
                    final Handler handler = new Handler();
                    final Timer timer = new Timer();
                    // Simulated download: one percent per tick, with a random speed shown
                    TimerTask downloadTask = new TimerTask() {
                        @Override
                        public void run() {
                            final int tick = ++progress;
                            // Stops scheduling at tick 100 from the timer thread; the posted
                            // runnable below then performs the finish steps and cancels again,
                            // which has no further effect.
                            if (tick == 100) timer.cancel();
                            progressBar.setProgress(progress);
                            handler.post(new Runnable() {
                                @Override
                                public void run() {

                                    percentageText.setText(String.valueOf(progress) + "%");
                                    // Same 235..304 kb/s range as in the click handler.
                                    int speed = (int) (Math.random() * 70 + 235);
                                    speedText.setText(Integer.toString(speed) + "kb/s");

                                    if (tick == 100) {
                                        speedText.setText("0kb/s");
                                        nextButton.setVisibility(View.VISIBLE);
                                        // Marks this position so the next attempt opens InstallMod
                                        // directly.
                                        downloadHistory.markDownloaded(downloadPosition);
                                        builder.setProgress(0, false);
                                        builder.setContentText("Download finished");
                                        Notification finished = builder.build();
                                        notificationManager.notify(1, finished);
                                        timer.cancel();
                                    }
                                }
                            });
                        }
                    };

                    closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same confirm flow as in the click handler: the timer runs on while
                            // asking; only "Cancel" stops it and sends the canceled notification.
                            if (progress < 100) {
                                AlertDialog alertDialog = new AlertDialog.Builder(Content.this)
                                        .setTitle("Download")
                                        .setMessage("Are you sure you want to cancel the download?")
                                        .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                builder.setProgress(0, false);
                                                builder.setContentText("Download canceled");
                                                Notification cancel = builder.build();
                                                notificationManager.notify(1, cancel);
                                                timer.cancel();
                                                downloadDialog.dismiss();
                                            }
                                        }).create();
                                alertDialog.show();

                            } else {
                                timer.cancel();
                                downloadDialog.dismiss();
                            }
                        }
                    });

                    // Same period rule: size×30 ms per tick, starting immediately; a non-positive
                    // result throws IllegalArgumentException.
                    timer.schedule(downloadTask, 0, Integer.valueOf(selectedItem.size).intValue() * 30);

                    // Routes through the configured network's interstitial, or straight to
                    // InstallMod when ads are off.
                    nextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (MyApp.adsEnabled) {
                                if (Objects.equals(MyApp.adNetwork, "max")) {
                                    maxAds.showInterstitial(new MaxAdLoader.MaxCloseCallback() {
                                        @Override
                                        public void onClosed() {
                                            Intent i = new Intent(Content.this, InstallMod.class);
                                            startActivity(i);
                                        }
                                    });
                                } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                                    fanAds.showInterstitial(new AdLoader.InterstitialCallback() {
                                        @Override
                                        public void onClosed() {
                                            Intent i = new Intent(Content.this, InstallMod.class);
                                            startActivity(i);
                                        }
                                    });
                                } else if (Objects.equals(MyApp.adNetwork, "yandex")) {
                                    yandexAds.showInterstitial(new YandexAdLoader.YandexCloseCallback() {
                                        @Override
                                        public void onClosed() {
                                            Intent i = new Intent(Content.this, InstallMod.class);
                                            startActivity(i);
                                        }
                                    });
                                } else {
                                    pagAds.showInterstitial(new PangleAdLoader.PangleCloseCallback() {
                                        @Override
                                        public void onClosed() {
                                            Intent i = new Intent(Content.this, InstallMod.class);
                                            startActivity(i);
                                        }
                                    });
                                }

                            } else {
                                Intent i = new Intent(Content.this, InstallMod.class);
                                startActivity(i);
                            }
                        }
                    });
                }
            } else {
                // Reached on denial or an empty result; the user is told before anything is asked
                // again.
                AlertDialog alertDialog = new AlertDialog.Builder(Content.this)
                        .setTitle("Permission needed")
                        .setMessage("Permission is needed for this")
                        .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    // The result array is checked again inside the listener, since
                                    // it is captured from the enclosing call.
                                    if (grantResults.length == 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                                        // When the helper reports no rationale to show, only a
                                        // toast appears and nothing is requested. Otherwise the
                                        // request repeats with code 80, which re-enters this
                                        // method with the new answer.
                                        boolean showRationale = PermissionHelper.shouldShowRationale(Content.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                                        if (!showRationale) {
                                            Toast.makeText(Content.this, "Permission denied", Toast.LENGTH_SHORT).show();
                                        } else {
                                            requestPermissions(storagePermissions, 80);
                                        }
                                    } else {
                                        dialog.dismiss();
                                    }
                                } else {
                                    dialog.dismiss();
                                }
                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                alertDialog.show();
            }
        }
    }

    /**
     * Created with the activity; registered only between onStart and onStop.
     */
    public final ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver();

    @Override
    public final void onStart() {
        // Listens for the platform connectivity-change broadcast while the activity is started.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registering in onStart and unregistering in onStop keeps them paired; unregistering a
        // receiver that is not registered would throw IllegalArgumentException.
        registerReceiver(connectivityReceiver, filter);
        super.onStart();
    }

    @Override
    public final void onStop() {
        // Unregistered before super.onStop, which balances the registration made in onStart.
        unregisterReceiver(connectivityReceiver);
        super.onStop();
    }
}
