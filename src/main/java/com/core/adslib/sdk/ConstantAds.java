package com.core.adslib.sdk;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Ads kept between screens: the two native cache slots, the preloaded banners and interstitial,
 * and the count of backs from a preview. destroyAds releases them all (after a purchase, or when
 * the app closes).
 */
public final class ConstantAds {
    /** Native cache slot 1 (NativeType.NATIVE_CACHE_1): the top of the home screen. */
    public static NativeAd unifiedNativeAd;
    /** Native cache slot 2 (NativeType.NATIVE_CACHE_2): the bottom of the home screen, the lists. */
    public static NativeAd unifiedNativeAd2;
    /** The preloaded AdMob banner. */
    public static AdView publisherAdView;
    /** The preloaded Audience Network banner (com.facebook.ads.AdView). */
    public static com.facebook.ads.AdView adViewFb;
    public static com.facebook.ads.AdView BANNER_FACEBOOK_CACHE;
    /** The preloaded Audience Network interstitial. */
    public static com.facebook.ads.InterstitialAd intertialFANInApp;
    /** The Audience Network native cache slots. */
    public static com.facebook.ads.NativeAd nativeAd;
    public static com.facebook.ads.NativeAd nativeAd2;
    /** Backs from a preview screen, for the every-n-th in-app popup rule. */
    public static int countPreviewPhoto = 0;

    private ConstantAds() {
    }

    public static void destroyAds() {
        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
            unifiedNativeAd = null;
        }
        if (unifiedNativeAd2 != null) {
            unifiedNativeAd2.destroy();
            unifiedNativeAd2 = null;
        }
        if (publisherAdView != null) {
            publisherAdView.destroy();
            publisherAdView = null;
        }
        if (adViewFb != null) {
            adViewFb.destroy();
            adViewFb = null;
        }
        if (BANNER_FACEBOOK_CACHE != null) {
            BANNER_FACEBOOK_CACHE.destroy();
            BANNER_FACEBOOK_CACHE = null;
        }
        if (intertialFANInApp != null) {
            intertialFANInApp.destroy();
            intertialFANInApp = null;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (nativeAd2 != null) {
            nativeAd2.destroy();
            nativeAd2 = null;
        }
        countPreviewPhoto = 0;
    }
}
