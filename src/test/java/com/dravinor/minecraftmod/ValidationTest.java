/*
 * Checks the app.validation classes built from an int kind. One test applies every constructor in
 * VALIDATORS to kinds 0 to 28 and checks each ValueRule or ListRule it yields against shared
 * samples. The other tests pin chosen kinds to exact accept and reject cases, to the objects two
 * factories build from a container, and to the listener calls three classes make.
 */
package com.dravinor.minecraftmod;

import static org.junit.Assert.*;

import app.validation.*;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.yandex.mobile.ads.exo.drm.f_2;
import java.util.*;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.IntFunction;
import org.junit.Test;
import rules.ListRule;
import rules.ValueRule;
import versions.VersionPublisher;

public class ValidationTest {
    /**
     * Each constructor must accept every kind from 0 to 28 without throwing, because the loop
     * below builds them all.
     */
    static final List<IntFunction<Object>> VALIDATORS = List.of(BoundRuleSet::new, ComponentFactory::new,
            ConfigValidator::new, CountRule::new, DrmRuleSet::new, InputRules::new, ItemRuleSet::new,
            ListRuleSet::new, ListRuleValidator::new, MultiRuleValidator::new, NumberListValidator::new,
            ParamRules::new, ParamValidator::new, RangeRuleSet::new, RangeValidator::new, ReleasingValidator::new,
            SettingRules::new, SettingsValidator::new, StringListValidator::new, ValueRuleSet::new,
            ValueRuleValidator::new, ValueRules::new);

    @Test
    public void everyValidatorKindTakesOneTypeAndRejectsBadValues() {
        // Each row pairs an accepted value and a rejected value of one type: Integer, Double,
        // String.
        Object[][] samples = {{1, -1}, {0.5, -0.5}, {"a", ""}};
        for (IntFunction<Object> make : VALIDATORS) {
            for (int kind = 0; kind <= 28; kind++) {
                Object v = make.apply(kind);
                String at = v.getClass().getSimpleName() + " kind " + kind;
                if (v instanceof ValueRule) {
                    int types = 0;
                    for (Object[] good_bad : samples) {
                        // A rule for another type must fail its cast with ClassCastException,
                        // which skips that row; a failed assertion is not caught. For an Integer
                        // rule the Double and String rows throw, so types ends at 1.
                        try {
                            assertTrue(at, ((ValueRule) v).test(good_bad[0]));
                            assertFalse(at, ((ValueRule) v).test(good_bad[1]));
                            types++;
                        } catch (ClassCastException wrongType) {
                        }
                    }
                    // Exactly one row must pass, so a rule that handles two types, or none, fails
                    // here.
                    assertEquals(at, 1, types);
                }
                if (v instanceof ListRule) {
                    assertFalse(at, ((ListRule) v).isValid(List.of()));
                    assertTrue(at, ((ListRule) v).isValid(List.of(1, 2)));
                }
            }
        }
    }

    @Test
    public void eachKindOfRule() {
        ValueRule nonNegative = new SettingRules(2), positive = new ItemRuleSet(0), positiveDouble = new CountRule(3);
        ValueRule unit = new ValueRules(1), percent = new ListRuleSet(11), text = new StringListValidator(0);
        assertTrue(nonNegative.test(0));
        assertFalse(positive.test(0));
        assertFalse(positiveDouble.test(0.0));
        // Both ends count, while NaN and values just above 1 are rejected.
        assertTrue(unit.test(0.0) && unit.test(1.0));
        assertFalse(unit.test(1.0001) || unit.test(Double.NaN));
        // Bounds 1 and 100 are inclusive.
        assertTrue(percent.test(1) && percent.test(100));
        assertFalse(percent.test(0) || percent.test(101));
        assertTrue(text.test(" "));
        assertFalse(new ValueRuleSet(10).isValid(List.of(1)));
        // Wrong input throws instead of returning false: null gives NullPointerException, and an
        // Integer passed to a Double rule is not widened.
        assertThrows(NullPointerException.class, () -> text.test(null));
        assertThrows(ClassCastException.class, () -> nonNegative.test("1"));
        assertThrows(ClassCastException.class, () -> unit.test(1));
    }

    @Test
    public void componentFactoryGivesExecutorOrPublisherOnOneRegistry() {
        Set<Object> entries = Set.of(new Object());
        // The container fails the test if any type but VersionEntry is asked for, and it returns
        // one fixed set, so identity can be compared below.
        components.DependencyContainer container = new components.DependencyContainer() {
            public <T> Set<T> setOf(Class<T> type) {
                assertEquals(versions.VersionEntry.class, type);
                return (Set<T>) entries;
            }
        };
        assertTrue(new ComponentFactory(0).create(container) instanceof ScheduledExecutorService);
        VersionPublisher first = (VersionPublisher) new ComponentFactory(1).create(container);
        VersionPublisher second = (VersionPublisher) new ComponentFactory(2).create(container);
        assertSame(entries, first.entries);
        // Each call builds a new VersionPublisher, but both must share one registry object.
        assertNotSame(first, second);
        assertSame(first.registry, second.registry);
    }

    @Test
    public void countRuleBuildsComponentByKind() {
        n6.v_2 container = new n6.v_2() {
        };
        assertTrue(new CountRule(0).b(container) instanceof ScheduledExecutorService);
        // Each registrar must keep the very container passed to b, not a copy.
        assertSame(container, ((TransportRegistrar) new CountRule(1).b(container)).container);
        assertSame(container, ((FirebaseMessagingRegistrar) new CountRule(2).b(container)).container);
    }

    @Test
    public void drmCallbacksReachTheirEvent() {
        StringBuilder events = new StringBuilder();
        f_2.a_2 listener = new f_2.a_2() {
            public void a() { events.append('a'); }
            public void b() { events.append('b'); }
            public void c() { events.append('c'); }
        };
        // With kind 1, ConfigValidator, ReleasingValidator and DrmRuleSet call the listener's a, b
        // and c in turn, and release appends nothing, which gives abc.
        new ConfigValidator(1).accept(listener);
        new ReleasingValidator(1).accept(listener);
        new DrmRuleSet(1).accept(listener);
        new ConfigValidator(1).release();
        assertEquals("abc", events.toString());
        UUID scheme = UUID.randomUUID();
        assertEquals(scheme, new DrmRuleSet(1).a(scheme).uuid);
        // accept casts its argument, so a String throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new DrmRuleSet(1).accept("event"));
    }
}
