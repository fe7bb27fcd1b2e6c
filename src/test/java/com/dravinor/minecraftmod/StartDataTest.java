/*
 * Tests the startup data path end to end. MyApp queues three loads against the local DataServer.
 * Their callbacks set adsConfigState, contentListState and modListState: 0 before the load ends, 1
 * on success, 2 on failure. Splash hands over to MainActivity once the loads end. Other tests call
 * each loader, parser and error callback directly, fetch through RuleSetQueue, and use
 * AppDatabaseHelper's open and file tables. MyApp keeps its state in public static fields, so
 * setUp snapshots them by reflection and tearDown writes them back.
 */
package com.dravinor.minecraftmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.DatabaseUtils;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ads.AdsConfigErrorCallback;
import app.ads.AdsConfigLoader;
import app.ads.AdsConfigParser;
import app.ads.AppDatabaseHelper;
import app.ads.ConfigFailedCallback;
import app.ads.ContentFailedCallback;
import app.ads.ContentListErrorCallback;
import app.ads.ContentListLoader;
import app.ads.ContentListParser;
import app.ads.ModListErrorCallback;
import app.ads.ModListLoader;
import app.ads.ModListRefreshErrorCallback;
import app.ads.ModListRefresher;
import dataserver.DataServer;
import model.AdItem;
import queue.RuleSetQueue;
import rules.RuleSet;

