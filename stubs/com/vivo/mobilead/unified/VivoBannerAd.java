package com.vivo.mobilead.unified;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the vivo banner ad (not the real SDK): an orange bar.
 */
public class VivoBannerAd extends VivoAd {

    public VivoBannerAd(Activity activity, String posId, AdListener listener) {
        super(activity, posId, listener);
        makeView(Color.rgb(255, 152, 0));
        view.setMinimumHeight(150);
    }

    public View getAdView() {
        return view;
    }
}
