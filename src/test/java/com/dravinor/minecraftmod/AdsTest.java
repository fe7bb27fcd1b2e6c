/*
 * Robolectric tests check that each ad network chosen through MyApp.adNetwork (max, fan, yandex,
 * pangle) fills every native and banner slot on each screen, and that interstitial-gated buttons
 * still start the next screen. They also check that empty ad ids leave the shimmer placeholders
 * while navigation goes on. Each test runs with MyApp's public static fields saved before and
 * restored after, menu data seeded into MyApp's lists, and a database row for position 0. Screens
 * are built and the main looper idled, so ad callbacks posted there run before the assertions.
 */
package com.dravinor.minecraftmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AppDatabaseHelper;
import app.ads.MainActivityAdListener;

import com.facebook.ads.NativeAd;

import model.AdItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Holds MyApp's public static non-final fields with their values from before each test, so
     * tests can overwrite ids and flags freely.
     */
    private final Map<Field, Object> saved = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        // getFields returns public fields only; final fields are skipped because set() on a static
        // final field throws IllegalAccessException.
        for (Field f : MyApp.class.getFields()) {
            if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) saved.put(f, f.get(null));
        }
        MyApp.adsEnabled = true;
        MyApp.showInterstitial = true;
        MyApp.menuItems.add(new AdItem("Mod", "http://127.0.0.1:1/m.png"));
        MyApp.menuItems.add(new AdItem("Mod 2", "http://127.0.0.1:1/n.png"));
        MyApp.cachedItems.add(new AdItem("Mod", "mod.mcpack", "1", "http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png", "A mod"));
        // insertFile(0) adds the database row for the one cached item at position 0.
        new AppDatabaseHelper(RuntimeEnvironment.getApplication()).insertFile(0);
    }

    @After
    public void tearDown() throws Exception {
        // The lists are filled in place, so restoring field references would not undo the
        // additions; they are cleared separately.
        for (Map.Entry<Field, Object> e : saved.entrySet()) e.getKey().set(null, e.getValue());
        MyApp.menuItems.clear();
        MyApp.cachedItems.clear();
    }

    private static <T extends Activity> T screen(Class<T> c) {
        // setupActivity takes the activity through create, start and resume; idling afterwards
        // runs the ad callbacks posted to the main looper.
        T activity = Robolectric.setupActivity(c);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Clicks the view, lets the ads answer and returns the class name of the screen started. */
    private static String clickThrough(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Throws a NullPointerException when the click started no screen, which fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static int containerOf(String network) {
        // For example, fan and pangle both use native_ad_container, max uses nativeAdContainer and
        // yandex uses FramenativeAd.
        return network.equals("max") ? R.id.nativeAdContainer : network.equals("yandex") ? R.id.FramenativeAd : R.id.native_ad_container;
    }

    private static void assertAdShown(View root, int container, int shimmer) {
        // A loaded native ad hides the shimmer and leaves exactly one child in its container; a
        // second child would mean a load was added instead of replacing the first.
        assertEquals(View.GONE, root.findViewById(shimmer).getVisibility());
        assertEquals(1, ((ViewGroup) root.findViewById(container)).getChildCount());
    }

    /**
     * Every screen shows the network's native ad, one in each container however often it loads, and
     * its banner, and both interstitial paths go on.
     */
    private void showsEveryAd(String network) {
        MyApp.adNetwork = network;
        int container = containerOf(network);
        // Native slots are checked on these three screens and banner slots on the next three;
        // Content has both.
        for (Class<? extends Activity> c : List.of(HowTo.class, Content.class, InstallMod.class)) {
            assertAdShown(screen(c).getWindow().getDecorView(), container, R.id.shimmerNative);
        }
        for (Class<? extends Activity> c : List.of(Content.class, Info.class, PrivacyPolicy.class)) {
            assertEquals(View.GONE, screen(c).findViewById(R.id.shimmerBanner).getVisibility());
        }

        MainActivity main = screen(MainActivity.class);
        assertAdShown(main.getWindow().getDecorView(), container, R.id.shimmerNative);
        // The main button goes through the interstitial path and must still reach HowTo.
        assertEquals(HowTo.class.getName(), clickThrough(main, main.openAppButton));

        Menu menu = screen(Menu.class);
        assertEquals(View.GONE, menu.findViewById(R.id.shimmerBanner).getVisibility());
        // Child 0 of the menu list holds the small native ad.
        assertAdShown(menu.itemList.getChildAt(0), container, R.id.shimmerNativeSmall);
        // Two item clicks before a single idle give the shared static Menu.infoDialog two chances
        // to load its native ad; the child count of one below checks that they did not stack.
        menu.itemList.getChildAt(2).performClick();
        menu.itemList.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertAdShown(Menu.infoDialog.getWindow().getDecorView(), container, R.id.shimmerNativeSmall);
        // Install in the info dialog passes through the interstitial and must reach Content.
        assertEquals(Content.class.getName(), clickThrough(menu, Menu.infoDialog.findViewById(R.id.btn_install)));
    }

    @Test
    public void max_showsEveryAd() {
        showsEveryAd("max");
    }

    @Test
    public void fan_showsEveryAd() {
        showsEveryAd("fan");
    }

    @Test
    public void yandex_showsEveryAd() {
        showsEveryAd("yandex");
    }

    @Test
    public void pangle_showsEveryAd() {
        showsEveryAd("pangle");
        // Only the ad's dislike icon closes it, not a tap anywhere on the ad.
        for (View root : List.of(screen(MainActivity.class).getWindow().getDecorView(), screen(Menu.class).itemList.getChildAt(0))) {
            assertTrue(root.findViewById(R.id.ad_dislike).hasOnClickListeners());
            assertFalse(root.findViewById(R.id.native_ad_container).hasOnClickListeners());
        }
    }

    @Test
    public void emptyIds_leaveThePlaceholders_andTheInterstitialsGoOn() throws Exception {
        for (Field f : MyApp.class.getFields()) {
            // Every public static String whose name ends in Id, such as yandexBannerId,
            // yandexNativeId and yandexInterstitialId, becomes empty.
            if (f.getType() == String.class && f.getName().endsWith("Id")) f.set(null, "");
        }
        for (String network : new String[] {"max", "fan", "yandex", "pangle"}) {
            MyApp.adNetwork = network;
            MainActivity main = screen(MainActivity.class);
            assertEquals(View.VISIBLE, main.findViewById(R.id.shimmerNative).getVisibility());
            assertEquals(0, ((ViewGroup) main.findViewById(containerOf(network))).getChildCount());
            // The interstitial cannot load, and the failure path must still start HowTo, as
            // YandexAdLoader's onAdFailedToLoad dismisses its dialog and calls onClosed.
            assertEquals(HowTo.class.getName(), clickThrough(main, main.openAppButton));
            // The banner listeners leave the shimmer alone on failure, so it stays visible.
            assertEquals(View.VISIBLE, screen(Menu.class).findViewById(R.id.shimmerBanner).getVisibility());
        }
    }

    /** With only the native ids empty, every native slot keeps its placeholder: none asks for another id. */
    @Test
    public void emptyNativeIds_leaveEveryNativePlaceholder() {
        // Only these four native ids are emptied; banner and interstitial ids keep their values.
        MyApp.fanNativeId = MyApp.appLovinNativeId = MyApp.yandexNativeId = MyApp.pangleNativeSlotId = "";
        for (String network : new String[] {"max", "fan", "yandex", "pangle"}) {
            MyApp.adNetwork = network;
            for (Class<? extends Activity> c : List.of(MainActivity.class, HowTo.class, Content.class, InstallMod.class)) {
                // The message names the network and the screen, so a failure points at the slot
                // that lost its placeholder.
                assertEquals(network + " " + c.getSimpleName(), View.VISIBLE, screen(c).findViewById(R.id.shimmerNative).getVisibility());
            }
            Menu menu = screen(Menu.class);
            assertEquals(network, View.VISIBLE, menu.itemList.getChildAt(0).findViewById(R.id.shimmerNativeSmall).getVisibility());
            menu.itemList.getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(network, View.VISIBLE, Menu.infoDialog.findViewById(R.id.shimmerNativeSmall).getVisibility());
        }
    }

    @Test
    public void fanListener_forAnotherAd_hidesThePlaceholderButShowsNothing() {
        MyApp.adsEnabled = false;
        MainActivity main = screen(MainActivity.class);
        // The listener is built for the ad "mine" and told that "other" loaded: the placeholder is
        // hidden anyway, but the mismatched ad is not added to nativeAdLayout.
        new MainActivityAdListener(main, new NativeAd(main, "mine")).onAdLoaded(new NativeAd(main, "other"));
        assertEquals(View.GONE, main.findViewById(R.id.shimmerNative).getVisibility());
        assertEquals(0, main.nativeAdLayout.getChildCount());
    }
}
