/*
 * Loads AdMob native ads and binds them into NativeAdView layouts, either showing them right away
 * in a container or keeping them in the ConstantAds slots for later. refreshAd builds an AdLoader
 * whose callback uses the NativeType to pick where the ad goes. getNativeCacheTopView and
 * getNativeCacheBottomView later build a view from a cached ad. The secondary constructor hooks
 * the object to a lifecycle: onResume hides the container for purchasers and onDestroy releases
 * the shown ad. The init methods store nativeId, which the paid-event listener reads when it
 * reports revenue.
 */
package com.core.adslib.sdk

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.receivers.SplashActivityScreen

import com.core.adslib.sdk.common.track.TrackingLibUtils
import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.MyTracking
import com.velreza.liveradar.weathermap.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class OnePublisherNativeAdUtils() : DefaultLifecycleObserver {
    /**
     * Set by the secondary constructor or by initNativeGoogleAdsCache, and read by onResume and
     * the paid-event listener.
     */
    private var activity: Activity? = null
    /**
     * The most recent ad delivered for any NativeType; paid events take their response info from
     * it.
     */
    private var nativeAd: NativeAd? = null
    /**
     * Only the ad currently placed in the container; it is destroyed when replaced or on destroy.
     */
    private var shownNativeAd: NativeAd? = null
    private var nativeId: String? = null
    private var frameLayoutAds: FrameLayout? = null
    private var TAG = "OnePublisherNative "

    constructor(activity: Activity, lifecycle: Lifecycle) : this() {

        this.activity = activity
        TAG += activity.javaClass.simpleName
        lifecycle.addObserver(this)
    }

    /**
     * Binds asset views by fixed ids, so the inflated layout must be a NativeAdView holding
     * adMediaView, adHeadline, adBody, adCallToAction and adLogo. A missing text or media asset
     * makes its view INVISIBLE, which keeps its space, while a missing icon uses GONE, which
     * collapses it.
     */
    private fun populateUnifiedNativeAdView(ad: NativeAd, view: NativeAdView) {
        view.mediaView = view.findViewById(R.id.adMediaView)
        view.headlineView = view.findViewById(R.id.adHeadline)
        view.bodyView = view.findViewById(R.id.adBody)
        view.callToActionView = view.findViewById(R.id.adCallToAction)
        view.iconView = view.findViewById(R.id.adLogo)
        if (ad.headline == null) {
            view.headlineView!!.visibility = View.INVISIBLE
        } else {
            view.headlineView!!.visibility = View.VISIBLE
            (view.headlineView as TextView).text = ad.headline
        }
        if (ad.mediaContent == null) {
            view.mediaView!!.visibility = View.INVISIBLE
        } else {
            view.mediaView!!.visibility = View.VISIBLE
            view.mediaView!!.setMediaContent(ad.mediaContent!!)
        }
        if (ad.body == null) {
            view.bodyView!!.visibility = View.INVISIBLE
        } else {
            view.bodyView!!.visibility = View.VISIBLE
            (view.bodyView as TextView).text = ad.body
        }
        if (ad.callToAction == null) {
            view.callToActionView!!.visibility = View.INVISIBLE
        } else {
            view.callToActionView!!.visibility = View.VISIBLE
            (view.callToActionView as TextView).text = ad.callToAction
        }
        if (ad.icon == null) {
            view.iconView!!.visibility = View.GONE
        } else {
            (view.iconView as ImageView).setImageDrawable(
                    ad.icon!!.drawable)
            view.iconView!!.visibility = View.VISIBLE
        }
        // Called after every asset view is assigned, so the SDK registers the complete set of
        // views for this ad.
        view.setNativeAd(ad)
        val vc = ad.mediaContent?.videoController
        // Video callbacks are attached only when the media really holds video.
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }

    /**
     * Does nothing if both flags are false or the user has a purchase. The builder and its options
     * are set up before the network check, so no connection means no request and no callback.
     */
    private fun refreshAd(activity: Activity, adUnitId: String, frameContainAds: FrameLayout?, forNativeAd: Boolean, forAdListener: Boolean, layoutResourceGoogleId: Int, nativeType: NativeType?) {
        if (!forNativeAd && !forAdListener) {
            return
        }
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return
        }
        val builder = AdLoader.Builder(activity, adUnitId)
        if (forNativeAd) {
            builder.forNativeAd { unifiedNativeAd ->
                nativeAd = unifiedNativeAd
                // Cached ads are only stored; normal ads are shown right away in the container
                if (NativeType.NATIVE_CACHE_1 == nativeType) ConstantAds.unifiedNativeAd = unifiedNativeAd
                if (NativeType.NATIVE_CACHE_2 == nativeType) ConstantAds.unifiedNativeAd2 = unifiedNativeAd
                if (NativeType.NATIVE_NORMAL == nativeType) {
                    // Destroys the previously displayed ad before replacing it, so only one
                    // displayed ad is held at a time.
                    shownNativeAd?.destroy()
                    shownNativeAd = unifiedNativeAd
                    // Inflated with no parent and attached to the container below; with a null
                    // container the view is filled but never shown.
                    val adView: NativeAdView = activity.getLayoutInflater().inflate(layoutResourceGoogleId, null) as NativeAdView
                    nativeAd!!.setOnPaidEventListener(onPaidEventListener)
                    populateUnifiedNativeAdView(nativeAd!!, adView)
                    if (frameContainAds != null) {
                        frameContainAds.removeAllViews()
                        frameContainAds.addView(adView)
                    }
                }
            }
        }
        val videoOptions = VideoOptions.Builder()
                .setStartMuted(true)
                .build()
        val adOptions = NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build()
        builder.withNativeAdOptions(adOptions)

        // Without a network nothing is requested, so a cache slot keeps its old ad and the
        // container keeps its old view.
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return
        }
        // The listener only logs and tracks clicks; a failed load changes no ad field and no view.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                AdsTestUtils.logs(TAG, "onAdClicked")
                AdsTestUtils.updateClickAds(activity)
                TrackingLibUtils.subscribeEvent(activity, "Native_Ad_Click")
            }

            override fun onAdFailedToLoad(i: LoadAdError) {
                super.onAdFailedToLoad(i)
                AdsTestUtils.logs(TAG, "onAdFailedToLoad " + i.message)
            }

            override fun onAdImpression() {
                super.onAdImpression()
            }
        }).build()
        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    /**
     * Reads the slot filled by NATIVE_CACHE_2 loads and returns null until such a load has
     * finished; each call inflates a new view for the same cached ad.
     */
    fun getNativeCacheBottomView(context: Context, nativeLayoutId: Int): View? {
        if (ConstantAds.unifiedNativeAd2 != null) {
            val adView: NativeAdView = LayoutInflater.from(context)
                    .inflate(nativeLayoutId, null) as NativeAdView
            ConstantAds.unifiedNativeAd2!!.setOnPaidEventListener(onPaidEventListener)
            populateUnifiedNativeAdView(ConstantAds.unifiedNativeAd2!!, adView)
            return adView
        }
        return null
    }

    /**
     * Same as the bottom view, but uses the slot filled by NATIVE_CACHE_1 loads.
     */
    fun getNativeCacheTopView(context: Context, nativeLayoutId: Int): View? {
        if (ConstantAds.unifiedNativeAd != null) {
            val adView: NativeAdView = LayoutInflater.from(context)
                    .inflate(nativeLayoutId, null) as NativeAdView
            ConstantAds.unifiedNativeAd!!.setOnPaidEventListener(onPaidEventListener)
            populateUnifiedNativeAdView(ConstantAds.unifiedNativeAd!!, adView)
            return adView
        }
        return null
    }

    fun initNativeGoogleAds(activity: Activity, nativeId: String, frameLayoutAds: FrameLayout, layoutGoogleId: Int, nativeType: NativeType?) {
        // Keeps the container so onResume can hide it once a purchase is detected.
        this.frameLayoutAds = frameLayoutAds
        this.nativeId = nativeId
        refreshAd(activity, nativeId, frameLayoutAds, true, true, layoutGoogleId, nativeType)
    }

    fun initNativeGoogleAdsCache(activity: SplashActivityScreen?, nativeId: String?, nativeType: NativeType?) {
        this.activity = activity
        this.nativeId = nativeId
        // Passes no container and layout id 0, so a loaded ad only ends up in a ConstantAds slot
        // when nativeType is a cache type; the activity and id must be non-null.
        refreshAd(activity!!, nativeId!!, null, true, true, 0, nativeType)
    }


    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        // Hides the container when a purchase is found; the ad itself stays until onDestroy.
        if (frameLayoutAds != null && AdsTestUtils.isInAppPurchase(activity)) {
            frameLayoutAds!!.visibility = View.GONE
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        AdsTestUtils.logs(TAG, "onAdDestroy")
        // Ads in the ConstantAds cache slots outlive this screen; only the shown ad is destroyed.
        shownNativeAd?.destroy()
        shownNativeAd = null
    }

    /**
     * Attached to shown and cached ads and reports to Firebase, Adjust and AppsFlyer; the response
     * info always comes from nativeAd, the latest load, whichever ad fired the event.
     */
    internal val onPaidEventListener: OnPaidEventListener = OnPaidEventListener { adValue: AdValue ->
        MyTracking.trackRevenueAdmobFirebase(activity, adValue, nativeAd!!.responseInfo, nativeId, "NativeAd")
        MyTracking.trackRevenueAdmodAdjust(adValue, "NativeAd")
        MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, nativeId, "NativeAd")
    }

    companion object {
        /**
         * The getter creates an instance on first read with the no-arg constructor, so it watches
         * no lifecycle and has no activity until initNativeGoogleAdsCache sets one.
         */
        var instances: OnePublisherNativeAdUtils? = null
            get() {
                if (field == null) {
                    field = OnePublisherNativeAdUtils()
                }
                return field
            }
    }
}
