// Stand-in for the Yandex Mobile Ads SDK's DRM event dispatcher: a_2 hears the three DRM key events.
package com.yandex.mobile.ads.exo.drm;

public final class f_2 {
    public interface a_2 {
        void a();

        void b();

        void c();
    }
}
