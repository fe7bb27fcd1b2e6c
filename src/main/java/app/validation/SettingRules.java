/*
 * Validates a single value or a list against one of several rules picked by an integer kind that
 * is fixed at construction. In test, a value whose type doesn't match its case throws
 * ClassCastException, and a null Integer or Double throws NullPointerException.
 */
package app.validation;

import java.util.List;
import rules.ListRule;
import rules.ValueRule;

public final class SettingRules implements ValueRule, ListRule {

    // Selects which of the merged rules this instance applies.
    public final int kind;

    public SettingRules(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 12 check a String: the empty string fails and "a" passes.
                return ((String) obj).length() >= 1;
            case 2:
                return (Integer) obj >= 0;
            case 4:
                return (Integer) obj >= 0;
            case 7:
                return (Integer) obj >= 0;
            case 9:
                return (Integer) obj >= 0;
            case 12:
                return ((String) obj).length() >= 1;
            case 13:
                return (Integer) obj >= 0;
            case 14:
                return (Integer) obj >= 0;
            case 19: {
                // Kind 19 takes a Double in the inclusive range 0.0 to 1.0. For example, 0.25
                // passes and -0.1 fails.
                double doubleValue = (Double) obj;
                return doubleValue >= 0.0d && doubleValue <= 1.0d;
            }
            case 23:
                return (Integer) obj >= 0;
            case 25:
                return (Integer) obj >= 0;
            case 26:
                return (Integer) obj >= 0;
            default:
                // Unlisted kinds, such as 1 or 5, fall back to a non-negative Integer check, so -1
                // fails and 0 passes.
                return (Integer) obj >= 0;
        }
    }

    @Override
    public final boolean isValid(List list) {
        // The result does not vary with kind: an empty list fails and any non-empty list passes.
        switch (this.kind) {
            case 3:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 21:
                return list.size() >= 1;
            case 22:
                return list.size() >= 1;
            case 28:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

}
