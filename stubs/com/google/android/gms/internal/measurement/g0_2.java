// Stand-in for the measurement SDK's internal function code: c is its number.
package com.google.android.gms.internal.measurement;

public final class g0_2 {
    public final int c;

    public g0_2(int c) {
        this.c = c;
    }
}
