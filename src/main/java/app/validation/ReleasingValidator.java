/*
 * Pairs a kind-selected value check with an accept callback that passes its argument on to b().
 * test demands a non-negative Integer, a non-empty String, or for kind 6 an Integer from 1 to 100.
 * accept ignores kind.
 */
package app.validation;

import com.yandex.mobile.ads.impl.fk;
import kotlin.jvm.internal.Intrinsics;
import rules.ValueRule;

public final class ReleasingValidator implements ValueRule, fk {
    // Selects which of the merged rules this instance applies.
    public final int kind;

    public ReleasingValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // Kinds 3, 7 and any unlisted kind take a String, while 0, 1, 2, 4, 5 and 6 take an
        // Integer; the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ((Integer)value).intValue() >= 0;
            case 1:
                return ((Integer)value).intValue() >= 0;
            case 2:
                return ((Integer)value).intValue() >= 0;
            case 3:
                String string = (String)value;
                Intrinsics.checkNotNullParameter(string, "it");
                return string.length() >= 1;
            case 4: {
                int intValue = ((Integer)value).intValue();
                return intValue >= 0;
            }
            case 5: {
                int intValue2 = ((Integer)value).intValue();
                return intValue2 >= 0;
            }
            case 6: {
                int intValue3 = ((Integer)value).intValue();
                // 0 fails, 1 and 100 pass, and 101 fails.
                return intValue3 > 0 && intValue3 <= 100;
            }
            case 7:
                String text = (String)value;
                Intrinsics.checkNotNullParameter(text, "it");
                return text.length() >= 1;
            default:
                String text2 = (String)value;
                Intrinsics.checkNotNullParameter(text2, "it");
                return text2.length() >= 1;
        }
    }

    /**
     * The argument must be an a_2 instance; null or any other type throws before b() runs.
     */
    @Override
    public void accept(Object value) {
        ((com.yandex.mobile.ads.exo.drm.f_2.a_2)value).b();
    }
}
