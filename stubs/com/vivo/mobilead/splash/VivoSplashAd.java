package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the vivo splash ad (not the real SDK): after VivoAdManager.init it presents, then
 * is dismissed when its countdown ends; without it, it reports no ad.
 */
public class VivoSplashAd {
    private static final long COUNTDOWN_MS = 3000;

    public VivoSplashAd(Activity activity, final SplashAdListener listener, SplashAdParams params) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (VivoAdManager.isInited()) {
            handler.post(listener::onADPresent);
            handler.postDelayed(listener::onADDismissed, COUNTDOWN_MS);
        } else {
            handler.post(() -> listener.onNoAD(new AdError("SDK not initialised")));
        }
    }
}
