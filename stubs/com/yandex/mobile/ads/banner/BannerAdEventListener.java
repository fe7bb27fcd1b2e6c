// Stand-in for the Yandex Mobile Ads SDK's BannerAdEventListener: the outcome of a banner load.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdRequestError;

public interface BannerAdEventListener {
    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);
}
