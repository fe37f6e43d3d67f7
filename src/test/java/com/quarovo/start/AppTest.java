/*
 * Asserts the launch flow and the game's ad calls under Robolectric, reusing AppStart's helpers.
 * Each test starts from a freshly set-up splash. The ad tests first walk it to the game and
 * register a callback that records the latest rewarded result in told. Loads and shows are posted
 * to the main looper, so the tests idle it before checking results. shown() also checks that at
 * most one ad view sits over the game.
 */
package com.quarovo.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quarovo.manager.HDManager;
import com.unity3d.player.UnityPlayerActivity;
import com.xproj.game.CounselActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Kept so a test can pause and resume the splash.
     */
    private ActivityController<SplashActivity> controller;
    private SplashActivity splash;
    private Activity game;
    /**
     * Holds what plus the reward flag, for example double_coins true, and stays null until a video
     * closes.
     */
    private String told;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
    }

    private String started() {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Each call takes the next recorded intent, so a second call returns null unless another
        // activity was started.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private void initAds() throws Exception {
        AppStart.allow(splash);
        game = AppStart.follow(AppStart.follow(splash));
        HDManager.initAds(game, (rewarded, what) -> told = what + " " + rewarded);
        AppStart.idle(0);
    }

    /** The one ad view showing over the game, or null. */
    private FrameLayout.LayoutParams shown() {
        AppStart.idle(0);
        ViewGroup content = game.findViewById(android.R.id.content);
        if (content.getChildCount() == 0) {
            return null;
        }
        // A second view here means an old banner or icon was left behind.
        assertEquals(1, content.getChildCount());
        assertEquals(View.VISIBLE, content.getChildAt(0).getVisibility());
        return (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
    }

    @Test
    public void allowedLaunchGoesThroughAdAndCounselToGame() throws Exception {
        AppStart.allow(splash);
        Activity counsel = AppStart.follow(splash);
        assertTrue(counsel instanceof CounselActivity);
        // The splash must finish when it moves on, so back cannot return to it.
        assertTrue(splash.isFinishing());
        assertTrue(AppStart.follow(counsel) instanceof UnityPlayerActivity);
        assertTrue(counsel.isFinishing());
    }

    @Test
    public void refusedPermissionsOpenSettingsWithoutGame() {
        AppStart.allow(splash, Manifest.permission.READ_PHONE_STATE);
        // The toast is matched by its exact text, so any change to the message breaks this test.
        assertEquals("请点击\"应用权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's own package.
        assertEquals("package:com.quarovo.xcbd.vivo", settings.getDataString());
        assertTrue(splash.isFinishing());
        // Ten seconds passes any pending delay; nothing more may start once permissions were
        // refused.
        AppStart.idle(10000);
        assertNull(started());
    }

    @Test
    public void calendarAndLocationMayBeRefused() throws Exception {
        AppStart.allow(splash, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(AppStart.follow(splash) instanceof CounselActivity);
    }

    @Test
    public void noSplashAdGoesToCounselAtOnce() {
        AppStart.allow(splash);
        // Called directly rather than through the looper, so the counsel screen must start without
        // idling.
        splash.onNoAD(null);
        assertEquals(CounselActivity.class.getName(), started());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adDismissedWhilePausedLaunchesAtNextResume() {
        AppStart.allow(splash);
        // Runs what is already due before pausing, so the later wait happens only while paused.
        AppStart.idle(0);
        controller.pause();
        // Although ten seconds pass while paused, nothing may start; the launch is held until
        // resume.
        AppStart.idle(10000);
        assertNull(started());
        controller.resume();
        assertEquals(CounselActivity.class.getName(), started());
    }

    @Test
    public void backAndHomeAreSwallowed() {
        for (int code : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
            // true means the splash consumed the key; the matching up event is sent only to
            // complete the press.
            assertTrue(splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
            splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        assertFalse(splash.isFinishing());
    }

    @Test
    public void interstitialShowsOnlyOnceLoaded() throws Exception {
        initAds();
        HDManager.cacheAd("Interstitial");
        // Right after the cache call the posted load has not run, so both calls return false.
        assertFalse(HDManager.hasInterstitial());
        assertFalse(HDManager.showInterstitial("level_end"));
        AppStart.idle(0);
        assertTrue(HDManager.hasInterstitial());
        assertTrue(HDManager.showInterstitial("level_end"));
        AppStart.idle(0);
        // A shown interstitial is spent and reports not ready until it is cached again.
        assertFalse(HDManager.hasInterstitial());
    }

    @Test
    public void rewardedVideoTellsTheGameItsReward() throws Exception {
        initAds();
        HDManager.cacheAd("Rewarded");
        AppStart.idle(0);
        // After idling, the loaded video can show; its play completes before it closes, so the
        // callback receives true.
        assertTrue(HDManager.showRewardedVideo("double_coins"));
        AppStart.idle(0);
        assertEquals("double_coins true", told);
        assertFalse(HDManager.hasRewardedVideo());
    }

    @Test
    public void bannerShowsAtTopOrBottomAndHides() throws Exception {
        initAds();
        assertTrue(HDManager.hasBanner());
        HDManager.showBanner(true);
        assertEquals(Gravity.TOP, shown().gravity);
        HDManager.showBanner(false);
        // The bottom banner replaced the top one, because shown() would fail if two views were
        // present.
        assertEquals(Gravity.BOTTOM, shown().gravity);
        HDManager.hideBanner();
        assertNull(shown());
    }

    @Test
    public void crossPromotionShowsAtPointAndHides() throws Exception {
        initAds();
        assertTrue(HDManager.hasCrossPromotion());
        HDManager.showCrossPromotion(40, 300);
        assertEquals(300, shown().topMargin);
        // The icon is placed at top-left with the point as its margins, so y becomes topMargin and
        // x becomes leftMargin.
        assertEquals(40, shown().leftMargin);
        HDManager.hideCrossPromotion();
        // Hiding removes the view; the reloaded icon adds none until it is shown again.
        assertNull(shown());
    }

    @Test
    public void reviewFlagFollowsManifest() throws Exception {
        initAds();
        assertFalse(HDManager.isReview());
        // Edits the installed package's meta-data in place; isReview reads it again on each call,
        // so no restart is needed.
        shadowOf(game.getPackageManager()).getInternalMutablePackageInfo(game.getPackageName())
            .applicationInfo.metaData.putBoolean("HD_REVIEW", true);
        assertTrue(HDManager.isReview());
    }
}
