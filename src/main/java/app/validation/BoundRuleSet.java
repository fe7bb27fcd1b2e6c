/*
 * Checks a list or a single value against a rule picked by the integer kind given at construction.
 * One object answers both the list check and the value check, so a caller uses isValid for list
 * inputs and test for scalar ones, with the matching kind.
 */
package app.validation;

import java.util.List;

import rules.ListRule;
import rules.ValueRule;

/** Value and list validators; {@code kind} selects the rule. */
public final class BoundRuleSet implements ListRule, ValueRule {

    /**
     * Fixed at construction; kinds not named in a switch fall to its default branch.
     */
    public final int kind;

    public BoundRuleSet(int kind) {
        this.kind = kind;
    }

    /**
     * For every kind, listed or default, a list passes only when it holds at least one element; an
     * empty list fails.
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            case 0:
                return list.size() >= 1;
            case 1:
                return list.size() >= 1;
            case 2:
                return list.size() >= 1;
            case 3:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 9:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 12:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            case 19:
                return list.size() >= 1;
            case 20:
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
        // The argument is unboxed by a cast, so a value of the wrong wrapper type throws
        // ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            case 6:
                return ((Integer) obj) >= 0;
            case 8:
                return ((String) obj).length() >= 1;
            case 16:
                return ((Integer) obj) >= 0;
            case 21:
                return ((Integer) obj) >= 0;
            // Closed range: 0.0 and 1.0 pass, 1.01 fails.
            case 23: {
                double value = (Double) obj;
                return value >= 0.0d && value <= 1.0d;
            }
            case 27: {
                double value = (Double) obj;
                return value >= 0.0d && value <= 1.0d;
            }
            // Any other kind needs a Double strictly above zero, so 0.0 fails.
            default:
                return ((Double) obj) > 0.0d;
        }
    }
}
