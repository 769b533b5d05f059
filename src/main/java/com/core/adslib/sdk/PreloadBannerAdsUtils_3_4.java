/*
 * Preloads one banner ad, from the Google Mobile Ads SDK or from Facebook Audience Network
 * placements, and later attaches it to a caller's view group. The flag sets the order: 3 tries
 * AdMob first and falls back to the FAN placements from index 0 if it fails, while 4 walks the FAN
 * placements first and falls back to AdMob once they run out, but only on the main thread. A
 * loaded view is parked in ConstantAds.publisherAdView or ConstantAds.adViewFb, and
 * isFinishLoadAds tells showBannerAdsPreload whether a load round has ended. When a banner is
 * shown, the object registers as a lifecycle observer so that pause and resume reach the AdMob
 * view.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.velreza.liveradar.weathermap.R;

public class PreloadBannerAdsUtils_3_4 implements LifecycleObserver {
    /**
     * Shared instance created by getInstances; it keeps the flag of the first caller.
     */
    public static PreloadBannerAdsUtils_3_4 instances;
    /**
     * True once a load round ends, by success or by final failure, and false while a request is
     * pending; showBannerAdsPreload does nothing while it is false.
     */
    public boolean isFinishLoadAds = false;
    /**
     * With any value other than 3 or 4, initPreloadAds starts no load.
     */
    public final int flag;

    public PreloadBannerAdsUtils_3_4(int flag) {
        this.flag = flag;
    }

    private com.google.android.gms.ads.AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        DisplayMetrics display = AppContext.get().getContext().getResources().getDisplayMetrics();

        float widthPixels = display.widthPixels;
        float density = display.density;

        // Converts pixels to dp, truncating: 1080 px at density 2.75 gives 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AppContext.get().getContext(), adWidth);
    }

    /**
     * Later calls return the existing instance and ignore their flag argument.
     */
    public static PreloadBannerAdsUtils_3_4 getInstances(int flag) {
        if (instances == null) {
            instances = new PreloadBannerAdsUtils_3_4(flag);
        }
        return instances;
    }

    /**
     * Only the AdMob view is paused and resumed; the FAN view is left as it is.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        if (ConstantAds.publisherAdView != null) ConstantAds.publisherAdView.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        if (ConstantAds.publisherAdView != null) ConstantAds.publisherAdView.resume();
    }

    private void preLoadBannerFB(final int count) {
        // Ends the FAN chain once the index passes the placement list, or when the user has
        // purchased. For example, with two placements the call with count 2 stops here. Flag 4
        // then falls back to AdMob, and otherwise the round is marked finished.
        if (count >= AdsTestUtils.getBannerFbOtherAds(AppContext.get().getContext()).length || AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            if (flag == 4 && AdsTestUtils.runningOnMainThread()) {
                initAdmob();
            } else {
                isFinishLoadAds = true;
            }
            return;
        }
        isFinishLoadAds = false;
        final AdView adView;
        // Instantiate an AdView view
        adView = new AdView(AppContext.get().getContext(), AdsTestUtils.getBannerFbOtherAds(AppContext.get().getContext())[count], AdSize.BANNER_HEIGHT_50);
        // Keeps the loaded banner, or tries the next placement on failure
        AdListener listener = new AdListener() {
            public void onAdLoaded(Ad ad) {
                ConstantAds.adViewFb = adView;
                isFinishLoadAds = true;
            }

            // In test mode or on NO_FILL the next placement is tried; any other error ends the
            // round with no AdMob fallback.
            public void onError(Ad ad, AdError adError) {
                if (AdsTestUtils.isIsAdsTest()) {
                    preLoadBannerFB(count + 1);
                } else if (adError == AdError.NO_FILL) {
                    preLoadBannerFB(count + 1);
                } else {
                    isFinishLoadAds = true;
                }
            }

            public void onAdClicked(Ad ad) {
                AdsTestUtils.logs("PreBanner", "onAdClicked");
                AdsTestUtils.updateClickAds(AppContext.get().getContext());
            }

            public void onLoggingImpression(Ad ad) {
            }
        };

        // Initiate a request to load an ad.
        AdView.AdViewLoadConfig config = adView.buildLoadAdConfig().withAdListener(listener).build();
        adView.loadAd(config);

    }

    /**
     * Offline, this returns without touching isFinishLoadAds, so the previous value stays. Only
     * the first AdMob unit id is used.
     */
    @UiThread
    public void initAdmob() {
        if (!NetworkUtil.isNetworkConnect(AppContext.get().getContext())) {
            return;
        }
        isFinishLoadAds = false;
        final com.google.android.gms.ads.AdView publisherAdView = new com.google.android.gms.ads.AdView(AppContext.get().getContext());
        publisherAdView.setAdUnitId(AdsTestUtils.getBannerOtherAds(AppContext.get().getContext())[0]);
        publisherAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdsTestUtils.logs("PreBanner", "onAdClicked");
                AdsTestUtils.updateClickAds(AppContext.get().getContext());
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // With flag 3, AdMob was the first choice, so failure starts the FAN chain; with
                // flag 4 the FAN placements are already spent, so the round just ends.
                if (flag == 3)
                    initFAN();
                else isFinishLoadAds = true;

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                isFinishLoadAds = true;
                // The view is published to the shared slot only after it loads, so
                // showBannerAdsPreload never attaches an empty AdMob view.
                ConstantAds.publisherAdView = publisherAdView;
            }
        });
        publisherAdView.setBackgroundResource(R.drawable.bg_banner_ads);
        // The size comes from the current screen width and is set before loadAd.
        publisherAdView.setAdSize(getAdSize());
        if (!publisherAdView.isLoading()) {
            publisherAdView.loadAd(AdsTestUtils.getDefaultPublisherAdRequest(AppContext.get().getContext()));
        }
    }

    public void initFAN() {
        if (!NetworkUtil.isNetworkConnect(AppContext.get().getContext())) {
            return;
        }
        preLoadBannerFB(0);
    }

    /**
     * Entry point for a load round; it does nothing for purchasers, and with flag 3 it does
     * nothing off the main thread.
     */
    public void initPreloadAds() {
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) return;
        if (flag == 3 && AdsTestUtils.runningOnMainThread())
            initAdmob();
        else if (flag == 4) {
            initFAN();
        }

    }

    /**
     * Shows a cached banner in viewGroup. If none is usable, it starts a new round instead, so the
     * banner only appears on a later call.
     */
    public void showBannerAdsPreload(final Activity activity, Lifecycle lifecycle, final ViewGroup viewGroup) {
        if (viewGroup == null || activity == null || AdsTestUtils.isInAppPurchase(AppContext.get().getContext()))
            return;
        if (!NetworkUtil.isConnectInternet(AppContext.get().getContext())) {
            return;
        }
        // While a round is running, nothing is shown and no second round is started.
        if (!isFinishLoadAds) return;
        // Reloads only when there is no AdMob view and the FAN view is either missing or
        // invalidated.
        if (ConstantAds.publisherAdView == null && (ConstantAds.adViewFb == null || ConstantAds.adViewFb.isAdInvalidated())) {
            initPreloadAds();
            return;
        }
        // Registers this object so the activity's pause and resume reach the AdMob view.
        lifecycle.addObserver(this);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The AdMob view takes priority over the FAN view when both exist.
                View view = ConstantAds.publisherAdView;
                if (view == null) {
                    view = ConstantAds.adViewFb;
                }
                // An Android view can have only one parent, so the shared view is detached from
                // its previous container before addView.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                viewGroup.addView(view);
            }
        });

    }

}
