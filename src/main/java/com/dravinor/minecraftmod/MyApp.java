/*
 * Application entry point: it holds the app-wide configuration in static fields, which the
 * activities and listeners read, and does the one-time setup for the process. onCreate initializes
 * the AppLovin, Audience Network, Yandex and Pangle ad SDKs. It then checks the local open table
 * to set firstLaunch, seeding the open and rating tables on a first run. Next it wraps three
 * loaders (ads config, content list, mod list) in RuleSets and adds them to the registry queue. On
 * Android 8.0 and later it also creates the notification channel.
 */
package com.dravinor.minecraftmod;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import queue.RuleSetQueue;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.h3;
import com.yandex.mobile.ads.common.MobileAds;

import rules.RuleSet;
import rules.RuleSetRegistry;

import app.ads.AdsConfigErrorCallback;
import app.ads.AdsConfigLoader;
import app.ads.AppDatabaseHelper;
import app.ads.ContentListErrorCallback;
import app.ads.ContentListLoader;
import app.ads.ModListErrorCallback;
import app.ads.ModListLoader;

import java.util.ArrayList;
import java.util.List;

public class MyApp extends Application {
    public static String oneSignalAppId = "YOUR_ONESIGNAL_APP_ID";//OneSignal key

    public static String privacyPolicyUrl = "https://policy.example/privacy-policy";

    /**
     * adsEnabled starts true; ratingDialogEnabled and showInterstitial default to false, so no
     * interstitial shows until showInterstitial is set.
     */
    public static boolean adsEnabled = true,ratingDialogEnabled,showInterstitial;
    /**
     * Selects the ad network everywhere. max, fan and yandex are matched by name, and any other
     * value means Pangle; the comparison uses Objects.equals, so null also falls to Pangle.
     */
    public static String adNetwork = "fan";
    public static String fanBannerId = "YOUR_FAN_BANNER_PLACEMENT_ID" ;
    public static String fanNativeId = "YOUR_FAN_NATIVE_PLACEMENT_ID";
    public static String fanInterstitialId = "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID";

    public static String appLovinBannerId = "YOUR_APPLOVIN_BANNER_AD_UNIT_ID" ;
    public static String appLovinInterstitialId = "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";
    public static String appLovinNativeId = "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID";
    public static String appLovinRewardedId = "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID";

    public static String pangleAppId = "YOUR_PANGLE_APP_ID";
    public static String pangleBannerSlotId = "YOUR_PANGLE_BANNER_SLOT_ID";
    public static String pangleNativeSlotId = "YOUR_PANGLE_NATIVE_SLOT_ID";
    public static String pangleInterstitialSlotId = "YOUR_PANGLE_INTERSTITIAL_SLOT_ID";

    public static String yandexBannerId = "YOUR_YANDEX_BANNER_AD_UNIT_ID";
    public static String yandexInterstitialId = "YOUR_YANDEX_INTERSTITIAL_AD_UNIT_ID";
    public static String yandexNativeId = "YOUR_YANDEX_NATIVE_AD_UNIT_ID";

    /**
     * Delay in milliseconds before MainActivity shows its open button.
     */
    public static int splashDelayMs = 500;

    /**
     * firstLaunch is 0 on the first launch and 1 on every later one. Each load state is 0 while
     * its load runs, 1 once it has loaded and 2 when it failed.
     */
    public static int firstLaunch,adsConfigState,contentListState,modListState;

    /**
     * Raw ArrayLists shared across the process; Menu passes menuItems to its AdAdapter.
     */
    public static final ArrayList menuItems = new ArrayList<>();
    public static final ArrayList cachedItems = new ArrayList<>();

    /**
     * Built with this Application as its context when the instance is created; onCreate uses it
     * for the first-launch check.
     */
    public final AppDatabaseHelper databaseHelper = new AppDatabaseHelper(this);

    @Override
    public final void onCreate() {
        super.onCreate();


        // The mediation provider is set on the SDK instance before initializeSdk runs.
        AppLovinSdk.getInstance(this).setMediationProvider("max");

        AppLovinSdk.initializeSdk(this, new SdkInitListener());
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, new YandexInitListener());

        PAGConfig pagConfig = new PAGConfig.Builder()
                .appId(pangleAppId).appIcon(R.mipmap.ic_launcher_round).debugLog(true)
                .build();
        // Each SDK reports its init result to a listener class in this package whose methods have
        // empty bodies.
        PAGSdk.init(this, pagConfig, new PangleInitCallback());
        // Read in values already saved to database
        Cursor cursor = databaseHelper.getReadableDatabase().rawQuery("SELECT * FROM open", null);
        // Read in values into list
        List<String> list = new ArrayList<>();
        // Only whether the table has any row matters; on an empty table moveToFirst returns false,
        // the list stays empty and the first-launch branch runs.
        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();

        // See if code is in database. If it's there, it will mean this is not the first time the app has been opened
        if (list.isEmpty()) {
            // this is the first time the app was opened
            firstLaunch = 0;
            // Insert code into database
            SQLiteDatabase db = databaseHelper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            // On the next launch this row makes the list non-empty, which gives firstLaunch = 1.
            cv.put("code", 1);
            db.insert("open", null, cv);
            db.close();

            // set rate value
            SQLiteDatabase db2 = databaseHelper.getWritableDatabase();
            ContentValues cvRating = new ContentValues();
            // The rating table gets its single row with rate 0 only on the first launch.
            cvRating.put("rate", 0);
            db2.insert("rating", null, cvRating);
            db2.close();
        } else {
            // It's been opened before
            firstLaunch = 1;

        }

        //OneSignal Initialization
        h3.g = 7;
        h3.f = 1;
        h3.y(this);
        h3.O(oneSignalAppId);


        // Each loader is paired with its error callback in a RuleSet, enabled is set to false, and
        // the RuleSet is added to the queue that RuleSetRegistry.getQueue returns for this
        // context.
        RuleSetQueue adsConfigQueue = RuleSetRegistry.getQueue(this);
        RuleSet adsConfigRuleSet = new RuleSet(new AdsConfigLoader(), new AdsConfigErrorCallback());
        adsConfigRuleSet.enabled = false;
        adsConfigQueue.add(adsConfigRuleSet);


        // A second AppDatabaseHelper instance, separate from databaseHelper, is passed to
        // ContentListLoader together with the application.
        AppDatabaseHelper appDatabaseHelper = new AppDatabaseHelper(this);
        RuleSetQueue contentListQueue = RuleSetRegistry.getQueue(this);
        RuleSet contentListRuleSet = new RuleSet(new ContentListLoader(MyApp.this, appDatabaseHelper), new ContentListErrorCallback());
        contentListRuleSet.enabled = false;
        contentListQueue.add(contentListRuleSet);

        // Mod list
        RuleSetQueue modListQueue = RuleSetRegistry.getQueue(this);
        RuleSet modListRuleSet = new RuleSet(new ModListLoader(), new ModListErrorCallback());
        modListRuleSet.enabled = false;
        modListQueue.add(modListRuleSet);


        // NotificationChannel exists only from API 26, hence the version check; creating a channel
        // again with an existing id updates it rather than adding a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Channel for notification
            NotificationChannel notificationChannel = new NotificationChannel("channel", "channel", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("description");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
