// Stand-in for the Yandex Mobile Ads SDK's media DRM handle for one scheme; c_2 provides one per UUID.
package com.yandex.mobile.ads.exo.drm;

import java.util.UUID;

public class m_2 {
    public final UUID uuid;

    public m_2(UUID uuid) {
        this.uuid = uuid;
    }

    public interface c_2 {
        m_2 a(UUID uuid);
    }
}
