/*
 * Static facade that forwards SDK and ad calls to HDFace. Every show, hide and cache call is
 * posted to the UI thread of the Activity that initAds stores, so initAds must run before any of
 * them. Otherwise mActivity is null and they throw. initSDk needs only the Application, so it can
 * run earlier. The has* and isReview queries call HDFace on the caller's thread. The show methods
 * return a value computed without waiting for the posted Runnable.
 */
package com.quarovo.manager;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class HDManager {

    /**
     * Assigned only by initAds and shared by every posting method. It stays null until initAds is
     * called.
     */
    private static Activity mActivity;

    public interface HDInitListener {
        void onInited(boolean ok, String message);
    }


    /**
     * Hands HDFace the application context, which is not tied to any single Activity's lifetime.
     */
    public static void initSDk(Application app, HDInitListener callback) {
        HDFace.initSDK(app.getApplicationContext(), callback);
    }

    public static void initAds(Activity activity, HDCallback callback) {
        mActivity = activity;
        // runOnUiThread runs the Runnable at once when the caller is already on the UI thread, and
        // posts it otherwise.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.initAds(mActivity, callback);
            }
        });
    }

    public static void cacheAd(final String type) {
        Log.i("HDManager", "cacheAd: " + type);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Only "Interstitial" and "Rewarded" start a load; "Banner" and any other string
                // do nothing. A null type throws inside the Runnable on the UI thread.
                if (type.equals("Banner")) {

                } else if (type.equals("Interstitial")) {
                    HDFace.loadInterstitialAd();
                } else if (type.equals("Rewarded")) {
                    HDFace.loadRewardedVideo();
                }
            }
        });

    }

    public static boolean isReview() {
        return HDFace.isReview();
    }

    public static boolean hasInterstitial() {
        return HDFace.hasInterstitialAd();
    }

    public static boolean showInterstitial(final String what) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.showInterstitialAd(what);
            }
        });

        // Off the UI thread this is read right after posting, so it reflects HDFace state before
        // the show runs. On the UI thread, runOnUiThread has already run the show.
        return HDFace.canShowInterstitialAd(what);
    }

    public static boolean hasRewardedVideo() {
        return HDFace.hasRewardedVideo();
    }

    public static boolean showRewardedVideo(final String what) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.showRewardedVideo(what);
            }
        });

        // Reports whether a rewarded video is available, not whether the posted show succeeded.
        return HDFace.hasRewardedVideo();
    }

    public static boolean hasBanner() {
        return HDFace.hasBannerAd();
    }

    public static boolean showBanner(final boolean top) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.showBannerAd(top);
            }
        });
        // Returns true whether or not a banner is loaded; hasBanner is the only availability
        // check.
        return true;
    }

    public static void hideBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.hideBannerAd();
            }
        });
    }


    public static boolean hasCrossPromotion() {
        return HDFace.hasCrossPromotion();
    }

    public  static boolean showCrossPromotion(final float x, final float y) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.showCrossPromotion(x, y);
            }
        });
        // Always true, like showBanner. Use hasCrossPromotion for availability.
        return true;
    }

    public static void hideCrossPromotion() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.hideCrossPromotion();
            }
        });
    }



}
