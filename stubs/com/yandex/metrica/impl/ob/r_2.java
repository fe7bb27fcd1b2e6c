// Stand-in for AppMetrica's internal billing monitor: a sets the update listener, b starts watching.
package com.yandex.metrica.impl.ob;

public interface r_2 {
    void a(p_2 listener);

    void b() throws Throwable;
}
