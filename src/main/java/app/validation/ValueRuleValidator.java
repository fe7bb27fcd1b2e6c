/*
 * Runs one fixed check, selected by kind, on either a single value or a list. test requires a
 * non-negative Integer or a non-empty String, or for kinds 20 and 26 a Double between 0 and 1.
 * isValid only requires a non-empty list. kind is set once in the constructor and read by both
 * methods.
 */
package app.validation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import rules.ListRule;
import rules.ValueRule;

public final class ValueRuleValidator implements ValueRule, ListRule {
    // Selects which of the merged rules this instance applies.
    public final int kind;
    /**
     * No validation of i; unknown kinds reach the default branches.
     */
    public ValueRuleValidator(final int i) {
        this.kind = i;
    }

    @Override
    public boolean test(Object value) {
        // The Integer kinds are 0, 1, 2, 4, 5, 6, 7, 15, 17, 18 and 23. The String kinds are 3, 9,
        // 12, 13, 14, 19 and every unlisted kind, such as 8 or 30. A value of the other type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                // A null value throws on unboxing; 0 passes and -1 fails.
                return ((Integer)value).intValue() >= 0;
            case 1:
                return ((Integer)value).intValue() >= 0;
            case 2:
                return ((Integer)value).intValue() >= 0;
            case 3:
                String text = (String)value;
                // Null throws here; otherwise one character is enough, so a single space passes
                // and an empty string fails.
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            case 4:
                return ((Integer)value).intValue() >= 0;
            case 5:
                return ((Integer)value).intValue() >= 0;
            case 6:
                return ((Integer)value).intValue() >= 0;
            case 7:
                return ((Integer)value).intValue() >= 0;
            case 9:
                String string3 = (String)value;
                Intrinsics.checkNotNullParameter(string3, "it");
                return string3.length() >= 1;
            case 12:
                String text3 = (String)value;
                Intrinsics.checkNotNullParameter(text3, "it");
                return text3.length() >= 1;
            case 13:
                String string5 = (String)value;
                Intrinsics.checkNotNullParameter(string5, "it");
                return string5.length() >= 1;
            case 14:
                String text4 = (String)value;
                Intrinsics.checkNotNullParameter(text4, "it");
                return text4.length() >= 1;
            case 15:
                return ((Integer)value).intValue() >= 0;
            case 17:
                return ((Integer)value).intValue() >= 0;
            case 18:
                return ((Integer)value).intValue() >= 0;
            case 19:
                String string7 = (String)value;
                Intrinsics.checkNotNullParameter(string7, "it");
                return string7.length() >= 1;
            case 20:
                // Inclusive on both ends: 0.0 and 1.0 pass and 1.5 fails. NaN also fails, since
                // comparisons with it are false.
                double doubleValue = ((Double)value).doubleValue();
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            case 23:
                return ((Integer)value).intValue() >= 0;
            case 26:
                double doubleValue2 = ((Double)value).doubleValue();
                return doubleValue2 >= 0.0 && doubleValue2 <= 1.0;
            default:
                String string9 = (String)value;
                Intrinsics.checkNotNullParameter(string9, "it");
                return string9.length() >= 1;

        }
    }

    @Override
    public boolean isValid(List list) {
        // Every case matches default, so kind never changes the outcome: an empty list gives
        // false, a list with any element gives true, and null throws.
        switch (this.kind) {
            case 10:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 11:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 16:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 21:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 22:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 24:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 25:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 27:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
        }
    }
}
