// Stand-in for the measurement SDK's internal evaluation scope.
package com.google.android.gms.internal.measurement;

public final class k3_2 {
}
