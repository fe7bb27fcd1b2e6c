// Stand-in for the Yandex Mobile Ads SDK's InitializationListener: the end of initialisation.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
