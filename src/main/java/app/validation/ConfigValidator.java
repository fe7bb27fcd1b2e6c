/*
 * Checks a boxed value against a bound chosen by kind. It also carries two callbacks required by
 * the implemented interfaces, and neither of them looks at kind.
 */
package app.validation;

import com.yandex.mobile.ads.impl.fk;

public final class ConfigValidator implements rules.ValueRule, fk, com.yandex.mobile.ads.exo.drm.g_2.b_2 {
    // Selects which of the rules below this instance applies.
    public final int kind;

    public ConfigValidator(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0, 2 and 5 expect an Integer at or above zero. Kinds 3, 7, 8 and every other kind
     * expect a String of at least one character, so an unlisted kind given an Integer throws
     * ClassCastException.
     */
    @Override
    public final boolean test(Object item) {
        // The unused locals read static fields so that their owning classes get initialized.
        switch (this.kind) {
            case 0:
                int count0 = (Integer) item;
                return count0 >= 0;
            case 2:
                int count2 = (Integer) item;
                settings.ValueSetting<Integer> setting0 = LengthLimits.DEFAULT_SETTING;
                return count2 >= 0;
            case 3:
                String name3 = (String) item;
                settings.ValueSetting<Integer> setting1 = PercentLimits.DEFAULT_SETTING;
                return name3.length() >= 1;
            case 5:
                int count5 = (Integer) item;
                settings.ValueSetting<Integer> setting2 = RangeLimits.DEFAULT_SETTING;
                return count5 >= 0;
            case 7:
                String name7 = (String) item;
                return name7.length() >= 1;
            case 8:
                String name8 = (String) item;
                MultiRuleValidator variable8 = NameRules.VALIDATOR;
                return name8.length() >= 1;
        }
        String id = (String) item;
        ConfigValidator r0 = ReleaseNames.VALIDATOR;
        return id.length() >= 1;
    }

    /**
     * Casts the sample and calls its a(), so a sample of any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object sample) {
        ((com.yandex.mobile.ads.exo.drm.f_2.a_2)sample).a();
    }

    /**
     * Only calls a static method; neither the instance nor its kind plays any part.
     */
    @Override
    public final void release() {
        com.yandex.mobile.ads.exo.drm.y_2.a();
    }
}
