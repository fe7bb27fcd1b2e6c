// Stand-in for AppMetrica's internal billing event sink.
package com.yandex.metrica.impl.ob;

public interface v_2 {
}
