/*
 * Picks a list-size check or a single-value check from the kind given at construction; isValid and
 * test each switch on that same field.
 */
package app.validation;

import java.util.List;

import rules.ListRule;
import rules.ValueRule;

/** Value and list validators; {@code kind} selects the rule. */
public final class ListRuleSet implements ListRule, ValueRule {

    public final int kind;

    public ListRuleSet(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean isValid(List list) {
        // All kinds require at least one list element.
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
            default:
                return list.size() >= 1;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 5:
                return ((Integer) obj) > 0;
            case 6:
                return ((Integer) obj) >= 0;
            case 7:
                return ((String) obj).length() >= 1;
            case 10:
                return ((String) obj).length() >= 1;
            // Inclusive upper bound, exclusive lower: 1 and 100 pass, 0 and 101 fail.
            case 11: {
                int value = (Integer) obj;
                return value > 0 && value <= 100;
            }
            case 12:
                return ((String) obj).length() >= 1;
            // Unlisted kinds treat the value as a String and pass it when non-empty; a non-String
            // argument throws ClassCastException.
            default:
                return ((String) obj).length() >= 1;
        }
    }
}