/**
 * The start job against the data server stand-in, and the loaders, callbacks, queue and database
 * it rests on. The application is created lazily, so the server is up before MyApp queues its loads.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartDataTest {
    /**
     * This is the base URL on the loopback address at DataServer's fixed port.
     */
    private static final String SERVER = "http://127.0.0.1:" + DataServer.PORT + "/";
    /**
     * Maps each restorable MyApp static to its value before the test.
     */
    private final Map<Field, Object> saved = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        for (Field field : MyApp.class.getFields()) {
            // The exact match on PUBLIC|STATIC excludes final and other modified fields, so
            // tearDown never tries to write back a constant.
            if (field.getModifiers() == (Modifier.PUBLIC | Modifier.STATIC)) saved.put(field, field.get(null));
        }
        clearFlags();
        MyApp.menuItems.clear();
        MyApp.cachedItems.clear();
        // The server starts before anything reads the lazily created application, so MyApp's loads
        // find it running.
        DataServer.start();
    }

    @After
    public void tearDown() throws Exception {
        // Drops any replacement document a test set, so later tests use the file again.
        DataServer.document = null;
        DataServer.stop();
        for (Map.Entry<Field, Object> entry : saved.entrySet()) entry.getKey().set(null, entry.getValue());
        MyApp.menuItems.clear();
        MyApp.cachedItems.clear();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 250 rounds. Each round sleeps 20 ms of real time for background threads and
        // advances the looper clock 100 ms, for a total of about 5 s real time and 25 s looper
        // time.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static List<Integer> flags() {
        // The flag order here is ads config, content list, mod list; assertEachMarksItsFlagFailed
        // indexes into this list.
        return Arrays.asList(MyApp.adsConfigState, MyApp.contentListState, MyApp.modListState);
    }

    private static void clearFlags() {
        MyApp.adsConfigState = MyApp.contentListState = MyApp.modListState = 0;
    }

    /** Starts the launcher and checks that it hands over to MainActivity once the loads end. */
    private static void runSplash() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // idleUntil gives up silently after its rounds, so the next assert catches a Splash that
        // never finished.
        idleUntil(splash::isFinishing);
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    private static long rows(String table) {
        // Opens a new helper on the application's database for each count.
        return DatabaseUtils.queryNumEntries(new AppDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase(), table);
    }

    private static JSONObject document() throws Exception {
        // Reads data.json from DataServer.DIR; the queue test compares a fetch of it with this
        // file.
        return new JSONObject(new String(Files.readAllBytes(DataServer.DIR.resolve("data.json"))));
    }

    @Test
    public void firstStartLoadsTheDocumentAndASecondStartAddsNoFileRows() throws Exception {
        runSplash();
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // firstLaunch is 0 after the first start and 1 after the second.
        assertEquals(0, MyApp.firstLaunch);
        assertEquals(1, rows("open"));
        assertEquals(Arrays.asList("0"), app.databaseHelper.getRatings());
        assertEquals(Arrays.asList("fan", "test-fan-native", "test-pangle-native", 1000, true), Arrays.asList(MyApp.adNetwork,
                MyApp.fanNativeId, MyApp.pangleNativeSlotId, MyApp.splashDelayMs, MyApp.showInterstitial));
        // Each ad format gets the unit of its own key.
        assertEquals(Arrays.asList("test-max-interstitial", "test-max-native-medium", "test-yandex-interstitial", "test-yandex-native"),
                Arrays.asList(MyApp.appLovinInterstitialId, MyApp.appLovinNativeId, MyApp.yandexInterstitialId, MyApp.yandexNativeId));
        // All three loads succeeded, filling both lists in document order.
        assertEquals(Arrays.asList(1, 1, 1), flags());
        JSONArray mods = document().getJSONObject("Data").getJSONArray("content");
        assertEquals(3, MyApp.menuItems.size());
        assertEquals(3, MyApp.cachedItems.size());
        for (int i = 0; i < mods.length(); i++) {
            JSONObject mod = mods.getJSONObject(i);
            // For menu items, only title and imageUrl are checked; cached items carry all seven
            // fields.
            AdItem menu = (AdItem) MyApp.menuItems.get(i), cached = (AdItem) MyApp.cachedItems.get(i);
            assertEquals(Arrays.asList(mod.getString("title"), mod.getString("image1")), Arrays.asList(menu.title, menu.imageUrl));
            assertEquals(Arrays.asList(mod.getString("title"), mod.getString("file_title"), mod.getString("file_size"), mod.getString("image1"),
                            mod.getString("image2"), mod.getString("image3"), mod.getString("description")),
                    Arrays.asList(cached.title, cached.fileName, cached.size, cached.image1, cached.image2, cached.image3, cached.description));
        }
        // There is one file row per mod, three in all.
        assertEquals(3, rows("file"));

        // The second start reruns onCreate on the same application with cleared flags. The open
        // row stays at 1 and the file rows at 3, so neither is duplicated.
        clearFlags();
        app.onCreate();
        runSplash();
        assertEquals(1, MyApp.firstLaunch);
        assertEquals(1, rows("open"));
        assertEquals(3, rows("file"));
    }

    @Test
    public void aMissingKeyOrNoServerMarksTheFlagAndTheSplashStillHandsOver() throws Exception {
        JSONObject document = document();
        // Removing Mod_Link from the second mod fails only the mod list load, giving 1, 1, 2.
        document.getJSONObject("Data").getJSONArray("content").getJSONObject(1).remove("Mod_Link");
        DataServer.document = document.toString();
        runSplash();
        assertEquals(Arrays.asList(1, 1, 2), flags());

        // With the server stopped, all three loads fail, giving 2, 2, 2, and Splash still
        // finishes.
        DataServer.stop();
        clearFlags();
        ((MyApp) RuntimeEnvironment.getApplication()).onCreate();
        runSplash();
        assertEquals(Arrays.asList(2, 2, 2), flags());
    }

    /** Each step, run with all flags 0, must set the flag of its load (steps in flag order, two each) to 2. */
    private static void assertEachMarksItsFlagFailed(List<Runnable> steps) {
        for (int i = 0; i < steps.size(); i++) {
            clearFlags();
            steps.get(i).run();
            List<Integer> expected = Arrays.asList(0, 0, 0);
            // i / 2 maps each pair of steps to a flag. Steps 0 and 1 go to ads config, 2 and 3 to
            // content list, 4 and 5 to mod list. For example, step 3 expects [0, 2, 0].
            expected.set(i / 2, 2);
            assertEquals("step " + i, expected, flags());
        }
    }

    @Test
    public void everyLoaderMarksADocumentMissingAKeyAsFailed() throws Exception {
        // The document has Data, an empty AdsController and one empty content entry, so every key
        // the loaders read is missing.
        JSONObject bare = new JSONObject("{\"Data\":{\"AdsController\":{},\"content\":[{}]}}");
        assertEachMarksItsFlagFailed(Arrays.asList(() -> new AdsConfigLoader().onSuccess(bare), () -> new AdsConfigParser().onSuccess(bare),
                () -> new ContentListLoader(null, null).onSuccess(bare), () -> new ContentListParser().onSuccess(bare),
                () -> new ModListLoader().onSuccess(bare), () -> new ModListRefresher().onSuccess(bare)));
    }

    @Test
    public void everyErrorCallbackMarksItsLoadFailed() {
        assertEachMarksItsFlagFailed(Arrays.asList(() -> new AdsConfigErrorCallback().onFailure(), () -> new ConfigFailedCallback().onFailure(),
                () -> new ContentListErrorCallback().onFailure(), () -> new ContentFailedCallback().onFailure(),
                () -> new ModListErrorCallback().onFailure(), () -> new ModListRefreshErrorCallback().onFailure()));
    }

    @Test
    public void parsersOffTheStartPathReadTheDocument() throws Exception {
        JSONObject document = document();
        // Called directly with the full file, these three set all flags to 1 without any server
        // round trip.
        new AdsConfigParser().onSuccess(document);
        new ContentListParser().onSuccess(document);
        new ModListRefresher().onSuccess(document);
        assertEquals(Arrays.asList(1, 1, 1), flags());
        assertEquals(Arrays.asList("fan", "test-yandex-native", "test-max-interstitial", 1000),
                Arrays.asList(MyApp.adNetwork, MyApp.yandexNativeId, MyApp.appLovinInterstitialId, MyApp.splashDelayMs));
        // The second mod's title and the third mod's size are the values in data.json.
        assertEquals("Blue Orbs", ((AdItem) MyApp.menuItems.get(1)).title);
        assertEquals("25", ((AdItem) MyApp.cachedItems.get(2)).size);
    }

    private static Object fetch(String url) throws InterruptedException {
        // A one-element array lets the callbacks write the result from inside lambdas.
        Object[] answer = {null};
        // The failure callback records "failure" only when it runs on the main thread, so a
        // failure delivered on another thread shows up as a different string.
        new RuleSetQueue(url).add(new RuleSet(obj -> answer[0] = obj,
                () -> answer[0] = Looper.myLooper() == Looper.getMainLooper() ? "failure" : "off the main thread"));
        idleUntil(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void queueFailsOnANon2xxStatusAndANonJsonBody() throws Exception {
        assertEquals(document().toString(), fetch(SERVER + "data.json").toString());
        // missing.json fails through its non-2xx status, and square.png fails because its body is
        // not JSON.
        assertEquals("failure", fetch(SERVER + "missing.json"));
        assertEquals("failure", fetch(SERVER + "square.png"));
    }

    @Test
    public void databaseKeepsOneFileRowPerIdWithItsFlags() throws Exception {
        // Stopping the server makes the application's own start loads fail quickly. The loop waits
        // until every flag is set so those loads have ended before the helper writes.
        DataServer.stop();
        AppDatabaseHelper helper = new AppDatabaseHelper(RuntimeEnvironment.getApplication());
        idleUntil(() -> !flags().contains(0));
        // Rows exist for ids 0 and 1. markDownloaded(9) has no row to change, so two rows remain,
        // with downloaded flags [0, 1] and installed flags [0, 0].
        helper.insertFile(0);
        helper.insertFile(1);
        helper.markDownloaded(1);
        helper.markDownloaded(9);
        assertEquals(Arrays.asList(0L, 1L), helper.getDownloadedFlags());
        assertEquals(Arrays.asList(0L, 0L), helper.getInstalledFlags());
    }
}
