// Stand-in for the Yandex Mobile Ads SDK's internal consumer: accept takes one value.
package com.yandex.mobile.ads.impl;

public interface fk {
    void accept(Object value);
}
