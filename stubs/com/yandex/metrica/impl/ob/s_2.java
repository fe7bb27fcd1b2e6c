// Stand-in for AppMetrica's internal billing state storage.
package com.yandex.metrica.impl.ob;

public interface s_2 {
}
