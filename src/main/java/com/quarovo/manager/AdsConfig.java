/*
 * Holds the compile-time constants for the vivo ad integration: this app's own identifiers, its
 * display name and description, and one code per ad placement. SplashActivity reads AD_CODE_SPLASH
 * and APP_NAME from here.
 */
package com.quarovo.manager;

public class AdsConfig {
    public static final String SELF_APP_ID = "2010";
    public static final String SELF_APP_VERSION = "1.0.1";
    public static final String SELF_APP_CHANNEL = "VIVO";

    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    /**
     * SplashActivity passes the first five characters of this name to the splash builder. A
     * shorter name throws there, and the game then launches without a splash ad.
     */
    public static final String APP_NAME ="消除病毒大战";
    public static final String APP_DESC = "";

    /**
     * Each AD_CODE_* value names one ad placement. SplashAdParams.Builder receives AD_CODE_SPLASH.
     */
    public static final String AD_CODE_BANNER = "YOUR_BANNER_AD_CODE";
    public static final String AD_CODE_SPLASH = "YOUR_SPLASH_AD_CODE";
    public static final String AD_CODE_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_CODE";
    public static final String AD_CODE_NATIVE_INTERSTITIAL = "YOUR_NATIVE_INTERSTITIAL_AD_CODE";
    public static final String AD_CODE_NATIVE_BANNER = "YOUR_NATIVE_BANNER_AD_CODE";
    public static final String AD_CODE_VIDEO = "YOUR_VIDEO_AD_CODE";
    public static final String AD_CODE_VIDEO_FULL = "YOUR_VIDEO_AD_CODE_FULL";
    public static final String AD_CODE_FLOAT_ICON = "YOUR_FLOAT_ICON_AD_CODE";
}
