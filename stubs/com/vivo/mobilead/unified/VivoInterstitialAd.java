package com.vivo.mobilead.unified;

import android.app.Activity;

/**
 * Stand-in for the vivo interstitial ad (not the real SDK): a loaded ad shows once, shown and then
 * closed.
 */
public class VivoInterstitialAd extends VivoAd {

    public VivoInterstitialAd(Activity activity, String posId, AdListener listener) {
        super(activity, posId, listener);
    }

    public void showAd() {
        handler.post(() -> {
            if (ready) {
                ready = false;
                listener.onAdShow();
                play();
                listener.onAdClose();
            }
        });
    }

    /** What happens between shown and closed; an interstitial is only looked at. */
    protected void play() {
    }
}
