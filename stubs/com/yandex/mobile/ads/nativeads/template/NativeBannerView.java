// Stand-in for the Yandex Mobile Ads SDK's NativeBannerView: a plain view showing a native ad's text.
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.NativeAd;

public class NativeBannerView extends TextView {
    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd ad) {
        setText(ad.title);
    }
}
