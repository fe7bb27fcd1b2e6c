/*
 * Validates lists and single values by the integer kind set in the constructor. isValid checks
 * list size, while test casts its argument to Integer, String or Double according to the kind and
 * applies a bound.
 */
package app.validation;

import java.util.List;

import rules.ListRule;
import rules.ValueRule;

/** Value and list validators; {@code kind} selects the rule. */
public final class ItemRuleSet implements ValueRule, ListRule {

    public final int kind;

    public ItemRuleSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Every branch, default included, returns true only for a list of one or more elements.
        switch (this.kind) {
            case 3:
                return list.size() >= 1;
            case 4:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 21:
                return list.size() >= 1;
            case 22:
                return list.size() >= 1;
            case 24:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // The cast chosen by kind must match the runtime type of obj; a mismatch throws
        // ClassCastException rather than returning false.
        switch (this.kind) {
            // Only kind 0 among the Integer checks rejects zero; kinds 1, 2, 9, 12, 13, 15, 27 and
            // 28 accept it.
            case 0:
                return ((Integer) obj) > 0;
            case 1:
                return ((Integer) obj) >= 0;
            case 2:
                return ((Integer) obj) >= 0;
            case 7:
                return ((String) obj).length() >= 1;
            case 8:
                return ((String) obj).length() >= 1;
            case 9:
                return ((Integer) obj) >= 0;
            case 12:
                return ((Integer) obj) >= 0;
            case 13:
                return ((Integer) obj) >= 0;
            case 15:
                return ((Integer) obj) >= 0;
            // Accepts a Double between 0.0 and 1.0 inclusive; -0.1 fails.
            case 19: {
                double value = (Double) obj;
                return value >= 0.0d && value <= 1.0d;
            }
            case 23:
                return ((String) obj).length() >= 1;
            case 27:
                return ((Integer) obj) >= 0;
            case 28:
                return ((Integer) obj) >= 0;
            // Any kind without its own branch, including those handled only by isValid, is treated
            // as a non-empty String check.
            default:
                return ((String) obj).length() >= 1;
        }
    }
}
