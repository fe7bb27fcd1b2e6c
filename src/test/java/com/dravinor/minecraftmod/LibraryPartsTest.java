/*
 * Unit checks on small helper classes: a lifecycle observer's foreground flag, a side-sheet offset
 * range and settle task, the lookup order of a data-collection setting, and when a billing
 * controller hands work to its UI executor. The Plain group builds its objects directly and needs
 * no Android runtime. WithContext runs under Robolectric to get an application Context, package
 * metadata and shared preferences. Each test drives one object through a sequence of inputs and
 * asserts after every step, so the order of calls inside a test matters.
 */
package com.dravinor.minecraftmod;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.Lifecycle;
import app.lifecycle.ForegroundObserver;
import app.lifecycle.ForegroundTracker;
import billing.BillingController;
import com.google.android.material.sidesheet.SideSheetBehavior;
import datacollection.DataCollectionConfig;
import java.lang.ref.WeakReference;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sidesheet.SideSheetOffset;
import sidesheet.SideSheetSettleTask;

/**
 * The Enclosed runner lets the two nested classes use different runners: plain JUnit for one,
 * Robolectric for the other.
 */
@RunWith(Enclosed.class)
public class LibraryPartsTest {
    public static class Plain {
        @Test
        public void foregroundObserverFollowsStartAndStopOnly() {
            ForegroundTracker tracker = new ForegroundTracker();
            ForegroundObserver observer = new ForegroundObserver(tracker);
            // The lifecycle owner is null throughout. The asserts show that only ON_START and
            // ON_STOP change isForeground, while ON_PAUSE and ON_RESUME keep the previous value.
            observer.onStateChanged(null, Lifecycle.Event.ON_START);
            assertTrue(tracker.isForeground);
            observer.onStateChanged(null, Lifecycle.Event.ON_PAUSE);
            assertTrue(tracker.isForeground);
            observer.onStateChanged(null, Lifecycle.Event.ON_STOP);
            assertFalse(tracker.isForeground);
            observer.onStateChanged(null, Lifecycle.Event.ON_RESUME);
            assertFalse(tracker.isForeground);
        }

        @Test
        public void sideSheetOffsetRangeNeverBelowZero() {
            SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
            // With l at 2 and m at 10 the expected range is 8, which is m minus l. With l at 12,
            // past m, the expected result is 0 rather than -2.
            behavior.l = 2;
            behavior.m = 10;
            assertEquals(8, new SideSheetOffset(behavior).getOffsetRange());
            behavior.l = 12;
            assertEquals(0, new SideSheetOffset(behavior).getOffsetRange());
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class WithContext {
        final Context context = RuntimeEnvironment.getApplication();

        @Test
        public void dataCollectionPrefersStoredThenManifestThenTrue() {
            // With no manifest metadata and nothing stored, the setting defaults to true.
            assertTrue(new DataCollectionConfig(context, "a", null).dataCollectionEnabled);
            Bundle metaData = new Bundle();
            metaData.putBoolean("firebase_data_collection_default_enabled", false);
            // Robolectric's shadow package manager lets the test put metadata on the app's own
            // package info. A fresh DataCollectionConfig is built after each change so the new
            // source is read.
            shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                    .applicationInfo.metaData = metaData;
            assertFalse(new DataCollectionConfig(context, "a", null).dataCollectionEnabled);
            // A value stored in device-protected storage, in the preferences file for name "a",
            // overrides the manifest's false.
            context.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:a", 0)
                    .edit().putBoolean("firebase_data_collection_default_enabled", true).commit();
            assertTrue(new DataCollectionConfig(context, "a", null).dataCollectionEnabled);
            // Name "b" has no stored value, so it falls back to the manifest's false; stored
            // values are kept per name.
            assertFalse(new DataCollectionConfig(context, "b", null).dataCollectionEnabled);
        }

        @Test
        public void sideSheetSettleTaskSettlesTheViewWhileItExists() {
            SideSheetBehavior<View> behavior = new SideSheetBehavior<>();
            behavior.l = 0;
            behavior.m = 100;
            View sheet = new View(context);
            // This gives a left edge of 40 and a width of 20, so moves to 0 and to 100 are both
            // visible.
            sheet.layout(40, 0, 60, 10);
            behavior.n = new WeakReference<>(sheet);
            // With l at 0 and m at 100, STATE_EXPANDED settles the left edge to 0, which is the
            // value of l. State 5 then moves it to 100, the value of m.
            new SideSheetSettleTask(behavior, SideSheetBehavior.STATE_EXPANDED).run();
            assertEquals(0, sheet.getLeft());
            new SideSheetSettleTask(behavior, 5).run();
            assertEquals(100, sheet.getLeft());
            // An emptied reference models a view that no longer exists: run() must not throw, and
            // the old view stays at 100.
            behavior.n = new WeakReference<>(null);
            new SideSheetSettleTask(behavior, SideSheetBehavior.STATE_EXPANDED).run();
            assertEquals(100, sheet.getLeft());
        }

        @Test
        public void billingConnectsOnTheUiExecutorOnlyOnceAListenerIsSet() throws Throwable {
            // ui collects posted tasks instead of running them, so the test can count them and run
            // them itself.
            List<Runnable> ui = new ArrayList<>();
            Executor io = task -> fail("nothing runs on the io executor");
            BillingController controller = new BillingController(context, io, ui::add, null, null, null);
            // Calling b() before a(...) posts nothing.
            controller.b();
            assertTrue(ui.isEmpty());
            controller.a(new com.yandex.metrica.impl.ob.p_2() {
            });
            // After a(...) receives an instance, b() posts exactly one task. Running it on the
            // test thread must finish without throwing.
            controller.b();
            assertEquals(1, ui.size());
            ui.get(0).run();
        }
    }
}
