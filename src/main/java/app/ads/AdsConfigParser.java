/*
 * Handles a successful config response by reading ad settings from the nested
 * "Data"."AdsController" object into static MyApp fields, one key at a time in a fixed order, then
 * recording the outcome in MyApp.adsConfigState. The click handlers read fields such as adsEnabled
 * and adNetwork directly, so they see whatever this method last wrote.
 */
package app.ads;

import com.dravinor.minecraftmod.MyApp;

import org.json.JSONException;
import org.json.JSONObject;

import network.Callbacks;

/**
 * Copies the "Data"."AdsController" object of the config response into static MyApp fields.
 * adsConfigState ends as 1 only when every key parses, and as 2 on any JSON error.
 */
public final class AdsConfigParser implements Callbacks.SuccessCallback {
    @Override
    public final void onSuccess(Object response) {
        // The cast assumes a JSONObject; any other type throws ClassCastException, which the
        // JSONException catch does not handle, so adsConfigState stays as it was.
        JSONObject root = (JSONObject) response;

        try {
            JSONObject data = root.getJSONObject("Data").getJSONObject("AdsController");

            MyApp.oneSignalAppId = data.getString("ONESIGNAL_APP_ID");
            MyApp.privacyPolicyUrl = data.getString("Privacy_Policy");
            MyApp.adsEnabled = data.getBoolean("ShowAds");
            MyApp.adNetwork = data.getString("NetworkAds");
            // Keys read without being stored must still be present and readable as their type, so
            // a missing key here also ends in state 2.
            data.getString("NetworkDialog");
            MyApp.ratingDialogEnabled = data.getBoolean("RatingDialog");
            data.getBoolean("ForceRating");
            MyApp.showInterstitial = data.getBoolean("OpenApp_Interstitial");
            data.getBoolean("Hide_Native_Open");
            MyApp.fanBannerId = data.getString("Banner_fan");
            MyApp.fanNativeId = data.getString("Native_fan");
            MyApp.fanInterstitialId = data.getString("Interstitial_fan");
            data.getString("Rewarded_Video_fan");
            data.getString("NativeMax_Small");
            MyApp.appLovinNativeId = data.getString("NativeMax_Medium");
            data.getString("NativeMax_Manual");
            MyApp.appLovinInterstitialId = data.getString("Interstitial_max");
            MyApp.appLovinRewardedId = data.getString("Rewarded_Video_max");
            MyApp.pangleAppId = data.getString("App_ID_Pangle");
            MyApp.pangleBannerSlotId = data.getString("Banner_Pangle");
            MyApp.pangleNativeSlotId = data.getString("Native_Pangle");
            MyApp.pangleInterstitialSlotId = data.getString("Interstitial_Pangle");
            data.getString("Rewarded_Video_Pangle");
            MyApp.yandexBannerId = data.getString("Banner_Yandex");
            MyApp.yandexNativeId = data.getString("Native_Yandex");
            MyApp.yandexInterstitialId = data.getString("Interstitial_Yandex");
            // OpenAppTime becomes splashDelayMs; getInt throws if the value cannot be read as a
            // number.
            MyApp.splashDelayMs = data.getInt("OpenAppTime");
            data.getInt("ButtonsLoadTime");
            data.getInt("InstallTime");

            MyApp.adsConfigState = 1;
        } catch (JSONException e) {
            // Fields assigned before the failing key keep their new values; for example, a missing
            // "Banner_fan" leaves oneSignalAppId through showInterstitial updated and every later
            // field unchanged.
            MyApp.adsConfigState = 2;
            e.printStackTrace();
        }
    }
}
