/*
 * Receives AppLovin's initialization callback; the method body is empty, so the returned
 * configuration goes unread.
 */
package com.dravinor.minecraftmod;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitListener implements AppLovinSdk.SdkInitializationListener {
    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // AppLovin SDK is initialized
    }
}
