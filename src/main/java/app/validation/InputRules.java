/*
 * Validates a single value or a list against one of several rules picked by an integer kind that
 * is fixed at construction. test casts the value to the type its case expects: Integer, Double or
 * String. A value of another type therefore throws ClassCastException, and a null Integer or
 * Double throws NullPointerException when it is unboxed.
 */
package app.validation;

import java.util.List;
import rules.ListRule;
import rules.ValueRule;

public final class InputRules implements ValueRule, ListRule {

    // Selects which of the merged rules this instance applies.
    public final int kind;

    public InputRules(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return (Integer) obj >= 0;
            case 3:
                return ((String) obj).length() >= 1;
            case 6:
                return ((String) obj).length() >= 1;
            case 7:
                return ((String) obj).length() >= 1;
            case 11:
                // Kinds 11 and 17 are strict, so 0 fails here. Kinds 0, 18, 21, 24 and 27 accept
                // 0.
                return (Integer) obj > 0;
            case 17:
                return (Integer) obj > 0;
            case 18:
                return (Integer) obj >= 0;
            case 21:
                return (Integer) obj >= 0;
            case 24:
                return (Integer) obj >= 0;
            case 26: {
                // This is an inclusive range: 0.0 and 1.0 pass and 1.5 fails. NaN fails because
                // both comparisons are false.
                double doubleValue = (Double) obj;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 27:
                return (Integer) obj >= 0;
            default:
                return ((String) obj).length() >= 1;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Every branch needs at least one element, so an empty list fails whatever the kind.
        switch (this.kind) {
            case 2:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 9:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 22:
                return list.size() >= 1;
            case 23:
                return list.size() >= 1;
            case 25:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
