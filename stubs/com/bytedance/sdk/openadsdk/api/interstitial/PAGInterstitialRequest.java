// Stand-in for the Pangle SDK's PAGInterstitialRequest: an interstitial request.
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
