// Stand-in for the Yandex Mobile Ads SDK's framework media DRM: d opens a handle for the scheme.
package com.yandex.mobile.ads.exo.drm;

import java.util.UUID;

public final class n {
    public static m_2 d(UUID uuid) {
        return new m_2(uuid);
    }
}
