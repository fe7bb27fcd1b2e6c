/*
 * Receives the Yandex ads SDK's initialization-complete callback, whose body is empty.
 */
package com.dravinor.minecraftmod;

import com.yandex.mobile.ads.common.InitializationListener;

public final class YandexInitListener implements InitializationListener {
    @Override
    public final void onInitializationCompleted() {
        // The SDK has been initialized
    }
}
