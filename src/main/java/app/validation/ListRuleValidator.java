/*
 * Validates values against one of several fixed rules chosen by a single int given at
 * construction. test casts its argument to Integer, Double or String depending on kind, then
 * checks a sign, a [0, 1] range or non-emptiness. isValid checks that a list has at least one
 * element. The two methods share only kind, which never changes after construction, so one
 * instance always applies the same rule and needs no call order.
 */
package app.validation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import rules.ListRule;
import rules.ValueRule;

/**
 * Nothing here ties a kind to one interface: any instance answers both test and isValid, and each
 * method falls back to its default branch for kinds it does not list.
 */
public final class ListRuleValidator implements ListRule, ValueRule {
    // Selects which of the merged rules this instance applies.
    public final int kind;
    /**
     * Accepts any int without a range check; values outside the listed cases reach the default
     * branches.
     */
    public ListRuleValidator(final int i) {
        this.kind = i;
    }

    @Override
    public boolean isValid(List list) {
        // Every branch, including default, performs the same check, so the result is the same for
        // every kind: a list of size 0 gives false, and size 1 or more gives true.
        switch (this.kind) {
            case 0:
                // A null list makes this check throw instead of returning false.
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 1:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 2:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 3:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 4:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 5:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 7:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 10:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 11:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 12:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 13:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 15:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 17:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 18:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 19:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 22:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 24:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;

        }
    }

    @Override
    public boolean test(Object value) {
        switch (this.kind) {
            case 6:
                // Unboxes an Integer, so a null value throws and any other type throws
                // ClassCastException; 0 passes and -1 fails.
                return ((Integer)value).intValue() >= 0;
            case 8:
                // Closed range: 0.0 and 1.0 both pass and 1.0000001 fails. NaN also fails, because
                // every comparison with it is false.
                double doubleValue = ((Double)value).doubleValue();
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            case 9:
                return ((Integer)value).intValue() >= 0;
            case 14:
                double doubleValue2 = ((Double)value).doubleValue();
                return doubleValue2 >= 0.0 && doubleValue2 <= 1.0;
            case 16:
                String string6 = (String)value;
                // The string must be non-null and non-empty; a string of only spaces still passes,
                // since only length is checked.
                Intrinsics.checkNotNullParameter(string6, "it");
                return string6.length() >= 1;
            case 20:
                return ((Integer)value).intValue() >= 0;
            case 21:
                double doubleValue3 = ((Double)value).doubleValue();
                // Strictly positive: unlike the [0, 1] cases, 0.0 itself fails here, and there is
                // no upper bound.
                return doubleValue3 > 0.0;
            case 22:
                return ((Integer)value).intValue() >= 0;
            case 23:
                double doubleValue4 = ((Double)value).doubleValue();
                return doubleValue4 > 0.0;
            case 24:
                return ((Integer)value).intValue() >= 0;
            case 25:
                String string7 = (String)value;
                Intrinsics.checkNotNullParameter(string7, "it");
                return string7.length() >= 1;
            case 26:
                String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            case 27:
                double doubleValue5 = ((Double)value).doubleValue();
                return doubleValue5 > 0.0;
            default:
                // Kinds not listed above, such as 7 or 100, land here and must pass a Double, so
                // passing an Integer or String throws ClassCastException.
                double doubleValue6 = ((Double)value).doubleValue();
                return doubleValue6 > 0.0;

        }
    }
}
