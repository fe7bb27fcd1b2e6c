// Stand-in for the AppLovin MAX SDK's MaxError: a failed load.
package com.applovin.mediation;

public class MaxError {
}
