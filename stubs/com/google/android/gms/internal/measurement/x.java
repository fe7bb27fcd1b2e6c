// Stand-in for the measurement SDK's internal function handler: a lists the codes it serves; a(...) answers a call.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public abstract class x {
    public final ArrayList<g0_2> a = new ArrayList<>();

    protected x(int... codes) {
        for (int code : codes) {
            a.add(new g0_2(code));
        }
    }

    // The answer names the handler class and the call, and keeps the call's arguments.
    public q_2 a(String name, k3_2 scope, List args) {
        return new r_2(getClass().getSimpleName() + ":" + name, args);
    }
}
