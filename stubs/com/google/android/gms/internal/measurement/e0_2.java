// Stand-in for one of the measurement SDK's internal function handlers (codes 20).
package com.google.android.gms.internal.measurement;

public final class e0_2 extends x {
    public e0_2() {
        super(20);
    }
}
