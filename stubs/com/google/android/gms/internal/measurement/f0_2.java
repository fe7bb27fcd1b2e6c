// Stand-in for one of the measurement SDK's internal function handlers (codes 2).
package com.google.android.gms.internal.measurement;

public final class f0_2 extends x {
    public f0_2() {
        super(2);
    }
}
