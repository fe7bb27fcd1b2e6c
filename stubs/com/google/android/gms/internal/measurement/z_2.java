// Stand-in for the measurement SDK's internal function handlers of another family; kind k serves code 10+k.
package com.google.android.gms.internal.measurement;

public final class z_2 extends x {
    public z_2(int kind) {
        super(10 + kind);
    }
}
