// Stand-in for the AppLovin MAX SDK's MaxNativeAdView: a plain view showing a native ad's text.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
