/*
 * Loads and shows one Audience Network interstitial per instance. loadFacebookOnly() starts at
 * ids[0] and moves to the next id only on the no-fill error; the resulting InterstitialAd is held
 * in interstitialAd. showFacebookAd() later polls isAdLoaded() to decide whether to show the ad or
 * to report a close at once. Lifecycle callbacks keep isAppInBackground current so nothing is
 * shown while paused, and ON_DESTROY releases the ad. Display and dismiss events reach the
 * OnAdsPopupListenner passed to the last show call.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class OneFacebookInterstitialUtils implements LifecycleObserver, InterstitialAdListener {
    public InterstitialAd interstitialAd;
    public Activity mActivity;
    public static OneFacebookInterstitialUtils instances;
    public OnAdsPopupListenner mListener;

    public OneFacebookInterstitialUtils(Activity activity, Lifecycle lifecycle) {
        mActivity = activity;
        // TAG already holds its field initializer here, because instance initializers run before
        // the constructor body.
        TAG += activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }


    /**
     * Set on pause and destroy and cleared on create and resume; showFacebookAd() reads it to
     * avoid showing an ad over a screen that is not visible.
     */
    public boolean isAppInBackground = false;

    public static long lastTimeShownAd;
    public String TAG = "OneFBInter ";

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAdCreate() {
        AdsTestUtils.logs(TAG, "onAdCreate");
        isAppInBackground = false;
        // Resets the shared flag in AppOpenManager when the screen is created.
        AppOpenManager.setIsIntertialAdsShowing(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsTestUtils.logs(TAG, "onAdResume");

        isAppInBackground = false;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsTestUtils.logs(TAG, "onAdPause");

        isAppInBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");

        isAppInBackground = true;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * Unlike the banner loader, every failed precondition returns without a callback, so callers
     * learn about readiness only through isAdLoaded() at show time.
     */
    private void loadFacebookAd(final Context context, final String[] ids, final int numid) {
        if (context == null) {
            return;
        }

        if (ids == null) {
            return;
        }

        if (ids.length == 0) {
            return;
        }

        if (numid >= ids.length) {
            return;
        }

        // Connectivity is checked against mActivity, not against the context parameter.
        if (!NetworkUtil.isNetworkConnect(mActivity)) {
            return;
        }


        // An ad that is already loaded and not yet shown is kept, so repeated load calls do not
        // throw away a ready ad.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            return;
        }

        // The previous ad object is destroyed before being overwritten here.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(context, ids[numid]);
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(
                                new InterstitialAdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        // No fill: try the next id.
                                        if (adError.getErrorCode() == 1001) {
                                            loadFacebookAd(context, ids, numid + 1);
                                        }
                                    }

                                    // Nothing is signalled on load; the ready state is polled
                                    // later in showFacebookAd().
                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {
                                        AdsTestUtils.logs(TAG, "onAdClicked");
                                        AdsTestUtils.updateClickAds(context);
                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }

                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                        if (mListener != null) {
                                            mListener.onAdOpened();
                                        }
                                    }

                                    // The close callback goes to whichever listener was passed to
                                    // the most recent showFacebookAd() call.
                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        if (mListener != null) {
                                            mListener.onAdsClose();
                                        }
                                    }
                                })
                        .build());


    }

    public void loadFacebookOnly(final Context context, final String[] ids) {
        loadFacebookAd(context, ids, 0);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {


    }

    @Override
    public void onAdClicked(Ad ad) {
        AdsTestUtils.logs(TAG, "onAdClicked Ex");

        AdsTestUtils.updateClickAds(mActivity);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (mListener != null) {
            mListener.onAdOpened();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (mListener != null) {
            mListener.onAdsClose();
        }
    }

    /**
     * The listener is stored before the background check, so a call made while paused returns with
     * no callback at all. If no ad is ready, onAdsClose fires at once so the caller can continue
     * its flow.
     */
    public synchronized void showFacebookAd(OnAdsPopupListenner listenner) {
        mListener = listenner;
        if (isAppInBackground) {
            return;
        }
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            if (mListener != null) {
                mListener.onAdsClose();
            }
        }

    }
}
