package com.core.adslib.sdk.openbeta;

import android.app.Activity;

import com.core.adslib.sdk.admob.AdCallback;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * The splash interstitial: loaded once per splash, then shown by AppOpenManager when the app open
 * ad could not be. Showing either ends in AdCallback.onAdClosed (after the ad) or
 * onNextAction (nothing to show), so the splash always moves on.
 */
public final class InterSplashManager {
    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int LOADED = 2;
    private static final int FAILED = 3;

    private static final InterSplashManager INSTANCE = new InterSplashManager();

    private InterstitialAd interstitialAd;
    private int state = IDLE;
    private boolean showing = false;

    private InterSplashManager() {
    }

    public static InterSplashManager getInstance() {
        return INSTANCE;
    }

    /** Starts loading the splash interstitial unless one is loading or loaded, or the user paid. */
    public synchronized void loadInterSplash(Activity activity) {
        if (activity == null || state == LOADING || state == LOADED) {
            return;
        }
        if (AdsTestUtils.isInAppPurchase(activity) || !AdsTestUtils.getAllCaseShowInterSplash()) {
            state = FAILED;
            return;
        }
        state = LOADING;
        String adUnitId = AdsTestUtils.getInterSplashAds(activity)[0];
        AdsTestUtils.logs("InterSplashManager", "load " + adUnitId);
        InterstitialAd.load(activity, adUnitId, AdsTestUtils.getDefaultAdRequest(activity),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        synchronized (InterSplashManager.this) {
                            interstitialAd = ad;
                            state = LOADED;
                        }
                        AdsTestUtils.logs("InterSplashManager", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        synchronized (InterSplashManager.this) {
                            interstitialAd = null;
                            state = FAILED;
                        }
                        AdsTestUtils.logs("InterSplashManager", "onAdFailedToLoad " + loadAdError.getMessage());
                    }
                });
    }

    /** True once the load has ended, either way: the splash may then show or skip. */
    public synchronized boolean interstitialSplashLoadedOrFail() {
        return state == LOADED || state == FAILED;
    }

    public synchronized boolean isShowing() {
        return showing;
    }

    /**
     * Shows the loaded ad over the splash, or, with none (or for a paid user), goes straight on
     * with onNextAction. The ad is used once; the state is reset for the next splash.
     */
    public void onShowSplash(Activity activity, final AdCallback adCallback) {
        InterstitialAd ad;
        synchronized (this) {
            ad = interstitialAd;
            interstitialAd = null;
            state = IDLE;
            if (showing) {
                return;
            }
        }
        if (ad == null || activity == null || AdsTestUtils.isInAppPurchase(activity)) {
            if (adCallback != null) adCallback.onNextAction();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                AppOpenManager.setIsIntertialAdsShowing(true);
                if (adCallback != null) adCallback.onAdShowed();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                synchronized (InterSplashManager.this) {
                    showing = false;
                }
                AppOpenManager.setIsIntertialAdsShowing(false);
                AppOpenManager.setLastTimeShowAds(System.currentTimeMillis());
                if (adCallback != null) adCallback.onAdClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                synchronized (InterSplashManager.this) {
                    showing = false;
                }
                AppOpenManager.setIsIntertialAdsShowing(false);
                if (adCallback != null) adCallback.onNextAction();
            }
        });
        synchronized (this) {
            showing = true;
        }
        ad.show(activity);
    }
}
