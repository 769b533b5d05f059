/*
 * Loads AdMob banner ads into a host container and ties their lifetime to an Android lifecycle.
 * The constructor registers the object as a lifecycle observer, so pause, resume and destroy
 * events reach every AdView it has created. initBannerAdaptive and initBannerExit record the
 * container and ad unit id, then call loadBanner. loadBanner builds a new AdView, puts it into the
 * container only once it loads, and attaches the paid-event listener. That listener reports
 * revenue under whatever banner_id is current when the event fires.
 */
package com.core.adslib.sdk

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.core.adslib.sdk.common.track.TrackingLibUtils
import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.MyTracking
import com.velreza.liveradar.weathermap.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

class OnePublisherBannerAdUtils(private val activity: Activity, lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private var publisherAdView: AdView? = null

    /**
     * Every AdView created by loadBanner is kept here, so the lifecycle callbacks pause, resume
     * and destroy all of them, not just the latest one.
     */
    private val adViews = mutableListOf<AdView>()

    private var frameLayoutAds: ViewGroup? = null

    private var TAG = "OnePublisherBanner "

    /**
     * Each init call overwrites this, and the paid-event listener reads it only when an event
     * arrives.
     */
    private var banner_id: String? = ""

    init {
        TAG += activity.javaClass.simpleName
        lifecycle.addObserver(this)
    }

    private fun getAdSize(vg: ViewGroup): AdSize {

        // Determine the screen width (less decorations) to use for the ad width.
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // vg.width is zero before layout, so the screen width is used instead. For example, 1080
        // px at density 2.75 gives 392.7, truncated to an adWidth of 392 dp.
        var adWidthPixels = vg.width.toFloat()

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    private fun loadBanner(activity: Activity?, adContainerView: ViewGroup?, idAds: String?, adSize: AdSize?) {

        if (activity == null || adContainerView == null || idAds == null) {
            return
        }

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return
        }

        AdsTestUtils.logs("loadBanner")

        val adView = AdView(activity)
        publisherAdView = adView
        adViews.add(adView)
        adView.adUnitId = idAds
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                AdsTestUtils.logs(TAG, "onAdFailedToLoad ${adError.message}")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()

                // The new view replaces the container's contents only after a successful load, so
                // a failed load leaves the previous content in place.
                adContainerView?.let {
                    it.removeAllViews()
                    it.addView(adView)

                    AdsTestUtils.logs(TAG, "onAdLoaded $idAds")
                }

            }

            override fun onAdClicked() {
                super.onAdClicked()
                AdsTestUtils.logs(TAG, "onAdClicked")

                TrackingLibUtils.subscribeEvent(activity, "Banner_Ad_Click")
                AdsTestUtils.updateClickAds(activity)
            }
        }

        adView.setBackgroundResource(R.drawable.bg_bottom_center)
        adView.setAdSize(adSize)
        adView.setOnPaidEventListener(onPaidEventListener)

        // Without a network, the AdView is still configured and tracked in adViews, but no request
        // is sent, so nothing shows until a later init call.
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return
        }

        val adRequest = AdsTestUtils.getDefaultAdRequest(activity)

        // Calls loadAd only if this AdView is not already loading.
        if (!adView.isLoading) {
            adView.loadAd(adRequest)
        }
    }

    private fun onAdCreate() {

        AdsTestUtils.logs(TAG, "onAdCreate")


    }

    private fun onAdDestroy() {

        AdsTestUtils.logs(TAG, "onAdDestroy")

        adViews.forEach {
            it.destroy()
        }

    }

    private fun onAdPause() {

        AdsTestUtils.logs(TAG, "onAdPause")

        adViews.forEach {
            it.pause()
        }
    }

    private fun onAdResume() {

        AdsTestUtils.logs(TAG, "onAdResume")

        // Checks the purchase state again on every resume, so a purchase that became active while
        // the screen was paused hides the container when the user returns.
        if (frameLayoutAds != null && AdsTestUtils.isInAppPurchase(activity)) {
            frameLayoutAds!!.visibility = View.GONE
        }

        adViews.forEach {
            it.resume()
        }
    }

    fun initBannerAdaptive(fl_ads_position: ViewGroup?, banner_id: String?) {

        frameLayoutAds = fl_ads_position
        // banner_id is used for revenue tracking. initBannerExit sets it to the exit id.
        this.banner_id = banner_id

        if (activity == null || fl_ads_position == null) {
            return
        }

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return
        }

        loadBanner(activity, fl_ads_position, banner_id, getAdSize(fl_ads_position))
    }

    fun initBannerExit(fl_ads_position: ViewGroup?, idAds: String?) {

        frameLayoutAds = fl_ads_position
        this.banner_id = idAds

        if (activity == null || fl_ads_position == null) {
            return
        }

        if (AdsTestUtils.isInAppPurchase(activity)) {
            return
        }

        // The exit banner always uses the fixed 300x250 dp medium rectangle instead of the
        // adaptive width.
        val adSize = AdSize.MEDIUM_RECTANGLE
        loadBanner(activity, fl_ads_position, idAds, adSize)
    }

    override fun onCreate(owner: LifecycleOwner) {
        onAdCreate()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        onAdDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        onAdPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        onAdResume()
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    /**
     * Runs for each paid impression. publisherAdView is the most recently created AdView, so its
     * responseInfo is reported, and the non-null assertion relies on loadBanner having run first.
     */
    internal var onPaidEventListener: OnPaidEventListener = OnPaidEventListener { adValue ->
        AdsTestUtils.logs("AppOpenBeta :: onPaidEvent :: " + adValue.valueMicros)
        MyTracking.trackRevenueAdmobFirebase(
            activity,
            adValue,
            publisherAdView!!.responseInfo,
            banner_id,
            "BannerAd"
        )
        // Reports the same ad value and banner_id to the second revenue tracker.
        MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, banner_id, "BannerAd")
    }
}
