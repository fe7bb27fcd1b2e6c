// Stand-in for the measurement SDK's internal function handlers of one family; kind k serves codes 3+k and 4+k.
package com.google.android.gms.internal.measurement;

public final class y_2 extends x {
    public y_2(int kind) {
        super(3 + kind, 4 + kind);
    }
}
