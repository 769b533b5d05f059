package com.core.adslib.sdk.openbeta;

/**
 * Ad unit ids used when the server config gives none. They are Google's published sample ids,
 * which only ever serve test ads.
 */
public final class AdsIdConstants {
    public static final String Admob_APP_ID = "ca-app-pub-3940256099942544~3347511713";
    public static final String ADMOB_APP_OPEN = "ca-app-pub-3940256099942544/9257395921";
    public static final String ADMOB_BANNER = "ca-app-pub-3940256099942544/9214589741";
    public static final String ADMOB_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712";
    public static final String ADMOB_INTERSTITIAL_SPLASH = "ca-app-pub-3940256099942544/1033173712";
    public static final String ADMOB_NATIVE = "ca-app-pub-3940256099942544/2247696110";
    public static final String ADMOB_REWARDED = "ca-app-pub-3940256099942544/5224354917";
    public static final String FAN_BANNER = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String FAN_INTERSTITIAL = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    private AdsIdConstants() {
    }
}
