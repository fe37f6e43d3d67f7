package com.vivo.mobilead.unified;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.manager.VivoAdManager;

/**
 * Stand-in for the vivo ad SDK's ads (not the real SDK): an ad loads after VivoAdManager.init and
 * fails without it. Its listener is called on the main looper.
 */
public class VivoAd {
    protected final Activity activity;
    protected final AdListener listener;
    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected boolean ready;
    /** A banner's or floating icon's view, a solid colour that shows once loaded. */
    protected View view;

    protected VivoAd(Activity activity, String posId, AdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    protected void makeView(int color) {
        view = new View(activity);
        view.setBackgroundColor(color);
        view.setVisibility(View.GONE);
    }

    public void loadAd() {
        handler.post(() -> {
            ready = VivoAdManager.isInited();
            if (!ready) {
                listener.onAdFailed(new AdError("SDK not initialised"));
                return;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            listener.onAdReady();
        });
    }

    /** Loaded and not yet shown or destroyed. */
    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
