// Stand-in for the measurement SDK's internal script value.
package com.google.android.gms.internal.measurement;

public interface q_2 {
}
