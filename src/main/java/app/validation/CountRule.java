/*
 * Checks a single value or a list against a rule picked by an integer kind, and through d_2
 * returns an object from one of three registrar calls picked by the same kind. The kind is fixed
 * at construction, and test, isValid and b each read it against their own set of cases. In test, a
 * value of the wrong type throws ClassCastException, and a null Integer or Double throws
 * NullPointerException when it is unboxed.
 */
package app.validation;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import n6.d_2;
import n6.v_2;
import rules.ListRule;
import rules.ValueRule;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class CountRule implements ValueRule, ListRule, d_2 {

    // Selects which of the merged rules or component factories this instance applies.
    public final int kind;

    public CountRule(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(v_2 container) {
        // Kind 0 ignores the container and casts the registrar's shared value. Kind 1 passes the
        // container on. Any other kind, including test kinds such as 15, goes to the messaging
        // registrar.
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 1:
                return TransportRegistrar.a(container);
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return (Integer) obj >= 0;
            case 1:
                return (Integer) obj >= 0;
            case 3:
                return (Double) obj > 0.0d;
            case 4:
                return (Integer) obj > 0;
            case 6:
                return (Integer) obj >= 0;
            case 8:
                return (Integer) obj >= 0;
            case 15: {
                // This is an inclusive range: 0.0 and 1.0 pass and 1.01 fails. NaN also fails,
                // because both comparisons are false.
                double doubleValue = (Double) obj;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 17:
                return (Integer) obj >= 0;
            case 18:
                return (Integer) obj >= 0;
            case 19:
                return (Integer) obj >= 0;
            case 22:
                return ((String) obj).length() >= 1;
            case 26:
                return (Integer) obj >= 0;
            default:
                return ((String) obj).length() >= 1;
        }
    }

    @Override
    public boolean isValid(List list) {
        // Every branch, the default included, passes only a list with at least one element, so an
        // empty list fails for any kind.
        switch (this.kind) {
            case 2:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 21:
                return list.size() >= 1;
            case 23:
                return list.size() >= 1;
            case 24:
                return list.size() >= 1;
            case 25:
                return list.size() >= 1;
            case 28:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

}
