/*
 * Drives one full launch under Robolectric and prints each step instead of asserting it. It
 * answers the splash's permission request and follows the started intents to the game activity. It
 * then calls HDManager's ad methods in turn, printing their results and the ad views in the game's
 * content. Loads and shows complete on the main looper, so most calls are followed by idle.
 * AppTest reuses allow, follow and idle.
 */
package com.quarovo.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quarovo.manager.HDManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app on Robolectric: the splash, the permissions allowed, each screen up to the game,
 * and there the game's calls to HDManager, as Unity makes them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Sends Log output, such as HDFace's ad events, to stdout next to the say lines.
        ShadowLog.stream = System.out;
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        say("screen: SplashActivity, asking for permissions");
        allow(splash);
        // Two hops: from the splash to the counsel screen, then from counsel to the game.
        Activity game = follow(follow(splash));

        HDManager.initAds(game, (rewarded, what) -> say("HDCallback: " + what + " rewarded=" + rewarded));
        // Runs the tasks now due on the looper, so loads started by initAds can finish.
        idle(0);
        say("isReview=" + HDManager.isReview());
        HDManager.cacheAd("Interstitial");
        HDManager.cacheAd("Rewarded");
        idle(0);
        say("hasInterstitial=" + HDManager.hasInterstitial() + " showInterstitial=" + HDManager.showInterstitial("level_end"));
        idle(0);
        say("hasRewardedVideo=" + HDManager.hasRewardedVideo() + " showRewardedVideo=" + HDManager.showRewardedVideo("double_coins"));
        idle(0);
        say("hasBanner=" + HDManager.hasBanner() + " showBanner(top)=" + HDManager.showBanner(true));
        shows(game);
        HDManager.hideBanner();
        shows(game);
        say("hasCrossPromotion=" + HDManager.hasCrossPromotion() + " showCrossPromotion(40, 300)=" + HDManager.showCrossPromotion(40, 300));
        shows(game);
        HDManager.hideCrossPromotion();
        shows(game);
    }

    /** The user answers the splash's permission dialog, allowing only those given, or all. */
    static void allow(Activity splash, String... only) {
        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(splash).getNextStartedActivity(); // the dialog
        // With no names given, every requested permission is granted; otherwise the remaining
        // permissions stay denied.
        shadowOf(splash).grantPermissions(only.length > 0 ? only : request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Results come from a real check after granting, so each entry is granted or denied
            // exactly as the shadow now holds it.
            results[i] = splash.checkSelfPermission(request.requestedPermissions[i]);
        }
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Runs the main looper 5 s, then opens the screen that the activity started. */
    static Activity follow(Activity from) throws ReflectiveOperationException {
        // Five seconds covers CounselActivity's 2 s delay; the started activity is only recorded,
        // and it is not created until buildActivity below.
        idle(5000);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        say("screen: " + screen.getSimpleName() + (from.isFinishing() ? ", the last one finished" : ""));
        // The intent is passed on so the new screen sees what it was started with; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    static void idle(long ms) {
        // idleFor with zero runs only the tasks due now; a longer duration also moves the clock
        // past delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void say(String line) {
        System.out.println(line);
    }

    /** Prints the ad views over the game. */
    private static void shows(Activity game) {
        idle(0);
        ViewGroup content = game.findViewById(android.R.id.content);
        say("game shows " + content.getChildCount() + " ad view(s)");
        for (int i = 0; i < content.getChildCount(); i++) {
            FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) content.getChildAt(i).getLayoutParams();
            // Gravity prints in hex: a top banner shows 0x30 at 0, 0, a bottom one 0x50, and a
            // view placed at top-left 0x33.
            say("  gravity 0x" + Integer.toHexString(at.gravity) + " at " + at.leftMargin + ", " + at.topMargin);
        }
    }
}
