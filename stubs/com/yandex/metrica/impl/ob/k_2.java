// Stand-in for AppMetrica's internal billing event sink that reports to AppMetrica: a v_2.
package com.yandex.metrica.impl.ob;

public interface k_2 extends v_2 {
}
