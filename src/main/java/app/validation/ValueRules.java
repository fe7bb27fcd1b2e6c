/*
 * Validates a single value or a list against one of several rules picked by an integer kind that
 * is fixed at construction. test casts the value to the type its case expects, so a value of the
 * wrong type throws ClassCastException. Unboxing a null Integer or Double throws
 * NullPointerException.
 */
package app.validation;

import java.util.List;
import rules.ListRule;
import rules.ValueRule;

public final class ValueRules implements ValueRule, ListRule {

    // Selects which of the merged rules this instance applies.
    public final int kind;

    public ValueRules(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            // Kinds 1 and 14, and any unlisted kind, cast to Double and accept 0.0 through 1.0
            // inclusive. An Integer argument throws ClassCastException instead of being converted.
            case 1: {
                double doubleValue = (Double) obj;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 3:
                return (Integer) obj >= 0;
            case 6:
                return ((String) obj).length() >= 1;
            case 8:
                return ((String) obj).length() >= 1;
            case 9:
                return ((String) obj).length() >= 1;
            case 14: {
                double doubleValue = (Double) obj;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 15:
                return ((String) obj).length() >= 1;
            case 19:
                // Kind 19 excludes zero, while kinds 3 and 21 accept it.
                return (Integer) obj > 0;
            case 21:
                return (Integer) obj >= 0;
            default: {
                double doubleValue = (Double) obj;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
        }
    }

    @Override
    public final boolean isValid(List list) {
        // All kinds share one list rule: size 0 fails, and size 1 or more passes.
        switch (this.kind) {
            case 4:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 23:
                return list.size() >= 1;
            case 24:
                return list.size() >= 1;
            case 25:
                return list.size() >= 1;
            case 26:
                return list.size() >= 1;
            case 27:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
