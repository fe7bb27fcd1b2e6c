/*
 * Applies one of three value checks chosen by kind: a non-negative Integer, a non-empty String, or
 * an Integer from 1 to 100 for kind 6. It also applies a list non-emptiness check that ignores
 * kind entirely.
 */
package app.validation;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import rules.ListRule;
import rules.ValueRule;

public final class MultiRuleValidator implements ValueRule, ListRule {
    // Selects which of the merged rules this instance applies.
    public final int kind;

    public MultiRuleValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Kinds 1, 4, 5, 8, 9 and any unlisted kind expect a String, while 0, 2, 3 and 7 expect an
        // Integer; passing the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((Integer)value).intValue() >= 0;
            case 1:
                String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            case 2:
                return ((Integer)value).intValue() >= 0;
            case 3:
                return ((Integer)value).intValue() >= 0;
            case 4:
                String text2 = (String)value;
                Intrinsics.checkNotNullParameter(text2, "it");
                return text2.length() >= 1;
            case 5:
                String string11 = (String)value;
                Intrinsics.checkNotNullParameter(string11, "it");
                return string11.length() >= 1;
            case 6: {
                int intValue2 = ((Integer)value).intValue();
                // The lower bound is exclusive and the upper inclusive: 0 fails, 1 and 100 pass,
                // and 101 fails.
                return intValue2 > 0 && intValue2 <= 100;
            }
            case 7:
                return ((Integer)value).intValue() >= 0;
            case 8:
                String text3 = (String)value;
                Intrinsics.checkNotNullParameter(text3, "it");
                return text3.length() >= 1;
            case 9:
                String string31 = (String)value;
                Intrinsics.checkNotNullParameter(string31, "it");
                return string31.length() >= 1;
            default:
                String string41 = (String)value;
                Intrinsics.checkNotNullParameter(string41, "it");
                return string41.length() >= 1;
        }
    }

    @Override
    public boolean isValid(final List list) {
        // Throws on a null list instead of returning false; an empty list gives false.
        Intrinsics.checkNotNullParameter(list, "it");
        return list.size() >= 1;
    }
}
