/*
 * Applies one fixed bound per kind. test casts a boxed sample to Integer, Double or String and
 * checks it against zero, the range 0 to 1, or a minimum length of one. isValid accepts any list
 * with at least one element. Every branch except kinds 0 and 1 in test first reads a static field
 * of a holder class.
 */
package app.validation;

import java.util.List;

public final class RangeValidator implements rules.ValueRule, rules.ListRule {
    // Selects which of the rules below this instance applies.
    public final int kind;

    public RangeValidator(int kind) {
        this.kind = kind;
    }

    /**
     * The expected type depends on kind: a Double for 0, 6, 10 and 23, a String for 14, 15 and 24,
     * and an Integer for 1, 4, 7 and all others. So a String passed to kind 2 throws
     * ClassCastException rather than returning false.
     */
    @Override
    public final boolean test(Object sample) {
        // The unused locals read static fields so that their owning classes get initialized.
        switch (this.kind) {
            // Kinds 0 and 1 touch no other class; they only cast and compare.
            case 0:
                double number0 = (Double) sample;
                // Both ends are inclusive: 0.5 gives true and 1.0001 gives false.
                return number0 >= 0.0d && number0 <= 1.0d;
            case 1:
                int count = (Integer) sample;
                return count >= 0;
            case 4:
                int count4 = (Integer) sample;
                RuleSet variable4 = RuleSetI.RULES;
                return count4 >= 0;
            case 6:
                double reading6 = (Double) sample;
                RuleSet variable6 = RuleSetI.RULES;
                return reading6 >= 0.0d && reading6 <= 1.0d;
            case 7:
                int count7 = (Integer) sample;
                RuleSet variable7 = RuleSetI.RULES;
                return count7 >= 0;
            case 10:
                double reading10 = (Double) sample;
                RuleSet variable10 = RuleSetM.RULES;
                return reading10 >= 0.0d && reading10 <= 1.0d;
            case 14:
                String text14 = (String) sample;
                RuleSet variable14 = RuleSetJ.RULES;
                return text14.length() >= 1;
            case 15:
                String text15 = (String) sample;
                RuleSet variable15 = RuleSetJ.RULES;
                return text15.length() >= 1;
            case 23:
                double value23 = (Double) sample;
                RuleSet variable23 = RuleSetL.RULES;
                // Zero is excluded here: 0.0 gives false, although kinds 0, 6 and 10 accept it.
                return value23 > 0.0d;
            case 24:
                String text24 = (String) sample;
                RuleSet variable24 = RuleSetL.RULES;
                return text24.length() >= 1;
        }
        // Unlisted kinds fall through to a non-negative Integer test: kind 2 with 5 gives true,
        // and with -5 gives false.
        int count2 = (Integer) sample;
        RuleSet variable2 = RuleSetN.RULES;
        return count2 >= 0;
    }

    /**
     * Every kind returns size() >= 1, so only emptiness matters. The case list only sets which
     * class is initialized beforehand. A null list throws NullPointerException.
     */
    @Override
    public final boolean isValid(List items) {
        switch (this.kind) {
            case 2:
                RuleSet variable2 = RuleSetI.RULES;
                return items.size() >= 1;
            case 3:
                RuleSet variable3 = RuleSetI.RULES;
                return items.size() >= 1;
            case 5:
                RuleSet variable5 = RuleSetI.RULES;
                return items.size() >= 1;
            case 8:
                RuleSet variable8 = RuleSetM.RULES;
                return items.size() >= 1;
            case 9:
                RuleSet variable9 = RuleSetM.RULES;
                return items.size() >= 1;
            case 11:
                RuleSet variable11 = RuleSetM.RULES;
                return items.size() >= 1;
            case 12:
                settings.ValueSetting<Double> setting0 = DoubleSettings.DEFAULT_SETTING;
                return items.size() >= 1;
            case 13:
                RuleSet variable13 = RuleSetJ.RULES;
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
            case 21:
                RuleSet variable21 = RuleSetK.RULES;
                return items.size() >= 1;
            case 25:
                RuleSet variable25 = RuleSetL.RULES;
                return items.size() >= 1;
            case 26:
                RuleSet variable26 = RuleSetL.RULES;
                return items.size() >= 1;
            case 27:
                RuleSet variable27 = RuleSetL.RULES;
                return items.size() >= 1;
        }
        RuleSet variable0 = RuleSetL.RULES;
        return items.size() >= 1;
    }
}
