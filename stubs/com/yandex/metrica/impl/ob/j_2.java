// Stand-in for AppMetrica's internal billing state storage kept on disk: an s_2.
package com.yandex.metrica.impl.ob;

public interface j_2 extends s_2 {
}
