/*
 * Click handler for the splash open button: it either shows an interstitial and navigates when the
 * ad closes, or navigates at once. The next screen is HowTo when MyApp.firstLaunch is 0 and Menu
 * otherwise, the same rule each ad finish listener applies.
 */
package com.dravinor.minecraftmod;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class OpenButtonListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public OpenButtonListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        // Navigation is immediate when ads are off or showInterstitial is false. Otherwise the
        // matching loader on mainActivity shows the ad, and a finish listener holding this object
        // navigates on close; other adNetwork values fall to Pangle.
        if (MyApp.adsEnabled) {
            if (MyApp.showInterstitial) {
                if (Objects.equals(MyApp.adNetwork, "max")) {
                    mainActivity.maxAds.showInterstitial(new MaxAdFinishListener(this));
                } else if (Objects.equals(MyApp.adNetwork, "fan")) {
                    mainActivity.fanAds.showInterstitial(new FanAdFinishListener(this));

                } else {
                    if (Objects.equals(MyApp.adNetwork, "yandex")){
                        mainActivity.yandexAds.showInterstitial(new YandexAdFinishListener(this));
                    }else {
                        mainActivity.pangleAds.showInterstitial(new PangleAdFinishListener(this));
                    }

                }
            } else {
                Intent nextIn = (MyApp.firstLaunch == 0) ? new Intent(mainActivity, HowTo.class) : new Intent(mainActivity, Menu.class);
                mainActivity.startActivity(nextIn);
            }
        } else {
            Intent nextIn = (MyApp.firstLaunch == 0) ? new Intent(mainActivity, HowTo.class) : new Intent(mainActivity, Menu.class);
            mainActivity.startActivity(nextIn);
        }
    }
}
