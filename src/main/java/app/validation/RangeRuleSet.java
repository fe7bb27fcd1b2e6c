/*
 * Applies a kind-selected rule either to a list, where isValid checks only that it is non-empty,
 * or to a single boxed value. For a value, test checks sign, string length or a 0 to 1 range
 * depending on the kind.
 */
package app.validation;

import java.util.List;

import rules.ListRule;
import rules.ValueRule;

/** Value and list validators; {@code kind} selects the rule. */
public final class RangeRuleSet implements ListRule, ValueRule {

    /**
     * Set once in the constructor; the same kind drives both switches.
     */
    public final int kind;

    public RangeRuleSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Returns true for any list with one or more elements regardless of kind; an empty list
        // returns false.
        switch (this.kind) {
            case 0:
                return list.size() >= 1;
            case 1:
                return list.size() >= 1;
            case 2:
                return list.size() >= 1;
            case 3:
                return list.size() >= 1;
            case 4:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 9:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 19:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 22:
                return list.size() >= 1;
            case 26:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 13, 21 and 24 expect an Integer, 18, 23 and 25 a Double, and 14 and the default a
        // String.
        switch (this.kind) {
            case 13:
                return ((Integer) obj) >= 0;
            case 14:
                return ((String) obj).length() >= 1;
            // Both ends included: 0.0 and 1.0 pass, 1.5 fails.
            case 18: {
                double value = (Double) obj;
                return value >= 0.0d && value <= 1.0d;
            }
            case 21:
                return ((Integer) obj) >= 0;
            case 23: {
                double value = (Double) obj;
                return value >= 0.0d && value <= 1.0d;
            }
            case 24:
                return ((Integer) obj) >= 0;
            // Strictly positive, unlike the 0 to 1 kinds: 0.0 fails here.
            case 25:
                return ((Double) obj) > 0.0d;
            default:
                return ((String) obj).length() >= 1;
        }
    }
}
