package com.core.adslib.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.velreza.liveradar.weathermap.R;

import app.receivers.SplashActivityScreen;

/**
 * One per screen: the screen's banners, natives and in-app popup, each tied to the screen's
 * lifecycle. For a paid user every call only hides its container or lets the caller go on.
 */
public class AdManager {
    private final SplashActivityScreen activity;
    private final Lifecycle lifecycle;
    private final OnAdsPopupListenner popupListener;

    private OnePublisherBannerAdUtils bannerAdUtils;
    private OnePublisherNativeAdUtils nativeAdUtils;
    private OnePublisherIntertitialAdUtils popupAdUtils;

    public AdManager(SplashActivityScreen activity, Lifecycle lifecycle) {
        this(activity, lifecycle, (OnAdsPopupListenner) null);
    }

    /** For the exit dialog's native ad: the cross-promotion tracking listener has nothing to hear while no ad loads. */
    public AdManager(SplashActivityScreen activity, Lifecycle lifecycle, com.core.adslib.sdk.crossads.CrossTrackingListenner listener) {
        this(activity, lifecycle);
    }

    /** The listener is told about the popups this manager shows on its own (the exit popup). */
    public AdManager(SplashActivityScreen activity, Lifecycle lifecycle, OnAdsPopupListenner listener) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.popupListener = listener;
    }

    /** Releases the ads cached between screens. */
    public static void a() {
        ConstantAds.destroyAds();
    }

    /** Clears the shared "full-screen ad showing" state, e.g. after an ad's screen went away. */
    public static void b() {
        AppOpenManager.clearAllAds();
    }

    private boolean isPaid() {
        return AdsTestUtils.isInAppPurchase(activity);
    }

    private static void hide(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private OnePublisherBannerAdUtils banner() {
        if (bannerAdUtils == null) {
            bannerAdUtils = new OnePublisherBannerAdUtils(activity, lifecycle);
        }
        return bannerAdUtils;
    }

    private OnePublisherNativeAdUtils nativeAds() {
        if (nativeAdUtils == null) {
            nativeAdUtils = new OnePublisherNativeAdUtils(activity, lifecycle);
        }
        return nativeAdUtils;
    }

    private OnePublisherIntertitialAdUtils popup() {
        if (popupAdUtils == null) {
            popupAdUtils = new OnePublisherIntertitialAdUtils(activity, lifecycle);
        }
        return popupAdUtils;
    }

    // region banners
    /** The home banner on the first opens: the first banner id. */
    public void initBannerHome(ViewGroup container) {
        loadBanner(container, 0);
    }

    /** The home banner on later opens: the second banner id when the config gives one. */
    public void initBannerHome2(ViewGroup container) {
        loadBanner(container, 1);
    }

    public void initBannerOther(ViewGroup container) {
        loadBanner(container, 0);
    }

    private void loadBanner(ViewGroup container, int index) {
        if (container == null) {
            return;
        }
        if (isPaid()) {
            hide(container);
            return;
        }
        String[] ids = AdsTestUtils.getBannerOtherAds(activity);
        banner().initBannerAdaptive(container, ids[Math.min(index, ids.length - 1)]);
    }
    // endregion

    // region natives
    private String nativeId() {
        return AdsTestUtils.getNativeAds(activity)[0];
    }

    /** Loads a native ad into the container, inflated from the given layout. */
    public void initNativeOther(FrameLayout container, int layoutGoogleId) {
        if (container == null) {
            return;
        }
        if (isPaid()) {
            hide(container);
            return;
        }
        nativeAds().initNativeGoogleAds(activity, nativeId(), container, layoutGoogleId, NativeType.NATIVE_NORMAL);
    }

    /** The native ad of the exit dialog. */
    public void initNativeExitHome(FrameLayout container, int layoutGoogleId, int layoutFacebookId) {
        initNativeOther(container, layoutGoogleId);
    }

    /**
     * The top native of the home screen: the one preloaded into cache slot 1 when it is there,
     * else a fresh load into the container.
     */
    public void initNativeTopHome(FrameLayout container) {
        if (container == null) {
            return;
        }
        if (isPaid()) {
            hide(container);
            return;
        }
        View cached = nativeAds().getNativeCacheTopView(activity, R.layout.ad_native_home);
        if (cached != null) {
            container.removeAllViews();
            container.addView(cached);
            container.setVisibility(View.VISIBLE);
            return;
        }
        initNativeOther(container, R.layout.ad_native_home);
    }

    public void preloadNativeTop() {
        if (!isPaid()) {
            nativeAds().initNativeGoogleAdsCache(activity, nativeId(), NativeType.NATIVE_CACHE_1);
        }
    }

    public void preloadNativeBottom() {
        if (!isPaid()) {
            nativeAds().initNativeGoogleAdsCache(activity, nativeId(), NativeType.NATIVE_CACHE_2);
        }
    }

    /**
     * Shows the native preloaded into cache slot 2 in the container; hides the container when
     * there is none yet or the user paid.
     */
    public static void showNativeCache2(Context context, FrameLayout container, int layoutGoogleId,
            int layoutFacebookId) {
        if (container == null) {
            return;
        }
        if (AdsTestUtils.isInAppPurchase(context)) {
            hide(container);
            return;
        }
        OnePublisherNativeAdUtils utils = OnePublisherNativeAdUtils.Companion.getInstances();
        View view = utils == null ? null : utils.getNativeCacheBottomView(context, layoutGoogleId);
        if (view == null) {
            hide(container);
            return;
        }
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
    }
    // endregion

    // region in-app popup
    /** Loads the in-app popup (interstitial) shown between the home tabs and detail screens. */
    public void initPopupInApp() {
        if (!isPaid()) {
            popup().init(AdsTestUtils.getPopInAppAds(activity)[0]);
        }
    }

    /** Loads the popup shown when leaving a screen; the same ad unit as the in-app popup. */
    public void initPopupInAppExit() {
        if (!isPaid()) {
            OnePublisherIntertitialAdUtils utils = popup();
            if (popupListener != null) {
                utils.setOnAdsListenner(popupListener);
            }
            utils.init(AdsTestUtils.getPopInAppAds(activity)[0]);
        }
    }

    /**
     * Shows the popup before a detail screen or tab; the listener's onAdsClose always comes, after
     * the ad or at once when none is shown.
     */
    public void showPopupInappWithTypeDetail(OnAdsPopupListenner listener) {
        if (isPaid() || popupAdUtils == null) {
            listener.onAdsClose();
            return;
        }
        popupAdUtils.showInterstitialAds(listener);
    }

    /**
     * Shows the popup when going back from a screen, on every n-th back only (n from the config);
     * otherwise the listener goes on at once.
     */
    public void showPopupInappWithTypeCameraBack(OnAdsPopupListenner listener) {
        ConstantAds.countPreviewPhoto++;
        if (isPaid() || popupAdUtils == null
                || ConstantAds.countPreviewPhoto % AdsTestUtils.getCount_preview_back(activity) != 0) {
            listener.onAdsClose();
            return;
        }
        popupAdUtils.showInterstitialAds(listener);
    }
    // endregion
}
