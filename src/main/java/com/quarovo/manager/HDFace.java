/*
 * Wraps the vivo ad SDK in static calls. initSDK starts the SDK and reports the result to an
 * HDManager.HDInitListener. initAds then stores the activity and the game callback, which later
 * load, show and banner calls use, and starts loading the floating icon. Each ad kind keeps one
 * static instance, which a new object replaces on each load, and its has-method reads that
 * instance's readiness. Loads and shows finish later through a Listener that logs each event; the
 * rewarded video's listener also reports the outcome to the stored callback.
 */
package com.quarovo.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.VideoAdListener;
import com.vivo.mobilead.unified.VivoBannerAd;
import com.vivo.mobilead.unified.VivoFloatIconAd;
import com.vivo.mobilead.unified.VivoInterstitialAd;
import com.vivo.mobilead.unified.VivoVideoAd;

/**
 * The vivo channel's ads behind HDManager.
 */
public class HDFace {

    private static final String TAG = "HDFace";
    private static final String META_REVIEW = "HD_REVIEW";

    /**
     * Set by initAds and null before it, so the ad calls here need initAds to run first.
     */
    private static Activity sActivity;
    private static HDCallback sCallback;

    private static VivoInterstitialAd sInterstitialAd;
    private static VivoVideoAd sVideoAd;
    private static VivoBannerAd sBannerAd;
    private static VivoFloatIconAd sIconAd;
    /**
     * The what of the video being shown, kept from showRewardedVideo until the close callback
     * hands it back to the game.
     */
    private static String sVideoWhat;

    public static void initSDK(Context context, HDManager.HDInitListener listener) {
        boolean ok = VivoAdManager.init(context, AdsConfig.APP_ID);
        // ok is passed straight through, so a failed init still calls the listener, with false and
        // the failure message.
        listener.onInited(ok, ok ? "vivo SDK inited" : "vivo SDK init failed");
    }

    public static void initAds(Activity activity, HDCallback callback) {
        sActivity = activity;
        sCallback = callback;
        // The floating icon loads here rather than on demand, so hasCrossPromotion can turn true
        // without any load call from the game.
        loadFloatIcon();
    }

    public static boolean isReview() {
        try {
            // Reads the manifest's application meta-data on each call, so a changed value takes
            // effect at once; a missing HD_REVIEW key gives false.
            Bundle meta = sActivity.getPackageManager()
                .getApplicationInfo(sActivity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getBoolean(META_REVIEW);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void loadInterstitialAd() {
        // A new ad and listener replace any earlier one, so readiness always belongs to the latest
        // load.
        sInterstitialAd = new VivoInterstitialAd(sActivity, AdsConfig.AD_CODE_INTERSTITIAL, new Listener("interstitial"));
        sInterstitialAd.loadAd();
    }

    public static boolean hasInterstitialAd() {
        // isReady stays false until the posted load completes, and turns false again once the ad
        // has been shown.
        return sInterstitialAd != null && sInterstitialAd.isReady();
    }

    public static boolean canShowInterstitialAd(String what) {
        return hasInterstitialAd();
    }

    public static void showInterstitialAd(String what) {
        if (hasInterstitialAd()) {
            sInterstitialAd.showAd();
        }
    }

    public static void loadRewardedVideo() {
        // The anonymous listener is created for each load, so rewarded starts false for every new
        // video.
        sVideoAd = new VivoVideoAd(sActivity, AdsConfig.AD_CODE_VIDEO, new Listener("video") {
            private boolean rewarded;

            @Override
            public void onVideoCompletion() {
                rewarded = true;
            }

            @Override
            public void onAdClose() {
                super.onAdClose();
                // super.onAdClose logs first; rewarded is true only if onVideoCompletion arrived
                // before the close.
                sCallback.onRewardedVideo(rewarded, sVideoWhat);
            }
        });
        sVideoAd.loadAd();
    }

    public static boolean hasRewardedVideo() {
        return sVideoAd != null && sVideoAd.isReady();
    }

    public static void showRewardedVideo(String what) {
        if (hasRewardedVideo()) {
            // Stored before showAd because the close callback comes later and must report this
            // what.
            sVideoWhat = what;
            sVideoAd.showAd();
        }
    }

    public static boolean hasBannerAd() {
        // True as soon as the SDK is initialised and initAds has run, without waiting for a banner
        // to load, since showBannerAd loads its own.
        return VivoAdManager.isInited() && sActivity != null;
    }

    /** The banner's view goes across the top or bottom at once and fills when its ad loads. */
    public static void showBannerAd(boolean top) {
        // Destroying the previous banner also removes its view, so at most one banner view sits in
        // the content.
        hideBannerAd();
        sBannerAd = new VivoBannerAd(sActivity, AdsConfig.AD_CODE_BANNER, new Listener("banner"));
        // The view is added before loading; it stays gone until the load finishes and then becomes
        // visible.
        sActivity.addContentView(sBannerAd.getAdView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, top ? Gravity.TOP : Gravity.BOTTOM));
        sBannerAd.loadAd();
    }

    public static void hideBannerAd() {
        if (sBannerAd != null) {
            sBannerAd.destroy();
            sBannerAd = null;
        }
    }

    private static void loadFloatIcon() {
        sIconAd = new VivoFloatIconAd(sActivity, AdsConfig.AD_CODE_FLOAT_ICON, new Listener("float icon"));
        sIconAd.loadAd();
    }

    public static boolean hasCrossPromotion() {
        return sIconAd != null && sIconAd.isReady();
    }

    public static void showCrossPromotion(float x, float y) {
        if (hasCrossPromotion()) {
            // Coordinates are truncated to whole pixels, so 40.9 becomes 40.
            sIconAd.showAd((int) x, (int) y);
        }
    }

    /** A destroyed icon is spent, so a new one loads for the next show. */
    public static void hideCrossPromotion() {
        // destroy also removes the icon's view from the activity's content.
        sIconAd.destroy();
        loadFloatIcon();
    }

    /** Logs what an ad tells. */
    private static class Listener implements VideoAdListener {
        /**
         * Names the ad kind in every log line.
         */
        private final String name;

        Listener(String name) {
            this.name = name;
        }

        @Override
        public void onAdReady() {
            Log.i(TAG, name + " ready");
        }

        @Override
        public void onAdFailed(AdError error) {
            Log.w(TAG, name + " failed: " + error);
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, name + " shown");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, name + " closed");
        }

        @Override
        public void onVideoCompletion() {
        }
    }
}
