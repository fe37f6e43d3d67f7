package com.vivo.mobilead.unified;

import android.app.Activity;

/**
 * Stand-in for the vivo rewarded video ad (not the real SDK): shown like an interstitial, its
 * video plays to the end before it closes.
 */
public class VivoVideoAd extends VivoInterstitialAd {

    public VivoVideoAd(Activity activity, String posId, VideoAdListener listener) {
        super(activity, posId, listener);
    }

    @Override
    protected void play() {
        ((VideoAdListener) listener).onVideoCompletion();
    }
}
