// Stand-in for the measurement SDK's internal checks: c requires a scope.
package com.google.android.gms.internal.measurement;

public final class f4_2 {
    public static void c(k3_2 scope) {
        if (scope == null) {
            throw new IllegalArgumentException("scope is null");
        }
    }
}
