/*
 * Reads the ad settings nested under Data.AdsController from a network success response and
 * publishes each needed value as a MyApp static field for other code to read. Every key is fetched
 * with a strict getter, so the block completes only when each listed key is present with a
 * convertible type. The first missing or mistyped key jumps straight to the catch, and
 * adsConfigState is the one field other code can poll for the outcome.
 */
package app.ads;

import com.dravinor.minecraftmod.MyApp;

import network.Callbacks;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the remote ad settings from Data.AdsController into MyApp statics. The outcome goes into
 * adsConfigState: 1 after every field is read, 2 on a parse error.
 */
public final class AdsConfigLoader implements Callbacks.SuccessCallback {

    @Override
    public final void onSuccess(Object obj) {
        try {
            JSONObject wrapper = (JSONObject) obj;
            // getJSONObject throws JSONException when Data or AdsController is absent or is not an
            // object, so in that case no MyApp field changes before adsConfigState becomes 2.
            JSONObject dataObj = wrapper.getJSONObject("Data");
            JSONObject adsConfig = dataObj.getJSONObject("AdsController");

            MyApp.oneSignalAppId = adsConfig.getString("ONESIGNAL_APP_ID");
            MyApp.privacyPolicyUrl = adsConfig.getString("Privacy_Policy");
            MyApp.adsEnabled = adsConfig.getBoolean("ShowAds");
            MyApp.adNetwork = adsConfig.getString("NetworkAds");
            // The value is not kept, but the lookup still throws when the key is missing. Each
            // discarded read like this one therefore still makes its key required for reaching
            // state 1.
            adsConfig.getString("NetworkDialog");
            MyApp.ratingDialogEnabled = adsConfig.getBoolean("RatingDialog");
            adsConfig.getBoolean("ForceRating");
            MyApp.showInterstitial = adsConfig.getBoolean("OpenApp_Interstitial");
            adsConfig.getBoolean("Hide_Native_Open");

            MyApp.fanBannerId = adsConfig.getString("Banner_fan");
            MyApp.fanNativeId = adsConfig.getString("Native_fan");
            MyApp.fanInterstitialId = adsConfig.getString("Interstitial_fan");
            adsConfig.getString("Rewarded_Video_fan");

            MyApp.appLovinBannerId = adsConfig.getString("Banner_Max");
            adsConfig.getString("NativeMax_Small");
            MyApp.appLovinNativeId = adsConfig.getString("NativeMax_Medium");
            adsConfig.getString("NativeMax_Manual");
            MyApp.appLovinInterstitialId = adsConfig.getString("Interstitial_max");
            MyApp.appLovinRewardedId = adsConfig.getString("Rewarded_Video_max");

            MyApp.pangleAppId = adsConfig.getString("App_ID_Pangle");
            MyApp.pangleBannerSlotId = adsConfig.getString("Banner_Pangle");
            MyApp.pangleNativeSlotId = adsConfig.getString("Native_Pangle");
            MyApp.pangleInterstitialSlotId = adsConfig.getString("Interstitial_Pangle");
            adsConfig.getString("Rewarded_Video_Pangle");

            MyApp.yandexBannerId = adsConfig.getString("Banner_Yandex");
            MyApp.yandexInterstitialId = adsConfig.getString("Interstitial_Yandex");
            MyApp.yandexNativeId = adsConfig.getString("Native_Yandex");

            // getInt accepts a JSON number or a numeric string and truncates any fraction, so a
            // value of 2500.9 yields 2500.
            MyApp.splashDelayMs = adsConfig.getInt("OpenAppTime");
            adsConfig.getInt("ButtonsLoadTime");
            adsConfig.getInt("InstallTime");

            // Set last, so 1 means every key above parsed. Fields assigned before a failing key
            // keep their new values even though adsConfigState becomes 2.
            MyApp.adsConfigState = 1;
        } catch (JSONException je) {
            // Reached on the first key that fails, so the fields assigned after that key keep
            // whatever they held before this call.
            MyApp.adsConfigState = 2;
            je.printStackTrace();
        }
    }
}
