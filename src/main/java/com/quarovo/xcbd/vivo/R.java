package com.quarovo.xcbd.vivo;

public final class R {
    public static final class drawable {
        public static final int app_banner=0x7f010000;
        public static final int app_icon=0x7f010001;
        public static final int counsel=0x7f010002;
        public static final int native_ad_close_btn_img1=0x7f010003;
        public static final int native_ad_close_btn_img2=0x7f010004;
        public static final int native_ad_download_btn_normal_img=0x7f010005;
        public static final int native_ad_download_btn_pressed_img=0x7f010006;
        public static final int native_ad_download_btn_selector=0x7f010007;
        public static final int native_ad_logo_img=0x7f010008;
        public static final int unity_static_splash=0x7f010009;
    }
    public static final class id {
        public static final int banner_bottom=0x7f020000;
        public static final int banner_top=0x7f020001;
        public static final int click_bn=0x7f020002;
        public static final int close_iv=0x7f020003;
        public static final int desc_tv=0x7f020004;
        public static final int imageView=0x7f020005;
        public static final int img_iv=0x7f020006;
        public static final int label_tv1=0x7f020007;
        public static final int label_tv2=0x7f020008;
        public static final int logo_iv=0x7f020009;
        public static final int native_ad_container=0x7f02000a;
        public static final int panel=0x7f02000b;
        public static final int showInterstial=0x7f02000c;
        public static final int showNativeBanner=0x7f02000d;
        public static final int showNativeInterstial=0x7f02000e;
        public static final int showVideo=0x7f02000f;
        public static final int showbanner=0x7f020010;
        public static final int star_tv=0x7f020011;
        public static final int title_tv=0x7f020012;
        public static final int top_rl=0x7f020013;
    }
    public static final class layout {
        public static final int counsel=0x7f030000;
        public static final int layout_ad_main=0x7f030001;
        public static final int layout_common_banner_content=0x7f030002;
        public static final int layout_native_ad_banner_content=0x7f030003;
        public static final int layout_native_ad_banner_templat1=0x7f030004;
        public static final int layout_native_ad_interstitial_templat1=0x7f030005;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int BaseUnityTheme=0x7f050000;
        public static final int Theme_Dialog_Custom=0x7f050001;
        public static final int UnityThemeSelector=0x7f050002;
        public static final int UnityThemeSelector_Translucent=0x7f050003;
    }
}
