// Stand-in for the Yandex Mobile Ads SDK's DRM session manager: b_2 is a reference to release.
package com.yandex.mobile.ads.exo.drm;

public final class g_2 {
    public interface b_2 {
        void release();
    }
}
