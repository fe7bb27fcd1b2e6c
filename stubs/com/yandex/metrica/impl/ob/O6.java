// Stand-in for AppMetrica's internal job callback: a finishes the job.
package com.yandex.metrica.impl.ob;

public interface O6 {
    void a();
}
