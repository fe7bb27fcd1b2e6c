// Stand-in for the measurement SDK's internal call value: c names the function, d holds the arguments.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class r_2 implements q_2 {
    public final String c;
    public final ArrayList d;

    public r_2(String name, List args) {
        this.c = name;
        this.d = new ArrayList(args);
    }
}
