// Stand-in for the Yandex Mobile Ads SDK's AdRequestError: a failed load.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
