// Stand-in for AppMetrica's internal billing context: the executors and the providers a billing listener needs.
package com.yandex.metrica.impl.ob;

import java.util.concurrent.Executor;

public interface q_2 {
    Executor a();

    Executor c();

    t_2 d();

    s_2 e();

    v_2 f();
}
