/*
 * Validates a single value or a list under a rule fixed by kind at construction. test most often
 * requires a non-empty String and otherwise a non-negative Integer, choosing by kind. isValid
 * requires a list to hold at least one element and returns the same answer for every kind. The two
 * methods share nothing but kind, which is final, so calls may come in any order.
 */
package app.validation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import rules.ListRule;
import rules.ValueRule;

public final class StringListValidator implements ValueRule, ListRule {
    // Selects which of the merged rules this instance applies.
    public final int kind;
    /**
     * Any int is accepted; kinds absent from a switch go to its default branch.
     */
    public StringListValidator(final int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // The Integer kinds are 1, 2, 5, 6, 7, 18, 19, 20 and 23. Every other kind, including
        // unlisted ones like 15 or 40, treats the value as a String. Giving an Integer to a String
        // kind, or the reverse, throws ClassCastException.
        switch (this.kind) {
            case 0:
                String s = (String)value;
                // Null throws here instead of returning false; after that only length is checked,
                // so whitespace-only text passes.
                Intrinsics.checkNotNullParameter(s, "it");
                return s.length() >= 1;
            case 1:
                // Unboxing means a null value throws; 0 passes and Integer.MIN_VALUE fails.
                return ((Integer)value).intValue() >= 0;
            case 2:
                return ((Integer)value).intValue() >= 0;
            case 3:
                String string3 = (String)value;
                Intrinsics.checkNotNullParameter(string3, "it");
                return string3.length() >= 1;
            case 4:
                String string4 = (String)value;
                Intrinsics.checkNotNullParameter(string4, "it");
                return string4.length() >= 1;
            case 5:
                return ((Integer)value).intValue() >= 0;
            case 6:
                return ((Integer)value).intValue() >= 0;
            case 7:
                return ((Integer)value).intValue() >= 0;
            case 8:
                String string6 = (String)value;
                Intrinsics.checkNotNullParameter(string6, "it");
                return string6.length() >= 1;
            case 9:
                String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            case 10:
                String string7 = (String)value;
                Intrinsics.checkNotNullParameter(string7, "it");
                return string7.length() >= 1;
            case 11:
                String string8 = (String)value;
                Intrinsics.checkNotNullParameter(string8, "it");
                return string8.length() >= 1;
            case 12:
                String text2 = (String)value;
                Intrinsics.checkNotNullParameter(text2, "it");
                return text2.length() >= 1;
            case 13:
                String string9 = (String)value;
                Intrinsics.checkNotNullParameter(string9, "it");
                return string9.length() >= 1;
            case 14:
                String string10 = (String)value;
                Intrinsics.checkNotNullParameter(string10, "it");
                return string10.length() >= 1;
            case 18:
                return ((Integer)value).intValue() >= 0;
            case 19:
                return ((Integer)value).intValue() >= 0;
            case 20:
                return ((Integer)value).intValue() >= 0;
            case 21:
                String text3 = (String)value;
                Intrinsics.checkNotNullParameter(text3, "it");
                return text3.length() >= 1;
            case 22:
                String string12 = (String)value;
                Intrinsics.checkNotNullParameter(string12, "it");
                return string12.length() >= 1;
            case 23:
                return ((Integer)value).intValue() >= 0;
            // Placed before case 28 but still used only for unmatched kinds, because a switch
            // matches labels by value; kind 28 runs its own identical check.
            default:
                String string13 = (String)value;
                Intrinsics.checkNotNullParameter(string13, "it");
                return string13.length() >= 1;
            case 28:
                String string14 = (String)value;
                Intrinsics.checkNotNullParameter(string14, "it");
                return string14.length() >= 1;

        }
    }

    @Override
    public boolean isValid(List list) {
        // Each listed case and default do the same thing: size 0 gives false, size 3 gives true,
        // and a null list throws.
        switch (this.kind) {
            case 10:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 16:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 15:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 25:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 22:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            case 21:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return list.size() >= 1;

        }
    }
}
