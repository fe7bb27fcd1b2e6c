// Stand-in for one of the measurement SDK's internal function handlers (codes 1, 2).
package com.google.android.gms.internal.measurement;

public final class w_2 extends x {
    public w_2() {
        super(1, 2);
    }
}
