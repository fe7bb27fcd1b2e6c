// Stand-in for the Yandex Mobile Ads SDK's NativeAd: a plain test ad.
package com.yandex.mobile.ads.nativeads;

public class NativeAd {
    public final String title = "Test ad: Yandex native ad";
}
