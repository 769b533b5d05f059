package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * FAN-only banner preloader that shares its view through ConstantAds.adViewFb. Its lifecycle hooks
 * only log.
 */
public class PreloadFacebookBannerAdsUtils implements LifecycleObserver {
    public static PreloadFacebookBannerAdsUtils instances;
    public boolean isFinishLoadAds = false;

    public static PreloadFacebookBannerAdsUtils getInstances() {
        if (instances == null) {
            instances = new PreloadFacebookBannerAdsUtils();
        }
        return instances;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsTestUtils.logs("ON_PAUSE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsTestUtils.logs("ON_RESUME");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        AdsTestUtils.logs("ON_DESTROY");
    }

    public void preLoadBanner(Context context) {
        // Cleared before the guards, so a null context or a purchase leaves it false. Later
        // showBanner calls then return early.
        isFinishLoadAds = false;
        if (context == null || AdsTestUtils.isInAppPurchase(context)) return;
        preLoadBanner(context, 0);
    }

    public void showBanner(Activity activity, Lifecycle lifecycle, final ViewGroup viewGroup) {
        if (viewGroup == null || activity == null || AdsTestUtils.isInAppPurchase(activity))
            return;
        // Also false while a load is in flight, which prevents a second request.
        if (!isFinishLoadAds) return;
        // A missing or invalidated banner starts a fresh load instead of showing. The caller has
        // to call again later to display it.
        if (ConstantAds.adViewFb == null || ConstantAds.adViewFb.isAdInvalidated()) {
            preLoadBanner(activity);
            return;
        }
        lifecycle.addObserver(this);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = ConstantAds.adViewFb;
                // The same banner is reused across containers, and a view can have only one
                // parent, so detach it first.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                viewGroup.addView(view);
            }
        });
    }

    /**
     * Same as showBanner, except this object is never passed to a lifecycle.
     */
    public void showBanner2(Activity activity, final ViewGroup viewGroup) {
        if (viewGroup == null || activity == null || AdsTestUtils.isInAppPurchase(activity))
            return;
        if (!isFinishLoadAds) return;
        if (ConstantAds.adViewFb == null || ConstantAds.adViewFb.isAdInvalidated()) {
            preLoadBanner(activity);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = ConstantAds.adViewFb;
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                viewGroup.addView(view);
            }
        });
    }

    /**
     * Walks the placement list from count. Reaching the end, or a purchase, marks loading finished
     * and keeps any earlier banner.
     */
    private void preLoadBanner(final Context context, final int count) {
        if (count >= AdsTestUtils.getBannerFbOtherAds(context).length || AdsTestUtils.isInAppPurchase(context)) {
            isFinishLoadAds = true;
            return;
        }
        final AdView adView;
        // Instantiate an AdView view
        adView = new AdView(AppContext.get().getContext(), AdsTestUtils.getBannerFbOtherAds(context)[count], AdSize.BANNER_HEIGHT_50);
        // Keeps the loaded banner, or tries the next placement on no fill
        AdListener listener = new AdListener() {
            public void onAdLoaded(Ad ad) {
                ConstantAds.adViewFb = adView;
                isFinishLoadAds = true;
            }

            public void onError(Ad ad, AdError adError) {
                // Only NO_FILL moves to the next placement. Any other error ends the chain.
                if (adError == AdError.NO_FILL) {
                    preLoadBanner(context, count + 1);
                } else {
                    isFinishLoadAds = true;
                }
            }

            public void onAdClicked(Ad ad) {
                AdsTestUtils.logs("PreFBBanner", "onAdClicked");
                AdsTestUtils.updateClickAds(AppContext.get().getContext());
            }

            public void onLoggingImpression(Ad ad) {
            }
        };

        // Initiate a request to load an ad.
        AdView.AdViewLoadConfig config = adView.buildLoadAdConfig().withAdListener(listener).build();
        adView.loadAd(config);
    }
}
