// Stand-in for AppMetrica's internal billing config.
package com.yandex.metrica.impl.ob;

public interface t_2 {
}
