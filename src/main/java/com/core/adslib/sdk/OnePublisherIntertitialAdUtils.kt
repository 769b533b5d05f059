/*
 * Loads one AdMob interstitial ad for a SplashActivityScreen, shows it on request and loads the
 * next one as soon as it is dismissed. The init block registers the object as a lifecycle
 * observer, and the callbacks keep a background flag and drop the loaded ad on destroy.
 * init(ad_id) has to run before any load, because loading reads ad_id with !!. Each show call
 * either stores the caller's listener, which fullScreenContentCallback later notifies, or calls
 * onAdsClose at once. The last-show time and the showing flag live in AppOpenManager and are
 * shared with it.
 */
package com.core.adslib.sdk

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.receivers.SplashActivityScreen

import com.core.adslib.sdk.common.track.TrackingLibUtils
import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.core.adslib.sdk.openbeta.MyTracking
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class OnePublisherIntertitialAdUtils(private val activity: SplashActivityScreen, lifecycle: Lifecycle) : DefaultLifecycleObserver {
    /**
     * Holds the loaded ad that has not been shown yet; null means nothing is ready, and it is
     * cleared after a show ends or fails and on destroy, since an interstitial is shown only once.
     */
    private var publisherInterstitialAd: InterstitialAd? = null
    /**
     * Set true on pause and destroy and false on create and resume; it is only read through
     * isAppInBackground().
     */
    private var isAppInBackground = false
    /**
     * Replaced by each successful show call, so only the most recent caller hears onAdsClose and
     * onPreloadIfNeed.
     */
    private var onAdsListenner: OnAdsPopupListenner? = null
    private var ad_id: String? = null
    private var TAG = "OnePublisherInterA "

    /**
     * Attached to every ad in onAdLoaded, so show, click and dismiss events for any loaded ad come
     * back here.
     */
    private val fullScreenContentCallback: FullScreenContentCallback = object: FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
        }

        override fun onAdClicked() {
            super.onAdClicked()

            TrackingLibUtils.subscribeEvent(activity, "Intertial_Ad_Click")
        }

        // The ad is dropped and the caller is told it closed so its flow can go on; unlike
        // dismissal, nothing is reloaded and no show time is recorded.
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            publisherInterstitialAd = null
            if (onAdsListenner != null) onAdsListenner!!.onAdsClose()
        }

        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            publisherInterstitialAd = null

            AppOpenManager.setIsIntertialAdsShowing(false)
            // Stores the close time, so the delay check in isAllowShowAdsInapp counts from the end
            // of this ad.
            AppOpenManager.setLastTimeShowAds(System.currentTimeMillis())

            if (onAdsListenner != null) onAdsListenner!!.onAdsClose()
            if (onAdsListenner != null) onAdsListenner!!.onPreloadIfNeed()

            // Starts loading the next ad straight away, so a later show call can find one ready.
            loadInterstitialAd()
        }
    }

    init {
        // Adds the activity class name to the log tag, for example "OnePublisherInterA
        // SplashActivityScreen".
        TAG += activity.javaClass.simpleName
        lifecycle.addObserver(this)
    }

    fun getOnAdsListenner(): OnAdsPopupListenner? {
        return onAdsListenner
    }

    /**
     * Stores the unit id, then loads unless the user has an in-app purchase, in which case no ad
     * is ever requested.
     */
    fun init(ad_id: String?) {
        this.ad_id = ad_id
        if (activity == null)
            return
        if (AdsTestUtils.isInAppPurchase(activity))
            return

        AppOpenManager.setIsIntertialAdsShowing(false)
        loadInterstitialAd()
    }

    /**
     * Returns quietly when there is no network or there is a purchase; otherwise the result
     * arrives later through the callback, so callers cannot wait on it.
     */
    private fun loadInterstitialAd() {
        if (activity == null)
            return
        if (!NetworkUtil.isNetworkConnect(activity))
            return
        if (AdsTestUtils.isInAppPurchase(activity))
            return
        InterstitialAd.load(activity, ad_id!!, AdsTestUtils.getDefaultAdRequest(activity),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(interstitialAd: InterstitialAd) {
                        super.onAdLoaded(interstitialAd)

                        AdsTestUtils.logs("InterstitialAd :: onAdLoaded")
                        publisherInterstitialAd = interstitialAd
                        interstitialAd.fullScreenContentCallback = fullScreenContentCallback
                        interstitialAd.onPaidEventListener = onPaidEventListener

                    }
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        super.onAdFailedToLoad(loadAdError)
                        AdsTestUtils.logs("InterstitialAd :: onAdLoaded :: " + loadAdError.message)
                        publisherInterstitialAd = null
                    }
                })
    }

    /**
     * Reports each paid event to Firebase, using the current ad's response info, and to AppsFlyer,
     * both under the "InterstitialAd" label.
     */
    private val onPaidEventListener = OnPaidEventListener { adValue: AdValue ->
        MyTracking.trackRevenueAdmobFirebase(activity, adValue, publisherInterstitialAd!!
                .responseInfo, ad_id, "InterstitialAd")
        MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, ad_id, "InterstitialAd")
    }


    override fun onCreate(owner: LifecycleOwner) {
        onAdCreate()
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        onAdResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        onAdPause()
    }

    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        onAdDestroy()
    }

    private fun canShowIntertitialAd(): Boolean {
        return publisherInterstitialAd != null
    }

    // The configured delay between two full-screen ads is given in seconds
    private fun isAllowShowAdsInapp(): Boolean {
        // Example: with a delay of 30 the limit is 30000 ms, so an ad shown 20000 ms ago blocks
        // showing because 20000 > 30000 is false.
        return System.currentTimeMillis() - AppOpenManager.getLastTimeShowAds() > AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000
    }

    /**
     * True only when an ad is loaded and the delay has passed; the purchase state is not checked
     * here.
     */
    fun checkAllInAppAvaiable(): Boolean {
        return canShowIntertitialAd() && isAllowShowAdsInapp()
    }

    fun setOnAdsListenner(onAdsListenner: OnAdsPopupListenner?) {
        this.onAdsListenner = onAdsListenner
    }

    private fun onAdCreate() {
        AdsTestUtils.logs(TAG, "onAdCreate")
        isAppInBackground = false
        AppOpenManager.setIsIntertialAdsShowing(false)
    }

    private fun onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy")
        isAppInBackground = true
        publisherInterstitialAd = null
    }

    private fun onAdResume() {
        AdsTestUtils.logs(TAG, "onAdResume")
        isAppInBackground = false
    }

    private fun onAdPause() {
        AdsTestUtils.logs(TAG, "onAdPause")
        isAppInBackground = true
    }

    fun isAppInBackground(): Boolean {
        return isAppInBackground
    }

    /**
     * Uses the same checks as showInterstitialAds but shows on the given screen and does not start
     * a reload when no ad is ready; every path that does not show calls onAdsClose at once.
     */
    fun showAdmobBeforeFAN(onAdsListenner: OnAdsPopupListenner, activityScreen: SplashActivityScreen?) {
        if (AdsTestUtils.isInAppPurchase(activityScreen)) {
            onAdsListenner.onAdsClose()
            return
        }
        if (!isAllowShowAdsInapp()) {
            onAdsListenner.onAdsClose()
            return
        }

        if (canShowIntertitialAd()) {
            this.onAdsListenner = onAdsListenner
            publisherInterstitialAd!!.show(activityScreen!!)
        } else {
            onAdsListenner.onAdsClose()
        }
    }

    fun showInterstitialAds(onAdsListenner: OnAdsPopupListenner) {
        if (AdsTestUtils.isInAppPurchase(activity)) {
            onAdsListenner.onAdsClose()
            return
        }
        if (!isAllowShowAdsInapp()) {
            onAdsListenner.onAdsClose()
            return
        }
        if (canShowIntertitialAd()) {
            this.onAdsListenner = onAdsListenner
            publisherInterstitialAd!!.show(activity)
        } else {
            // The reload runs before onAdsClose, so a later call may find an ad even though this
            // one gets none.
            reloadAds()
            onAdsListenner.onAdsClose()
        }
    }

    fun reloadAds() {
        loadInterstitialAd()
    }

}
