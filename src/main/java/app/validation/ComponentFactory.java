/*
 * Builds components for a dependency container, or checks a value or a list against a simple
 * bound, depending on an integer kind fixed at construction. create returns a scheduled executor
 * for kind 0. For other kinds it builds a VersionPublisher from the container's VersionEntry set
 * and one VersionRegistry, which is created on first use and kept in that class's static field.
 * test and isValid read the same kind but map it on their own, so one number can mean an executor
 * in create and a non-empty text check in test.
 */
package app.validation;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements rules.ValueRule, rules.ListRule, components.InstanceFactory {
    // Selects which of the factories or rules below this instance applies.
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 ignores the container. Every other kind takes the publisher path below, including
     * numbers that have no case anywhere.
     */
    @Override
    public Object create(components.DependencyContainer container) {
        switch (this.kind) {
            case 0:
                // The value from get() is cast at run time, so anything other than a
                // ScheduledExecutorService there ends in a ClassCastException.
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
        }
        // The entry set is fetched on every call, so each publisher sees the container's current
        // entries, while the registry is reused once it exists.
        Set deps = container.setOf(versions.VersionEntry.class);
        // Lazily creates the shared registry with double-checked locking.
        versions.VersionRegistry instance = versions.VersionRegistry.instance;
        if (instance == null) {
            synchronized (versions.VersionRegistry.class) {
                // This second read stops a thread that waited on the lock from replacing a
                // registry that another thread has just stored.
                instance = versions.VersionRegistry.instance;
                if (instance == null) {
                    instance = new versions.VersionRegistry();
                    versions.VersionRegistry.instance = instance;
                }
            }
        }
        // Each call returns a fresh publisher; only the registry is shared between them.
        Object createResult = new versions.VersionPublisher(deps, instance);
        return createResult;
    }

    /**
     * Casts the sample to the type each kind expects, so a mismatched type throws
     * ClassCastException, and a null sample throws NullPointerException on unboxing or on
     * length(). Kinds with no case here, kind 0 included, are treated as text.
     */
    @Override
    public boolean test(Object sample) {
        // The unused locals read static fields so that their owning classes get initialized.
        switch (this.kind) {
            case 1:
                int count1 = (Integer) sample;
                settings.ValueSetting<Integer> setting1 = IntSettings.DEFAULT_SETTING;
                // Zero passes here: kind 1 with 0 gives true, and with -1 gives false.
                return count1 >= 0;
            case 2:
                int count2 = (Integer) sample;
                settings.ValueSetting<Integer> setting2 = IntSettings.DEFAULT_SETTING;
                return count2 >= 0;
            case 3:
                double ratio3 = (Double) sample;
                ComponentFactory variable3 = FactoryHolder.FACTORY;
                // The bound is strictly positive, so 0.0 fails while 0.001 passes. NaN fails
                // because every comparison with it is false.
                return ratio3 > 0.0d;
            case 4:
                int count4 = (Integer) sample;
                ComponentFactory variable4 = ComponentHolder.FACTORY;
                // Unlike the other integer kinds, this one rejects zero: 0 gives false and 1 gives
                // true.
                return count4 > 0;
            case 5:
                int count5 = (Integer) sample;
                settings.ValueSetting<Boolean> setting3 = BoolSettings.DEFAULT_SETTING;
                return count5 >= 0;
            case 6:
                int count6 = (Integer) sample;
                settings.ValueSetting<Integer> setting4 = IntLimits.DEFAULT_SETTING;
                return count6 >= 0;
            case 10:
                int attempt10 = (Integer) sample;
                RuleSet variable10 = RuleSetE.RULES;
                return attempt10 >= 0;
            case 13:
                int attempt13 = (Integer) sample;
                RuleSet variable13 = RuleSetG.RULES;
                return attempt13 >= 0;
            case 15:
                double score15 = (Double) sample;
                RuleSet variable15 = RuleSetG.RULES;
                // Both bounds are inclusive, so 0.0 and 1.0 pass and 1.01 fails. NaN fails both
                // comparisons.
                return score15 >= 0.0d && score15 <= 1.0d;
            case 16:
                int count16 = (Integer) sample;
                RuleSet variable16 = RuleSetG.RULES;
                return count16 >= 0;
            case 18:
                int count18 = (Integer) sample;
                ItemRuleSet variable18 = ItemHolder.RULES;
                return count18 >= 0;
            case 19:
                int count19 = (Integer) sample;
                CountRule variable19 = CountHolder.RULE;
                return count19 >= 0;
            case 20:
                int count20 = (Integer) sample;
                RuleSet variable20 = RuleSetH.RULES;
                return count20 >= 0;
            case 21:
                double rate21 = (Double) sample;
                RuleSet variable21 = RuleSetH.RULES;
                return rate21 >= 0.0d && rate21 <= 1.0d;
            case 25:
                double utilization25 = (Double) sample;
                RuleSet variable25 = RuleSetF.RULES;
                return utilization25 >= 0.0d && utilization25 <= 1.0d;
            case 26:
                int score26 = (Integer) sample;
                RuleSet variable26 = RuleSetF.RULES;
                return score26 >= 0;
        }
        // Reached for kinds such as 0, 7 or 22. An empty string fails and a one-character string
        // passes.
        String text = (String) sample;
        RuleSet variable0 = RuleSetF.RULES;
        return text.length() >= 1;
    }

    /**
     * Every branch, the default included, returns items.size() >= 1, so the kind only decides
     * which class gets initialized first. An empty list fails, one element passes, and a null list
     * throws NullPointerException.
     */
    @Override
    public boolean isValid(List items) {
        switch (this.kind) {
            case 7:
                ComponentFactory variable7 = FactoryRegistry.FACTORY;
                return items.size() >= 1;
            case 9:
                RuleSet variable9 = RuleSetE.RULES;
                return items.size() >= 1;
            case 11:
                RuleSet variable11 = RuleSetG.RULES;
                return items.size() >= 1;
            case 12:
                RuleSet variable12 = RuleSetG.RULES;
                return items.size() >= 1;
            case 14:
                RuleSet variable14 = RuleSetG.RULES;
                return items.size() >= 1;
            case 23:
                RuleSet variable23 = RuleSetF.RULES;
                return items.size() >= 1;
            case 24:
                RuleSet variable24 = RuleSetF.RULES;
                return items.size() >= 1;
            case 28:
                settings.ValueSetting<TypeInfo> setting0 = TypeRules.DEFAULT_SETTING;
                return items.size() >= 1;
        }
        // Kinds with no case here, such as 0 or 8, read a field typed as SettingsValidator before
        // the size check.
        SettingsValidator variable0 = ValidatorHolder.VALIDATOR;
        return items.size() >= 1;
    }
}
