/*
 * Robolectric tests of the mod screens, with ads off by default. Content shows the chosen cached
 * mod and runs a timed download behind a storage permission request. InstallMod walks through
 * play, an optional rating, install and launch, while flags in the database record what was
 * downloaded, installed and rated. Each test seeds two cached mods with database rows at positions
 * 0 and 1. The helpers open Content at a position, answer the permission request by hand, read
 * notification 1 and step the looper against the download's real-time Timer.
 */
package com.dravinor.minecraftmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import app.ads.AppDatabaseHelper;
import model.AdItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class DownloadInstallTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppDatabaseHelper db = new AppDatabaseHelper(app);

    @Before
    public void setUp() {
        // Ads start off here; the tests that need them set adsEnabled themselves.
        MyApp.adsEnabled = false;
        MyApp.cachedItems.add(new AdItem("Sky Mod", "sky.mcpack", "1", "http://127.0.0.1:1/a.png", "http://127.0.0.1:1/b.png", "http://127.0.0.1:1/c.png", "Floating islands"));
        MyApp.cachedItems.add(new AdItem("Cave Mod", "cave.mcpack", "1", "http://127.0.0.1:1/d.png", "http://127.0.0.1:1/e.png", "http://127.0.0.1:1/f.png", "Deep caves"));
        // One database row per cached mod, for positions 0 and 1; the flag lists read later are
        // indexed by these positions.
        db.insertFile(0);
        db.insertFile(1);
    }

    @After
    public void tearDown() {
        // Fixed values are put back rather than saved ones; downloadPosition is static and read by
        // InstallMod, so a test that moves it must not leak into the next.
        MyApp.adsEnabled = true;
        MyApp.ratingDialogEnabled = false;
        MyApp.cachedItems.clear();
        Content.downloadPosition = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Gives null when nothing was started, the class name for an explicit intent and the
        // action otherwise, e.g. Info's class name after the info bar button.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private Content open(int position) {
        // Content reads the mod from the "position" extra; setup drives it to the resumed state.
        return Robolectric.buildActivity(Content.class, new Intent(app, Content.class).putExtra("position", position)).setup().get();
    }

    /** Download, then the answer to the storage permission request. */
    private void download(Content content, int answer) {
        content.downloadButton.performClick();
        // Robolectric records the permission request as a started activity with this action, and
        // request code 80 is the one answered next.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(80, shadowOf(content).getLastRequestedPermission().requestCode);
        // The answer is handed straight to onRequestPermissionsResult, with the same code and the
        // screen's storagePermissions, as a one-element result array.
        content.onRequestPermissionsResult(80, content.storagePermissions, new int[]{answer});
    }

    private Notification notification() {
        // The download screen posts its progress under notification id 1; this gives null if
        // nothing was posted under that id.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    private static String text(Notification notification) {
        // Throws if the notification carries no content text.
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /**
     * Runs the main looper in coarse steps, 100 ms of looper time after a real pause, as the start
     * command's loop does: the download's Timer ticks in real time, several ticks a step.
     */
    private static void runFor(long ms, BooleanSupplier done) throws InterruptedException {
        // The bound is wall-clock time, not looper time: each step costs at least 70 ms, so
        // runFor(10000, ...) takes at most about 143 steps, roughly 14 s of looper time, before
        // giving up.
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            Thread.sleep(70);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void content_showsTheChosenMod_andInfoOpensFromTheBar() {
        Content content = open(1);
        assertEquals("Cave Mod", content.titleText.getText().toString());
        assertEquals("cave.mcpack", content.fileTitleText.getText().toString());
        assertEquals("Deep caves", content.detailsText.getText().toString());
        // Three slider children, matching the mod's three image URLs.
        assertEquals(3, content.imageSlider.getChildCount());
        content.findViewById(R.id.actionbar_info).performClick();
        assertEquals(Info.class.getName(), next());
    }

    @Test
    public void download_runsToTheEnd_marksTheRow_andNextOpensInstallMod() throws InterruptedException {
        Content content = open(1);
        download(content, PackageManager.PERMISSION_GRANTED);
        // Granting starts the download at once: the progress dialog shows and the notification
        // begins on channel "channel" with an indeterminate bar.
        assertTrue(content.downloadDialog.isShowing());
        assertEquals("channel", notification().getChannelId());
        assertTrue(notification().extras.getBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE));

        // Size 1: a tick every 30 ms, 100 ticks, about 3 s.
        runFor(10000, () -> content.nextButton.getVisibility() == View.VISIBLE);
        // After Next appears, another 300 ms lets the last ticks and the final notification update
        // land before the checks.
        runFor(300, () -> false);
        assertEquals(100, content.progress);
        assertEquals("100%", content.percentageText.getText().toString());
        assertEquals(View.VISIBLE, content.nextButton.getVisibility());
        assertEquals("Download finished", text(notification()));
        // Only the downloaded mod's row, position 1, gets its flag; row 0 stays 0.
        assertEquals(0L, db.getDownloadedFlags().get(0));
        assertEquals(1L, db.getDownloadedFlags().get(1));
        content.nextButton.performClick();
        assertEquals(InstallMod.class.getName(), next());
    }

    @Test
    public void closeBeforeTheEnd_cancelStopsTheTimer_andLeavesTheRow() throws InterruptedException {
        Content content = open(0);
        download(content, PackageManager.PERMISSION_GRANTED);
        // Closing mid-download asks first, in an AlertDialog titled Download; its negative button
        // cancels.
        content.closeButton.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Download", shadowOf(ask).getTitle().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(content.downloadDialog.isShowing());
        assertEquals("Download canceled", text(notification()));

        // Progress is sampled after a short run and must not move over 200 ms more, which shows
        // the Timer stopped and not only the dialog; a value below 100 rules out a download that
        // had simply finished.
        runFor(100, () -> false);
        int stopped = content.progress;
        runFor(200, () -> false);
        assertEquals(stopped, content.progress);
        assertTrue(stopped < 100);
        assertEquals(0L, db.getDownloadedFlags().get(0));
    }

    @Test
    public void downloadedModWithAds_opensInstallModAfterTheInterstitial() {
        // With the mod already downloaded and ads on, the idle before the click runs what the
        // screen posted while opening.
        db.markDownloaded(1);
        MyApp.adsEnabled = true;
        Content content = open(1);
        idle();
        download(content, PackageManager.PERMISSION_GRANTED);
        assertFalse(content.downloadDialog.isShowing());
        // Nothing starts at the click itself, and no download dialog shows; InstallMod starts only
        // after the looper runs the interstitial's answer.
        assertNull(next());
        idle();
        assertEquals(InstallMod.class.getName(), next());
    }

    @Test
    public void deniedPermission_explainsInsteadOfDownloading() {
        Content content = open(0);
        download(content, PackageManager.PERMISSION_DENIED);
        // A denied answer shows no download dialog but a Permission needed explanation, whose
        // positive button leads to the Permission denied toast.
        assertFalse(content.downloadDialog.isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permission needed", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installMod_playInstallLaunch_andTheListButton() {
        // Built without extras, the screen works on Content.downloadPosition, which tearDown
        // resets to 0.
        InstallMod mod = Robolectric.setupActivity(InstallMod.class);
        mod.playModButton.performClick();
        assertEquals(View.GONE, mod.playModButton.getVisibility());
        assertEquals(View.VISIBLE, mod.installButton.getVisibility());

        // Install marks row 0 installed at once, before the five seconds of looper time that close
        // installingDialog and reveal Launch.
        mod.installButton.performClick();
        assertTrue(mod.installingDialog.isShowing());
        assertEquals(1L, db.getInstalledFlags().get(0));
        assertEquals(0L, db.getInstalledFlags().get(1));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(mod.installingDialog.isShowing());
        assertEquals(View.GONE, mod.installButton.getVisibility());
        assertEquals(View.VISIBLE, mod.launchGameButton.getVisibility());

        mod.launchGameButton.performClick();
        Intent game = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, game.getAction());
        assertEquals("minecraft://", game.getDataString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // The info bar button returns to Menu with FLAG_ACTIVITY_CLEAR_TOP and finishes this
        // screen.
        mod.actionBarInfo.performClick();
        Intent menu = shadowOf(app).getNextStartedActivity();
        assertEquals(Menu.class.getName(), menu.getComponent().getClassName());
        assertTrue((menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(mod.isFinishing());
    }

    @Test
    public void playMod_ratingGate() {
        MyApp.ratingDialogEnabled = true;
        InstallMod mod = Robolectric.setupActivity(InstallMod.class);
        // The rating bar is looked up inside the dialog once; setRating alone makes the dialog
        // respond, without any click.
        RatingBar stars = mod.ratingDialog.findViewById(R.id.ratingBar);
        mod.playModButton.performClick();
        assertTrue(mod.ratingDialog.isShowing());
        // Three stars close the dialog and store "0" for row 0; the Play button can then open it
        // again.
        stars.setRating(3);
        assertFalse(mod.ratingDialog.isShowing());
        assertEquals("0", db.getRatings().get(0));

        mod.playModButton.performClick();
        // Five stars store "1", show verifyingDialog and open the store page for this package;
        // after five seconds of looper time Install appears.
        stars.setRating(5);
        assertFalse(mod.ratingDialog.isShowing());
        assertTrue(mod.verifyingDialog.isShowing());
        assertEquals("1", db.getRatings().get(0));
        assertEquals("market://details?id=com.dravinor.minecraftmod", shadowOf(app).getNextStartedActivity().getDataString());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, mod.installButton.getVisibility());

        // Rated: the screen opens on Install.
        InstallMod rated = Robolectric.setupActivity(InstallMod.class);
        assertEquals(View.GONE, rated.playModButton.getVisibility());
        assertEquals(View.VISIBLE, rated.installButton.getVisibility());

        // Without the rating dialog: an interstitial, then Install.
        MyApp.ratingDialogEnabled = false;
        MyApp.adsEnabled = true;
        InstallMod withAd = Robolectric.setupActivity(InstallMod.class);
        idle();
        withAd.playModButton.performClick();
        // Install is still hidden right after the click and shows only once the looper idles, so
        // the interstitial comes between the two.
        assertEquals(View.GONE, withAd.installButton.getVisibility());
        idle();
        assertEquals(View.VISIBLE, withAd.installButton.getVisibility());
    }

    @Test
    public void installedMod_opensStraightOnLaunch() {
        // Raw SQL marks the row with id 1 installed; with downloadPosition 1 the screen skips Play
        // and shows Launch.
        db.getWritableDatabase().execSQL("UPDATE file SET installed = 1 WHERE id = ?", new Object[]{1});
        Content.downloadPosition = 1;
        InstallMod installed = Robolectric.setupActivity(InstallMod.class);
        assertEquals(View.GONE, installed.playModButton.getVisibility());
        assertEquals(View.VISIBLE, installed.launchGameButton.getVisibility());

        // At position 0, whose row was not changed, the screen starts on Play again.
        Content.downloadPosition = 0;
        InstallMod notInstalled = Robolectric.setupActivity(InstallMod.class);
        assertEquals(View.VISIBLE, notInstalled.playModButton.getVisibility());
        assertEquals(View.GONE, notInstalled.launchGameButton.getVisibility());
    }
}
