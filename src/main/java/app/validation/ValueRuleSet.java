/*
 * Selects, by the kind fixed at construction, either a minimum list size for isValid or a
 * type-specific bound for test on a single boxed value.
 */
package app.validation;

import java.util.List;

import rules.ListRule;
import rules.ValueRule;

/** Value and list validators; {@code kind} selects the rule. */
public final class ValueRuleSet implements ListRule, ValueRule {

    /**
     * Chooses the branch in both isValid and test; it never changes after construction.
     */
    public final int kind;

    public ValueRuleSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // Kind 10 alone needs two or more elements, so a one-element list passes every other kind
        // but fails kind 10.
        switch (this.kind) {
            case 0:
                return list.size() >= 1;
            case 1:
                return list.size() >= 1;
            case 2:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 10:
                return list.size() >= 2;
            case 12:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 17:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            case 19:
                return list.size() >= 1;
            case 25:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Each branch casts obj to the type it expects; a mismatched type throws
        // ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            // Inclusive range: 0.5 passes, 1.2 fails.
            case 3: {
                double value = (Double) obj;
                return value >= 0.0d && value <= 1.0d;
            }
            case 4:
                return ((Integer) obj) >= 0;
            case 5:
                return ((Integer) obj) >= 0;
            case 6:
                return ((String) obj).length() >= 1;
            case 8:
                return ((Integer) obj) >= 0;
            // Kinds 11 and 20 reject 0.0, while kind 24 below accepts it.
            case 11:
                return ((Double) obj) > 0.0d;
            case 15:
                return ((String) obj).length() >= 1;
            case 20:
                return ((Double) obj) > 0.0d;
            case 21:
                return ((Integer) obj) >= 0;
            case 23:
                return ((Integer) obj) >= 0;
            case 24:
                return ((Double) obj) >= 0.0d;
            case 28:
                return ((String) obj).length() >= 1;
            // Kinds not listed, including the list-only ones, get the non-empty String check.
            default:
                return ((String) obj).length() >= 1;
        }
    }
}
