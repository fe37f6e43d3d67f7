package com.vivo.mobilead.unified;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * Stand-in for the vivo floating icon ad (not the real SDK): a purple square over the activity.
 */
public class VivoFloatIconAd extends VivoAd {
    private static final int SIZE = 180;

    public VivoFloatIconAd(Activity activity, String posId, AdListener listener) {
        super(activity, posId, listener);
        makeView(Color.rgb(156, 39, 176));
    }

    public void showAd(int x, int y) {
        if (!ready || view.getParent() != null) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SIZE, SIZE, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(view, params);
    }
}
