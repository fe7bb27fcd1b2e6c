/*
 * Checks single values and lists under a rule picked by kind. test mostly demands a non-negative
 * Integer, with kind 4 taking a Double in [0, 1] and kind 22 a non-empty String. isValid requires
 * at least one list element no matter the kind. kind is fixed at construction and is the only
 * state the two methods share.
 */
package app.validation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import rules.ListRule;
import rules.ValueRule;

public final class NumberListValidator implements ValueRule, ListRule {
    // Selects which of the merged rules this instance applies.
    public final int kind;

    /**
     * No range check: negative or large kinds are stored as given and routed to the default
     * branches.
     */
    public NumberListValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Every kind other than 4 and 22 ends in the same Integer check, including unlisted ones
        // such as 2 or 99 that fall to default. Putting default before case 27 does not change
        // matching, because a Java switch picks labels by value, not by order.
        switch (this.kind) {
            case 0:
                // Unboxes an Integer: null throws NullPointerException, and a Double or String
                // throws ClassCastException. 0 passes and -5 fails.
                return ((Integer)value).intValue() >= 0;
            case 1:
                return ((Integer)value).intValue() >= 0;
            case 4: {
                // Both ends are inclusive: 0.0 and 1.0 pass, -0.1 and 1.1 fail, and NaN fails
                // every comparison.
                double doubleValue = ((Double)value).doubleValue();
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 6:
                return ((Integer)value).intValue() >= 0;
            case 8:
                return ((Integer)value).intValue() >= 0;
            case 10:
                return ((Integer)value).intValue() >= 0;
            case 12:
                return ((Integer)value).intValue() >= 0;
            case 13:
                return ((Integer)value).intValue() >= 0;
            case 15:
                return ((Integer)value).intValue() >= 0;
            case 17:
                return ((Integer)value).intValue() >= 0;
            case 18:
                return ((Integer)value).intValue() >= 0;
            case 22:
                String string12 = (String)value;
                // Only length matters, so a single space passes while an empty string fails; null
                // throws here.
                Intrinsics.checkNotNullParameter(string12, "it");
                return string12.length() >= 1;
            case 23:
                return ((Integer)value).intValue() >= 0;
            case 24:
                return ((Integer)value).intValue() >= 0;
            case 25:
                return ((Integer)value).intValue() >= 0;
            case 26:
                return ((Integer)value).intValue() >= 0;
            default:
                return ((Integer)value).intValue() >= 0;
            case 27:
                return ((Integer)value).intValue() >= 0;

        }
    }

    @Override
    public boolean isValid(List list) {
        // All branches repeat the same size check, so kind has no effect on the result. A list of
        // one element gives true, an empty list gives false, and null throws.
        switch (this.kind) {
            case 11:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 10:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 9:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 8:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 7:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 6:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 5:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 4:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 3:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 2:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 21:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 20:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 19:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 17:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 15:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 13:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 12:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;

        }
    }
}
