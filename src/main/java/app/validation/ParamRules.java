/*
 * Validates a single value or a list against one of several rules picked by an integer kind that
 * is fixed at construction. test casts the value to Integer, Double or String depending on the
 * case, so a value of another type throws ClassCastException. Unboxing a null Integer or Double
 * throws NullPointerException.
 */
package app.validation;

import java.util.List;
import rules.ListRule;
import rules.ValueRule;

public final class ParamRules implements ValueRule, ListRule {

    // Selects which of the merged rules this instance applies.
    public final int kind;

    public ParamRules(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return (Integer) obj >= 0;
            case 1:
                return (Integer) obj >= 0;
            case 4:
                // The String kinds reject only the empty string. A single space has length 1 and
                // passes.
                return ((String) obj).length() >= 1;
            case 6:
                return ((String) obj).length() >= 1;
            case 7:
                return ((String) obj).length() >= 1;
            case 8:
                return (Integer) obj >= 0;
            case 9:
                return (Integer) obj >= 0;
            case 10: {
                double doubleValue = (Double) obj;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 12:
                return (Integer) obj >= 0;
            case 14:
                return (Integer) obj >= 0;
            case 15:
                return (Integer) obj >= 0;
            case 18:
                return (Integer) obj >= 0;
            case 19:
                return ((String) obj).length() >= 1;
            case 22:
                return ((String) obj).length() >= 1;
            case 23:
                return ((String) obj).length() >= 1;
            case 24:
                return (Integer) obj >= 0;
            case 27:
                return (Integer) obj >= 0;
            default:
                // Unlisted kinds, such as 3 or 11, are read as a non-negative Integer, so a String
                // passed to them throws ClassCastException.
                return (Integer) obj >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // Each case, and the default, returns true only for a list with at least one element.
        switch (this.kind) {
            case 2:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 25:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

}
