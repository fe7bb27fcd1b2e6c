/*
 * Each class here holds one static final instance made when that class is initialized. None of
 * these fields is a compile-time constant, so the first read of one from another class triggers
 * that initialization. Holders that share a field type, such as the ten RuleSet holders or the
 * three ComponentFactory holders, each build their own instance, so the instances differ by
 * identity.
 */
package app.validation;

import settings.ValueSetting;

// Holders whose static fields the validators read so that these classes get initialized.
final class RuleSet {
}

/**
 * Empty and package-private; here it serves only as the type argument of TypeRules' setting.
 */
final class TypeInfo {
}

/**
 * RuleSet here is the empty class above in this package, not rules.RuleSet, which needs two
 * callbacks to construct.
 */
final class RuleSetE {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetF {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetG {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetH {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetI {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetJ {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetK {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetL {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetM {
    static final RuleSet RULES = new RuleSet();
}

final class RuleSetN {
    static final RuleSet RULES = new RuleSet();
}

/**
 * ValueSetting has no members, so these thirteen settings differ only in their compile-time type
 * argument and in which holder owns them.
 */
final class IntSettings {
    static final ValueSetting<Integer> DEFAULT_SETTING = new ValueSetting<>();
}

final class BoolSettings {
    static final ValueSetting<Boolean> DEFAULT_SETTING = new ValueSetting<>();
}

final class IntLimits {
    static final ValueSetting<Integer> DEFAULT_SETTING = new ValueSetting<>();
}

final class DoubleSettings {
    static final ValueSetting<Double> DEFAULT_SETTING = new ValueSetting<>();
}

final class ScoreRules {
    static final ValueSetting<Double> DEFAULT_SETTING = new ValueSetting<>();
}

final class TypeRules {
    static final ValueSetting<TypeInfo> DEFAULT_SETTING = new ValueSetting<>();
}

final class LengthLimits {
    static final ValueSetting<Integer> DEFAULT_SETTING = new ValueSetting<>();
}

final class PercentLimits {
    static final ValueSetting<Integer> DEFAULT_SETTING = new ValueSetting<>();
}

final class RangeLimits {
    static final ValueSetting<Integer> DEFAULT_SETTING = new ValueSetting<>();
}

final class IdRules {
    static final ValueSetting<Integer> DEFAULT_SETTING = new ValueSetting<>();
}

final class IntRules {
    static final ValueSetting<Integer> DEFAULT_SETTING = new ValueSetting<>();
}

final class DoubleRules {
    static final ValueSetting<Double> DEFAULT_SETTING = new ValueSetting<>();
}

final class DoubleLimits {
    static final ValueSetting<Double> DEFAULT_SETTING = new ValueSetting<>();
}

/**
 * Each holder from here on passes 0 to its constructor, and its instance is created once, when the
 * holder class is initialized.
 */
final class NameRules {
    static final MultiRuleValidator VALIDATOR = new MultiRuleValidator(0);
}

final class ReleaseNames {
    static final ConfigValidator VALIDATOR = new ConfigValidator(0);
}

final class FactoryHolder {
    static final ComponentFactory FACTORY = new ComponentFactory(0);
}

final class ComponentHolder {
    static final ComponentFactory FACTORY = new ComponentFactory(0);
}

final class FactoryRegistry {
    static final ComponentFactory FACTORY = new ComponentFactory(0);
}

final class ItemHolder {
    static final ItemRuleSet RULES = new ItemRuleSet(0);
}

final class CountHolder {
    static final CountRule RULE = new CountRule(0);
}

final class ValidatorHolder {
    static final SettingsValidator VALIDATOR = new SettingsValidator(0);
}
