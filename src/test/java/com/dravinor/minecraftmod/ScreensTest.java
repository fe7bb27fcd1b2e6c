/*
 * Robolectric screen tests open each activity, click its controls, and check which activity starts
 * next, which dialogs show, and what lists and ad containers hold. Settings live in static MyApp
 * fields shared by every test. setUp turns ads off, and tearDown restores adsEnabled and
 * showInterstitial and empties menuItems, so a test that changes other statics must set them
 * itself. Delayed and posted work runs only when the main looper is idled, so the asserts come
 * after idle() or a timed idle. next() removes entries from the started-activity queue, so each
 * call sees only activities started after the previous call.
 */
package com.dravinor.minecraftmod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Robolectric's shadow of this application records every activity started during a test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Tests that need ads set adsEnabled to true before building their activity.
        MyApp.adsEnabled = false;
    }

    @After
    public void tearDown() {
        MyApp.adsEnabled = true;
        MyApp.showInterstitial = false;
        MyApp.menuItems.clear();
    }

    private static void idle() {
        // Runs the main-looper tasks that are due now, without moving the looper clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started activity's class name, or null when none was started. */
    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Assumes the view with this id is a TextView; any other type throws ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void openButton_showsAfterDelay_andOpensHowToOnFirstLaunchThenMenu() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The button stays hidden until the looper clock has advanced by splashDelayMs.
        assertEquals(View.INVISIBLE, main.openAppButton.getVisibility());
        ShadowLooper.idleMainLooper(MyApp.splashDelayMs, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, main.openAppButton.getVisibility());

        // The first click opens HowTo. Setting firstLaunch to 1 switches the target to Menu.
        main.openAppButton.performClick();
        assertEquals(HowTo.class.getName(), next());
        MyApp.firstLaunch = 1;
        main.openAppButton.performClick();
        assertEquals(Menu.class.getName(), next());
    }

    @Test
    public void openScreenWithAds_showsNativeAd_andOpensAtOnceOrAfterTheInterstitial() {
        MyApp.adsEnabled = true;
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The native ad is added by posted work, so the container has children only after idling.
        idle();
        assertTrue(main.nativeAdLayout.getChildCount() > 0);

        main.openAppButton.performClick();
        assertEquals(HowTo.class.getName(), next());

        // With showInterstitial set, the click starts nothing at once; HowTo is started only after
        // the looper runs.
        MyApp.showInterstitial = true;
        main.openAppButton.performClick();
        assertNull(next());
        idle();
        assertEquals(HowTo.class.getName(), next());
    }

    @Test
    public void back_asksToConfirmExit_noStays_yesFinishes() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The back press shows a confirm dialog. The negative button dismisses it and the activity
        // stays open; the positive button finishes the activity.
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Confirm Exit?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void howTo_showsThreeGuides_andStartOpensMenu() {
        HowTo howTo = Robolectric.setupActivity(HowTo.class);
        // These are the expected drawable resources in slide order, matched through the resource
        // id each drawable was created from.
        int[] guides = {R.drawable.guide1, R.drawable.guide5, R.drawable.guide6};
        assertEquals(3, howTo.slider.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView slide = (ImageView) howTo.slider.getChildAt(i);
            assertEquals(guides[i], shadowOf(slide.getDrawable()).getCreatedFromResId());
        }
        howTo.findViewById(R.id.btn_start).performClick();
        assertEquals(Menu.class.getName(), next());
    }

    @Test
    public void menu_listsEveryModWithASlotEveryThird_andInstallOpensThatItem() {
        for (int i = 0; i < 4; i++) {
            MyApp.menuItems.add(new AdItem("Mod " + i, "http://127.0.0.1:1/" + i + ".png"));
        }
        Menu menu = Robolectric.setupActivity(Menu.class);
        RecyclerView list = menu.itemList;
        // Slots at 0 and 3; items 0, 1 at rows 1, 2 and items 2, 3 at rows 4, 5.
        assertEquals(6, list.getChildCount());
        // This maps item index i to adapter row i + i/2 + 1. For example, item 2 lands at 2 + 1 +
        // 1 = 4, after the slot at row 3.
        int[] rows = {1, 2, 4, 5};
        for (int p = 0; p < 6; p++) {
            // A row carries shimmerNativeSmall exactly when its position is a multiple of 3.
            assertEquals(p % 3 == 0, list.getChildAt(p).findViewById(R.id.shimmerNativeSmall) != null);
        }
        for (int i = 0; i < 4; i++) {
            assertEquals("Mod " + i, text(list.getChildAt(rows[i]), R.id.title));
        }

        // Row 4 holds item 2, so the dialog shows "Mod 2" and Content receives position 2, not 4.
        // The adapter maps rows back to item indexes.
        list.getChildAt(4).performClick();
        assertTrue(Menu.infoDialog.isShowing());
        assertEquals("Mod 2", text(Menu.infoDialog.getWindow().getDecorView(), R.id.title_install));
        // Install starts Content and also dismisses the dialog.
        Menu.infoDialog.findViewById(R.id.btn_install).performClick();
        Intent content = shadowOf(app).getNextStartedActivity();
        assertEquals(Content.class.getName(), content.getComponent().getClassName());
        assertEquals(2, content.getIntExtra("position", -1));
        assertFalse(Menu.infoDialog.isShowing());
    }

    @Test
    public void menu_aDragBringsEveryModRowFullyIntoView() {
        for (int i = 0; i < 8; i++) {
            MyApp.menuItems.add(new AdItem("Mod " + i, "http://127.0.0.1:1/" + i + ".png"));
        }
        RecyclerView list = Robolectric.setupActivity(Menu.class).itemList;
        Rect seen = new Rect();
        // Walks the laid-out rows from 1, skipping every third position, which holds a slot rather
        // than a mod.
        for (int p = 1; p < list.getChildCount(); p++) {
            if (p % 3 == 0) continue;
            View row = list.getChildAt(p);
            // A finger drags the list up until the row's top meets the list's top, or the list ends.
            float from = list.getHeight() - 1, to = from - (row.getTop() - list.getScrollY());
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
                // Each gesture has the same event time and x. It presses at from, moves twice to
                // to, and lifts at to.
                list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? from : to, 0));
            }
            assertTrue(row.getHeight() > 0);
            assertTrue(row.getLocalVisibleRect(seen));
            // The visible rect must equal the row's full height, so the row is not clipped at
            // either edge.
            assertEquals(row.getHeight(), seen.height());
        }
    }

    @Test
    public void menuWithAds_opensContentAfterTheInterstitial() {
        MyApp.adsEnabled = true;
        // With a single mod, the mod sits at row 1 after the slot at row 0.
        MyApp.menuItems.add(new AdItem("Mod 0", "http://127.0.0.1:1/0.png"));
        Menu menu = Robolectric.setupActivity(Menu.class);
        idle();
        menu.itemList.getChildAt(1).performClick();
        idle();
        // With ads on, Install does not start Content right away; it starts after the looper runs,
        // with position 0.
        Menu.infoDialog.findViewById(R.id.btn_install).performClick();
        assertNull(next());
        idle();
        Intent content = shadowOf(app).getNextStartedActivity();
        assertEquals(Content.class.getName(), content.getComponent().getClassName());
        assertEquals(0, content.getIntExtra("position", -1));
    }

    @Test
    public void menuBar_ratingSwitch_privacy_andShare() {
        Menu menu = Robolectric.setupActivity(Menu.class);
        // ratingDialog is a static created during setup, so it can be read before the first click.
        RatingBar stars = Menu.ratingDialog.findViewById(R.id.ratingBar);
        for (int rating = 1; rating <= 5; rating++) {
            menu.rateButton.performClick();
            assertTrue(Menu.ratingDialog.isShowing());
            // Setting the rating alone closes the dialog. Ratings 4 and 5 start a store intent,
            // while 1 to 3 start nothing.
            stars.setRating(rating);
            assertFalse(Menu.ratingDialog.isShowing());
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals(rating >= 4, store != null);
            if (store != null) {
                assertEquals("market://details?id=com.dravinor.minecraftmod", store.getDataString());
            }
        }
        menu.rateButton.performClick();
        // The cancel button closes the dialog without a rating.
        Menu.ratingDialog.findViewById(R.id.btn_rt_cancel).performClick();
        assertFalse(Menu.ratingDialog.isShowing());

        menu.privacyButton.performClick();
        assertEquals(PrivacyPolicy.class.getName(), next());
        // Share sends ACTION_SEND whose text ends with the app's store path.
        menu.shareButton.performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.dravinor.minecraftmod"));
    }

    @Test
    public void infoAndPrivacy_showTitleAndBanner_loadThePolicy_andClose() {
        // Ads are on so that each banner container receives a child.
        MyApp.adsEnabled = true;
        Info info = Robolectric.setupActivity(Info.class);
        idle();
        assertEquals("How to use?", info.titleView.getText().toString());
        assertTrue(((ViewGroup) info.findViewById(R.id.adView)).getChildCount() > 0);
        info.closeButton.performClick();
        assertTrue(info.isFinishing());

        PrivacyPolicy privacy = Robolectric.setupActivity(PrivacyPolicy.class);
        idle();
        assertEquals("Privacy Policy", privacy.titleView.getText().toString());
        assertTrue(((ViewGroup) privacy.findViewById(R.id.adView)).getChildCount() > 0);
        assertEquals(MyApp.privacyPolicyUrl, shadowOf(privacy.webView).getLastLoadedUrl());
        // The progress bar stays visible until the WebViewClient's onPageFinished is called, then
        // becomes GONE.
        assertEquals(View.VISIBLE, privacy.progressBar.getVisibility());
        shadowOf(privacy.webView).getWebViewClient().onPageFinished(privacy.webView, MyApp.privacyPolicyUrl);
        assertEquals(View.GONE, privacy.progressBar.getVisibility());
        privacy.closeButton.performClick();
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void connectivityReceiver_tellsTheUserOnlyWhenTheNetworkIsLost() {
        Robolectric.setupActivity(Info.class);
        // While the default active network is present, a connectivity broadcast shows no toast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(0, ShadowToast.shownToastCount());

        // A null active network models a lost connection; the next broadcast shows the toast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
