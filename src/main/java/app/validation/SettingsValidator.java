/*
 * Checks single boxed values and lists against fixed bounds chosen by kind. test expects an
 * Integer at or above zero for most listed kinds, a non-empty String for kind 6, and a Double
 * between 0 and 1 for kind 28 and every unlisted kind. isValid only requires a non-empty list.
 * Each branch first reads a static field of a settings or rule holder class.
 */
package app.validation;

import java.util.List;

public final class SettingsValidator implements rules.ValueRule, rules.ListRule {
    // Selects which of the rules below this instance applies.
    public final int kind;

    public SettingsValidator(int kind) {
        this.kind = kind;
    }

    /**
     * A mismatched sample type throws ClassCastException, and null throws NullPointerException
     * during unboxing or length(), so callers must pair each kind with the right type.
     */
    @Override
    public final boolean test(Object sample) {
        // The unused locals read static fields so that their owning classes get initialized.
        switch (this.kind) {
            case 1:
                int count1 = (Integer) sample;
                settings.ValueSetting<Integer> setting0 = IntLimits.DEFAULT_SETTING;
                return count1 >= 0;
            case 6:
                String text6 = (String) sample;
                RuleSet variable6 = RuleSetG.RULES;
                // Length counts chars, so a single space passes and only the empty string fails.
                return text6.length() >= 1;
            case 12:
                int count12 = (Integer) sample;
                ItemRuleSet variable12 = ItemHolder.RULES;
                return count12 >= 0;
            case 13:
                int count13 = (Integer) sample;
                CountRule variableCountRule = CountHolder.RULE;
                return count13 >= 0;
            case 14:
                int count14 = (Integer) sample;
                CountRule variable14 = CountHolder.RULE;
                return count14 >= 0;
            case 16:
                int count16 = (Integer) sample;
                RuleSet variable16 = RuleSetH.RULES;
                return count16 >= 0;
            case 18:
                int count18 = (Integer) sample;
                RuleSet variable18 = RuleSetF.RULES;
                return count18 >= 0;
            case 24:
                int count24 = (Integer) sample;
                settings.ValueSetting<Integer> setting1 = IdRules.DEFAULT_SETTING;
                return count24 >= 0;
            case 26:
                int count26 = (Integer) sample;
                settings.ValueSetting<Integer> setting2 = IntRules.DEFAULT_SETTING;
                return count26 >= 0;
            case 28:
                double rate28 = (Double) sample;
                settings.ValueSetting<Double> setting3 = DoubleRules.DEFAULT_SETTING;
                // This uses the same inclusive range as the default path below: 0.25 passes and
                // -0.25 fails.
                return rate28 >= 0.0d && rate28 <= 1.0d;
        }
        // Unlisted kinds, such as 0 or 2, treat the sample as a rate: 1.0 passes and 1.2 fails. An
        // Integer sample throws ClassCastException because it is not a Double.
        double rate = (Double) sample;
        settings.ValueSetting<Double> setting4 = DoubleLimits.DEFAULT_SETTING;
        return rate >= 0.0d && rate <= 1.0d;
    }

    /**
     * Every branch answers items.size() >= 1, so [] fails and any single-element list passes,
     * whatever the kind.
     */
    @Override
    public final boolean isValid(List items) {
        switch (this.kind) {
            case 2:
                RuleSet variable2 = RuleSetE.RULES;
                return items.size() >= 1;
            case 3:
                RuleSet variable3 = RuleSetE.RULES;
                return items.size() >= 1;
            case 4:
                RuleSet variable4 = RuleSetE.RULES;
                return items.size() >= 1;
            case 7:
                RuleSet variable7 = RuleSetG.RULES;
                return items.size() >= 1;
            case 8:
                RuleSet variable8 = RuleSetG.RULES;
                return items.size() >= 1;
            case 9:
                RuleSet variable9 = RuleSetG.RULES;
                return items.size() >= 1;
            case 10:
                RuleSet variable10 = RuleSetG.RULES;
                return items.size() >= 1;
            case 15:
                RuleSet variable15 = RuleSetH.RULES;
                return items.size() >= 1;
            case 19:
                RuleSet variable19 = RuleSetF.RULES;
                return items.size() >= 1;
            case 20:
                RuleSet variable20 = RuleSetF.RULES;
                return items.size() >= 1;
            case 21:
                RuleSet variable21 = RuleSetF.RULES;
                return items.size() >= 1;
            case 22:
                settings.ValueSetting<TypeInfo> setting0 = TypeRules.DEFAULT_SETTING;
                return items.size() >= 1;
        }
        // Kinds with no case here read a static field that holds an instance of this same class
        // before the size check.
        SettingsValidator variable0 = ValidatorHolder.VALIDATOR;
        return items.size() >= 1;
    }
}
