// Stand-in for the Audience Network SDK's Ad: what every ad of the SDK is.
package com.facebook.ads;

public interface Ad {
}
