// Stand-in for the AppLovin MAX SDK's MaxAd: a loaded test ad.
package com.applovin.mediation;

public class MaxAd {
}
