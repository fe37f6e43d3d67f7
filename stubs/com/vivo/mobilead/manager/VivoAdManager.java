package com.vivo.mobilead.manager;

import android.content.Context;

/**
 * Stand-in for the vivo ad SDK's init entry (not the real SDK): init succeeds for a non-empty app
 * id, and the stand-in's ads load only after it.
 */
public final class VivoAdManager {
    private static boolean sInited;

    public static boolean init(Context context, String appId) {
        sInited = appId != null && !appId.isEmpty();
        return sInited;
    }

    public static boolean isInited() {
        return sInited;
    }
}
