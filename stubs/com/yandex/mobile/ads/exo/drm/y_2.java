// Stand-in for the Yandex Mobile Ads SDK's empty DRM session reference: releasing it frees nothing.
package com.yandex.mobile.ads.exo.drm;

public final class y_2 {
    public static void a() {
    }
}
