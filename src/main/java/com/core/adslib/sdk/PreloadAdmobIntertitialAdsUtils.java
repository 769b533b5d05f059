/*
 * Keeps one preloaded interstitial in a process-wide singleton and gates showing it with a minimum
 * delay and a request counter, both static and shared by every caller. init must run first: it
 * creates the ad object with the first pop-in-app id, attaches a listener that reloads after each
 * close and retries once on error code 3, and starts the first load. showInterstitialAds then
 * either shows the loaded ad and keeps the caller's listener for the close, or calls that listener
 * at once so the caller's flow continues.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.UiThread;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;

import e.g.b.c.a.c_2;
import e.g.b.c.a.l_2;
import e.g.b.c.a.s.d_2;

public class PreloadAdmobIntertitialAdsUtils  {
    /**
     * Set when a request passes the gate and again when the ad is shown; the delay check measures
     * from this value.
     */
    public static long lastTimeShowAds = 0;
    public static int countShowInapp = 0;
    /**
     * Null until init runs with a network connection; every method checks it before use.
     */
    public d_2 interstitialAd;
    public static PreloadAdmobIntertitialAdsUtils instance;
    public OnAdsPopupListenner onAdsClose;
    /**
     * Limits the error-code-3 retry to one; it is cleared just before each show.
     */
    public boolean isReloadAds = false;
    /**
     * Cleared on pause and set on resume; showInterstitialAds declines to show while it is false.
     */
    public boolean isShowAds = true;

    public static PreloadAdmobIntertitialAdsUtils getInstance(){
        if(instance == null)instance = new PreloadAdmobIntertitialAdsUtils();
        return instance;
    }

    public  void  init(){
        // Without a network, init returns before creating the ad, so later show requests only run
        // the fallback path.
        if(!NetworkUtil.isNetworkConnect(AppContext.get().getContext())){return;}
        interstitialAd = new d_2(AppContext.get().getContext());

        // Set the ad unit id.
        interstitialAd.a(AdsTestUtils.getPopInAppAds(AppContext.get().getContext())[0]);
        interstitialAd.a.a(new c_2() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdsTestUtils.logs("PreAdmob", "onAdClicked");
                AdsTestUtils.updateClickAds(AppContext.get().getContext());
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if(onAdsClose!=null)
                onAdsClose.onAdsClose();
                // Starts the next preload right after a close so that an ad is ready for the
                // following request.
                loadInterstitialAd();
            }

            @Override
            public void onAdFailedToLoad(l_2 loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Error code 3: no fill, retry once.
                if((!isReloadAds) && (loadAdError.a == 3)){
                    isReloadAds = true;
                    loadInterstitialAd();
                }
            }
        });
       loadInterstitialAd();

    }

    private boolean canShowIntertitialAd(){
        // a(): the ad is loaded
        return this.interstitialAd != null && interstitialAd.a();
    }



    private boolean isAllowShowAdsInapp(){

        // The delay setting is in seconds, hence the * 1000. For example, a setting of 30 requires
        // more than 30000 ms since the last show.
        boolean isAllowDelay = System.currentTimeMillis() - lastTimeShowAds > AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000;
        boolean isAllowCount = countShowInapp % AdsTestUtils.getCount_preview_back(AppContext.get().getContext()) == 0;


        // With a count setting of 3 and the delay met, counters 0, 3 and 6 show, while 1 and 2
        // only advance the counter. If the delay fails at a slot such as 3, the counter stays put,
        // so the next request tries that slot again.
        if(isAllowCount && isAllowDelay){
            lastTimeShowAds = System.currentTimeMillis();
            countShowInapp++;
            return true;
        }
        // A request that misses the count slot still counts, so the next slot comes round.
        if(!isAllowCount) countShowInapp++;
        return false;
    }

    private void loadInterstitialAd(){
        // Skip while the ad is loading or already loaded.
        if(interstitialAd == null
                || interstitialAd.b()
                || interstitialAd.a()){
            return;
        }
        interstitialAd.a(AdsTestUtils.getDefaultPublisherAdRequest(AppContext.get().getContext()));
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        isShowAds = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        isShowAds = true;
    }


    @UiThread
    public void showInterstitialAds(Activity activity, OnAdsPopupListenner onAdsClose ){
        // The gate is evaluated after the null check, so it updates the counter and the time even
        // when isShowAds then blocks the show.
        if (activity==null||!isAllowShowAdsInapp() || !isShowAds) {
            onAdsClose.onAdsClose();
            return;
        }

        if(!canShowIntertitialAd() || !isShowAds){
            loadInterstitialAd();
            onAdsClose.onAdsClose();
            return;
        }
        // Kept for the listener's onAdClosed; a later call replaces it.
        this.onAdsClose = onAdsClose;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                isReloadAds = false;
                interstitialAd.c();
                lastTimeShowAds = System.currentTimeMillis();
            }
        });


    }




}
