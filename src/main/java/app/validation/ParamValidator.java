/*
 * Holds one value rule and one list rule per kind number. test bounds a single boxed Integer,
 * Double or String, and isValid only asks for a non-empty list. The kind is read on every call and
 * never changes. Apart from the bound, the branches differ only in which holder class's static
 * field they touch first.
 */
package app.validation;

import java.util.List;

public final class ParamValidator implements rules.ValueRule, rules.ListRule {
    // Selects which of the rules below this instance applies.
    public final int kind;

    public ParamValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The expected runtime type depends on kind: a String for 3, 8, 15, 20 and 23, a Double for
     * 12, 24 and 27, and an Integer for 7, 9 and every unlisted kind. A sample of another type
     * throws ClassCastException.
     */
    @Override
    public final boolean test(Object item) {
        // The unused locals read static fields so that their owning classes get initialized.
        switch (this.kind) {
            case 3:
                String text3 = (String) item;
                RuleSet variable3 = RuleSetI.RULES;
                return text3.length() >= 1;
            case 7:
                int count7 = (Integer) item;
                RuleSet variable7 = RuleSetI.RULES;
                return count7 >= 0;
            case 8:
                String text8 = (String) item;
                RuleSet variable8 = RuleSetM.RULES;
                return text8.length() >= 1;
            case 9:
                int count9 = (Integer) item;
                RuleSet variable9 = RuleSetM.RULES;
                return count9 >= 0;
            case 12:
                double level12 = (Double) item;
                settings.ValueSetting<Double> setting0 = DoubleSettings.DEFAULT_SETTING;
                // The range is inclusive: 0.0 and 1.0 pass, while -0.1, 1.5 and NaN fail.
                return level12 >= 0.0d && level12 <= 1.0d;
            case 15:
                String text15 = (String) item;
                RuleSet variable15 = RuleSetJ.RULES;
                return text15.length() >= 1;
            case 20:
                String text20 = (String) item;
                RuleSet variable20 = RuleSetK.RULES;
                return text20.length() >= 1;
            case 23:
                String text23 = (String) item;
                RuleSet variable23 = RuleSetK.RULES;
                return text23.length() >= 1;
            case 24:
                double value24 = (Double) item;
                RuleSet variable24 = RuleSetL.RULES;
                // The bound is strictly above zero, so 0.0 fails here even though kind 27 accepts
                // it.
                return value24 > 0.0d;
            case 27:
                double value27 = (Double) item;
                RuleSet variable27 = RuleSetL.RULES;
                return value27 >= 0.0d && value27 <= 1.0d;
        }
        // Unlisted kinds, such as 0 or 10, land here: 0 passes and -1 fails.
        int count = (Integer) item;
        RuleSet variable0 = RuleSetN.RULES;
        return count >= 0;
    }

    /**
     * All branches apply the same rule of at least one element, so [] gives false and [x] gives
     * true whatever the kind. A null list throws NullPointerException.
     */
    @Override
    public final boolean isValid(List items) {
        switch (this.kind) {
            case 2:
                RuleSet variable2 = RuleSetI.RULES;
                return items.size() >= 1;
            case 4:
                RuleSet variable4 = RuleSetI.RULES;
                return items.size() >= 1;
            case 5:
                RuleSet variable5 = RuleSetI.RULES;
                return items.size() >= 1;
            case 6:
                RuleSet variable6 = RuleSetI.RULES;
                return items.size() >= 1;
            case 11:
                RuleSet variable11 = RuleSetM.RULES;
                return items.size() >= 1;
            case 13:
                settings.ValueSetting<Double> setting0 = ScoreRules.DEFAULT_SETTING;
                return items.size() >= 1;
            case 14:
                RuleSet variable14 = RuleSetJ.RULES;
                return items.size() >= 1;
            case 16:
                RuleSet variable16 = RuleSetJ.RULES;
                return items.size() >= 1;
            case 17:
                RuleSet variable17 = RuleSetJ.RULES;
                return items.size() >= 1;
            case 18:
                RuleSet variable18 = RuleSetJ.RULES;
                return items.size() >= 1;
            case 19:
                RuleSet variable19 = RuleSetJ.RULES;
                return items.size() >= 1;
            case 21:
                RuleSet variable21 = RuleSetK.RULES;
                return items.size() >= 1;
            case 22:
                RuleSet variable22 = RuleSetK.RULES;
                return items.size() >= 1;
            case 25:
                RuleSet variable25 = RuleSetL.RULES;
                return items.size() >= 1;
            case 26:
                RuleSet variable26 = RuleSetL.RULES;
                return items.size() >= 1;
        }
        // Kinds with no case here still read RuleSetL before the size check, including kinds that
        // test handles, such as 3 or 12.
        RuleSet variable0 = RuleSetL.RULES;
        return items.size() >= 1;
    }
}
