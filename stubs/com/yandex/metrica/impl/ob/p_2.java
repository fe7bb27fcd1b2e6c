// Stand-in for AppMetrica's internal billing update listener.
package com.yandex.metrica.impl.ob;

public interface p_2 {
}
