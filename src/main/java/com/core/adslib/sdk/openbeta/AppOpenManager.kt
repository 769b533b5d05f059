/*
 * Manages one AdMob app open ad across the splash launch and later returns to the foreground. It
 * registers itself in init for both activity callbacks and process lifecycle events. Activity
 * callbacks keep currentActivity on the foreground screen. Process onStart either starts the
 * splash flow (a server config sync plus a progress countdown) or, on a later return, tries to
 * show a cached ad after timing, purchase, excluded-activity and resume-mode checks. loadAd
 * fetches and caches the ad and attaches full-screen callbacks that clear the cache, reload, and
 * move from splash to the main activity on dismissal. Show flags, counters and timestamps live in
 * the companion object, so every instance and other classes share them through its static
 * accessors.
 */
package com.core.adslib.sdk.openbeta

import observers.CallbackAtomicObserver
import app.disposable.CompositeDisposable
import app.disposable.Disposable
import functions.RxConsumer
import observables.IntervalObservable
import scheduler.MainThreadScheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import app.receivers.SplashActivityScreen
import com.core.support.baselib.ResultListener

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.core.adslib.sdk.admob.AdCallback
import com.core.adslib.sdk.common.AppsUserConfig
import com.core.adslib.sdk.common.properties.local.UserProperties
import com.core.adslib.sdk.common.track.TrackingLibUtils
import com.core.support.baselib.LoggerSync
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Open so that subclasses can override isFixAppOpenDuplicate, which gates every show path. The
 * Application is kept for tracking, consent and test-device calls, and for registering the
 * callbacks in init.
 */
open class AppOpenManager(private val myApplication: Application) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * The activity that ads are shown on and navigated from. onActivityStarted and
     * onActivityResumed update it only while no app open ad is marked as showing, so the ad's own
     * screen does not replace the host screen.
     */
    private var currentActivity: Activity? = null

    private var disposableCountAppOpen //** Dispose this when you done using */
            : CompositeDisposable? = null
    /**
     * Holds the observer built in setProgressBarView, so stopCountDown can end the splash
     * countdown early or at its last tick.
     */
    private var disposableCountDown: Disposable? = null
    private var disposableCountInterSlash: CompositeDisposable? = null



    /**
     * Set by showAdIfAvailable. The load-failure callback calls it once and then clears it, so a
     * caller waiting on the ad can continue.
     */
    @JvmField
    var onShowAdCompleteListener: OnShowAdCompleteListener? = null
    /**
     * These three values are only forwarded as extras on the Intent that opens the main activity
     * after the splash ad.
     */
    private var pdfPath: String? = null
    private var pdfPathOnGoingNotification: String? = null
    private var requestCodeOnGoingNotification = 0
    private var splashAdAll: AppOpenAd? = null
    private var statusHigh = -1
    private var statusAll = -1

    //region Show Admob Manage AppOpen
    private var splashAdOpen: AppOpenAd? = null
    /**
     * Set to Type_Loading at the start of every loadAd call, even one that returns early, and to
     * Type_Load_Fail when loading fails.
     */
    private var statusOpen = -1
    private var statusInter = -1
    /**
     * Status codes for statusOpen: 0 loading, 1 loaded, 2 load failed, 3 shown, 4 show failed.
     */
    private var Type_Loading = 0
    private var Type_Load_Success = 1
    private var Type_Load_Fail = 2
    private var Type_Show_Success = 3
    private var Type_Show_Fail = 4

    /** Time at which the current app open ad was loaded.  */
    private var loadTime: Long = 0
    /**
     * True from AppOpenAd.load until either load callback runs. loadAd returns early while it is
     * set, so only one request is in flight at a time.
     */
    private var isLoadingAd = false
    /**
     * Start time of the latest config sync, used to report how long the sync took.
     */
    private var timeLoadMyServerConfig: Long = 0

    /**
     * Target of the navigation after the splash ad, and the only activity eligible for resume ads
     * in mode 2. When it is null, neither happens.
     */
    private var mainActivitySkip: Class<*>? = null



    /**
     * Compared by simple class name with currentActivity to decide whether the splash flow or the
     * resume flow applies.
     */
    private var splashActivityStart: Class<*>? = null
    private var testDevice = false
    private var iap = false

    /**
     * Raised when the app open ad fails to load or to show. showInterSplashWhenFinishProcess reads
     * it to fall back to the splash interstitial.
     */
    @JvmField
    var checkShowInterWhenAppOpenFail: Boolean = false
    /**
     * Stays false until the first countdown tick. Until then, handlerLoadOpenApp records the
     * config result but does not act on it.
     */
    private var isCanShowOpenBeta: Boolean = false

    fun initMaxAppOpen() {
    }

    /**Trigger show Ads OPen Beta*/
    private fun checkAndShowOpenBeta(): Boolean {
        // Purchasers never get the ad. Otherwise this tries the splash show path, which loads the
        // ad itself if none is cached. The result is false on every path.
        if (AdsTestUtils.isInAppPurchase(AppContext.get().context)) return false
        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (currentActivity != null) {
                showAdIfSplash_AppOpenandInterOpen(currentActivity!!)
            }
        }
        return false
    }

    /**
     * Returns true when no ad is showing and a fresh cached ad exists, even if currentActivity is
     * null and no show was attempted. onStart only logs the result.
     */
    private fun checkCacheToShowOpenBeta(): Boolean {
        if (AdsTestUtils.isInAppPurchase(AppContext.get().context)) return false

        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (!isAppOpenShowed && isAdCacheAvailable()) {
                if (currentActivity != null) {
                    showAdIfSplash_AppOpenandInterOpen(currentActivity!!)
                }
                return true
            }
        }
        return false
    }



    //region check Open Ads
    private fun checkTimeShowAppOpenAvaiable(lastTimeShowPopAppOpen: Long): Boolean {
        // Before the first show of this run, any timing passes. After that the configured delay is
        // in seconds: with a delay of 30 and a last show 20000 ms ago, 20000 < 30000, so this
        // returns false.
        if (countAppOpenShowed <= 0) {
            return true
        } else {
            val delayTimeAdsAppOpen =
                AdsTestUtils.getTimedelay_appopen_resume(AppContext.get().context)
            val duration = System.currentTimeMillis() - lastTimeShowPopAppOpen
            return duration >= delayTimeAdsAppOpen * 1000L
        }
    }

    /**
     * Shows the splash interstitial only when the current screen is the configured splash and the
     * given activity is a SplashActivityScreen. It also waits until InterSplashManager reports its
     * ad has either loaded or failed.
     */
    private fun checkToShowInterSplash(mActivityTmp: Activity, adCallback: AdCallback?) {
        if (!isSplashActivityName()) return
        if (!AdsTestUtils.getAllCaseShowInterSplash()) return
        if (mActivityTmp is SplashActivityScreen && isSplashActivityName()) {
            val showInterSplash = InterSplashManager.getInstance()
            if (showInterSplash.interstitialSplashLoadedOrFail()) {
                showInterSplash.onShowSplash(mActivityTmp, adCallback)
            }
        }


    }

    /**
     * Acts on the config result at most once per splash run. isHandlerAdsOpen latches after the
     * first call that gets past isCanShowOpenBeta, and only clearDataBeforeInitSplash clears it.
     * typeLoadApi is saved before that gate, so a config success (type 1) that arrives before the
     * first tick is replayed when the tick calls this with typeLoadApi.
     */
    private fun handlerLoadOpenApp(tmpTypeLoadApi: Int) {
        if (isHandlerAdsOpen) return
        typeLoadApi = tmpTypeLoadApi
        if (!isCanShowOpenBeta) return
        isHandlerAdsOpen = true

        val nameLog: String = "LOAD_CONFIG_SUCCESS_WITH_TYPE$typeLoadApi"
        MyTracking.logEventFirebase(nameLog)
        // Type 0 means neither the config success nor the server-delay fallback recorded a type
        // before the countdown allowed showing. Only in that case is the local splash flag logged.
        if (typeLoadApi == 0) {
            val isShowSplash = AdsTestUtils.getIsmyads(AppContext.get().context)
            val nameLog: String = "CASE_LOAD_CONFIG_DEFAULT_0_CHECK_$isShowSplash"
            MyTracking.logEventFirebase(nameLog)
        }
        AdsTestUtils.logs("LoadConfig", nameLog)
        // The boolean result is ignored here.
        checkAndShowOpenBeta()
    }

    //region Fun check Activity
    private var listActivityNotShowAds: MutableList<Class<*>?> = ArrayList<Class<*>?>()
    /**
     * Needs currentActivity to be non-null. Matching is by simple class name, so classes with the
     * same simple name in different packages are all excluded.
     */
    private fun isActivityNotShowAds(): Boolean {
        val nameActivityCurrent = currentActivity!!.javaClass.simpleName
        for (activityClass in listActivityNotShowAds) {
            if (TextUtils.equals(nameActivityCurrent, activityClass!!.simpleName)) {
                // Nếu activity không cho phép show ads thì không load
                AdsTestUtils.logs("AppOpenAds", "isActivityNotShowAds: true")
                return true
            }
        }
        return false
    }

    /**
     * True only when a main activity class is configured and the current screen has the same
     * simple name. Resume mode 2 in onStart depends on this.
     */
    private fun isMainActivityCurrentToShowAds(): Boolean {
        if (currentActivity == null) return false
        val nameCurrent = currentActivity!!.javaClass.simpleName
        return if (getMainActivitySkip() == null) false
        else TextUtils.equals(nameCurrent, getMainActivitySkip()!!.getSimpleName())
    }

    /**
     * Null-safe: with no current activity or no configured splash class, the resume flow applies.
     */
    private fun isSplashActivityName(): Boolean {
        return if (currentActivity == null) false else splashActivityStart != null && TextUtils.equals(
            currentActivity!!.javaClass.simpleName, splashActivityStart!!.getSimpleName()
        )
    }

    //endregion
    /// Fun Check Load Server Config
    private fun scheduleLoadConfig() {
        // Stamped before the null check, so isAllowRefeshConfig waits a full interval again even
        // when there was no activity and no sync started.
        lastTimeRefreshAPI = System.currentTimeMillis()
        if (currentActivity == null) return
        timeLoadMyServerConfig = System.currentTimeMillis()
        // LoggerSync.sync reports through this listener. Only a success marks the config as loaded
        // and feeds handlerLoadOpenApp with type 1. An error just clears the flag and leaves the
        // countdown to use type 2.
        LoggerSync.sync(
            currentActivity!!,
            object : ResultListener {
                override fun onErrorMessage() {
                    AdsTestUtils.logs(
                        "LoadConfig",
                        "onErrorMessage"
                    )
                    isLoadConfigSuccess = false
                }

                override fun onSuccessMessage() {
                    AdsTestUtils.logs(
                        "LoadConfig",
                        "onSuccessMessage"
                    )
                    val timeLoadEndSuccess =
                        System.currentTimeMillis()
                    // Elapsed milliseconds from the sync start stamp to success, sent as a string
                    // event parameter.
                    val timeLoadFirebase = timeLoadEndSuccess - timeLoadMyServerConfig
                    MyTracking.logEventFirebase(
                        "TIME_LOAD_SERVER_CONFIG",
                        timeLoadFirebase.toString()
                    )
                    isLoadConfigSuccess = true
                    handlerLoadOpenApp(1)
                }
            },
        )
    }


    //endregion
    //region Fun Show CallBack

    private fun showCallbackDissmissInterSplash() {
        // Opens the main activity at most once per splash run, guarded by isOpenMainActity. Unlike
        // showCallbackDissmissAppOpen, it does not require the current screen to be the splash.
        if (currentActivity != null && (mainActivitySkip) != null && !isOpenMainActity) {
            isOpenMainActity = true
            val i = Intent(currentActivity, (mainActivitySkip))
            i.putExtra("pdfPathFromAnotherApp", pdfPath)
            i.putExtra(
                "REQUEST_CODE_EXTRA",
                requestCodeOnGoingNotification
            )
            i.putExtra(
                "PDF_PATH_ON_GOING_NOTI",
                pdfPathOnGoingNotification
            )
            currentActivity!!.startActivity(i)
        }
    }

    /**
     * 60000 ms is one minute, so the threshold is numMinutes minutes. With 240, an ad loaded 100
     * minutes ago gives 6,000,000 < 14,400,000 and is still fresh. With loadTime still 0, the
     * difference is huge and the result is false.
     */
    private fun wasLoadTimeLessThanNMinutesAgo(numMinutes: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMilliSecondsPerHour = 60000
        return dateDifference < numMilliSecondsPerHour * numMinutes
    }

    /**
     * Only stored and returned through its accessors in this class.
     */
    private var mPathOther = ""
    /**
     * Ad unit id of the last successful load.
     */
    private var mAppOpenIdLoadedCurrent = ""
    /**
     * Applies the test device ids from AdsTestUtils to every later MobileAds request. The boolean
     * stored by setTestDevice(Boolean) is kept separately and is not read here.
     */
    private fun setTestDevice() {
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(AdsTestUtils.getTestDevice(
                myApplication
            )).build()
        )
    }

    /**
     * Resets shared companion state for a fresh splash run. Navigation to the main activity can
     * happen again, the next splash onStart syncs config, the config handler can fire again, and
     * the show counter restarts so the first ad skips the delay check. onDestroy calls it as well.
     */
    fun clearDataBeforeInitSplash() {
        isOpenMainActity = false
        isFirstOpenSplash = true
        isLoadConfigSuccess = false
        isAppOpenShowed = false
        isHandlerAdsOpen = false
        countAppOpenShowed = 0

        // Marked loaded for the new run; only a later load failure or setAppOpenLoaded turns it
        // false.
        isAppOpenLoaded = true
    }

    fun getMainActivitySkip(): Class<*>? {
        return mainActivitySkip
    }

    /**
     * Suffix added to the show tracking event, so splash and resume impressions are counted under
     * separate names.
     */
    fun getNameTagShowAppOpen(): String {
        return if (isSplashActivityName()) "_SPL"
        else "_RES"
    }

    fun getPdfPath(): String? {
        return pdfPath
    }

    fun getPdfPathOnGoingNotification(): String? {
        return pdfPathOnGoingNotification
    }

    fun getRequestCodeOnGoingNotification(): Int {
        return requestCodeOnGoingNotification
    }

    fun getmPathOther(): String {
        return mPathOther
    }

    /**
     * An ad counts as cached only while splashAdOpen is set and was loaded within the configured
     * number of minutes. The dismiss and fail callbacks null it, so a shown ad is never offered
     * again.
     */
    fun isAdCacheAvailable(): Boolean {
        val timedelayAppOpenAdsMinues =
            AdsTestUtils.getTimedelay_app_open_ads(AppContext.get().context)
        if (splashAdOpen != null) {
            val result = wasLoadTimeLessThanNMinutesAgo(timedelayAppOpenAdsMinues)
            AdsTestUtils.logs("AppOpenManager", "isAdAvailable $result")
            return result
        } else {
            return false
        }
    }

    /**
     * Checked right before every show. A subclass returning false suppresses showing, while
     * loading still happens.
     */
    open fun isFixAppOpenDuplicate(): Boolean {
        return true
    }

    fun isIap(): Boolean {
        return iap
    }

    /**
     * Only the first id in the beta ad unit list is requested, and its revenue is later reported
     * under that same id.
     */
    fun loadAd(context: Activity) {
        statusOpen = Type_Loading
        // Skips when a request is in flight or a fresh ad is cached, so repeated calls from the
        // show paths and callbacks do not stack requests.
        if (isLoadingAd || isAdCacheAvailable()) return
        isLoadingAd = true
        val openid = AdsTestUtils.getAdmobAppOpenBeta(AppContext.get().context)[0]
        AdsTestUtils.logs("AppOpenManager", "loadAd: $openid")
        AppOpenAd.load(context!!, openid, AdsTestUtils.getDefaultAdRequest(context), object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    splashAdOpen = ad
                    isAppOpenLoaded = true
                    isLoadingAd = false
                    mAppOpenIdLoadedCurrent = openid
                    // The load time drives the freshness window in isAdCacheAvailable.
                    loadTime = Date().getTime()

                    TrackingLibUtils.subscribeEvent(myApplication, "APPOPEN_AdLoaded_H")
                    AdsTestUtils.logs("AppOpenManager", "onAppOpenAdLoaded_H")

                    AdsTestUtils.setUserConsent(myApplication, true)
                    if (AdsTestUtils.isIsAdsTest()) {
                        Toast.makeText(context, "onAdLoaded", Toast.LENGTH_SHORT).show()
                    }
                        // Callbacks are attached to each loaded ad, so every reload installs a
                        // fresh set bound to the activity that started that load.
                        splashAdOpen!!.setFullScreenContentCallback(object : FullScreenContentCallback() {
                            override fun onAdClicked() {
                                super.onAdClicked()
                                TrackingLibUtils.subscribeEvent(myApplication, "APPOPEN_Ad_Click")
                            }

                            override fun onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Set the reference to null so isAdCacheAvailable() returns false.
                                splashAdOpen = null
                                isAppOpenShowed = false
                                AdsTestUtils.logs("AppOpenManager", "onAdDismissedFullScreenContent.")
                                // Dismissal restarts the resume delay from now. The next ad is
                                // requested at once when the user is outside the EU or consent
                                // allows requests.
                                lastTimeShowPopOpenBeta = System.currentTimeMillis()

                                if (!AdsTestUtils.isNetworkCountryInEU(myApplication) ||
                                    GoogleMobileAdsConsentManager.getInstance(myApplication)
                                        .canRequestAds()
                                ) {
                                    AdsTestUtils.logs("AppOpenManager", "canRequestAds 2 ")
                                    loadAd(context)
                                }
                                // From the splash screen, this moves on to the main activity once
                                // the ad closes.
                                showCallbackDissmissAppOpen()
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                // Clearing the cache and the showing flag lets a later call load
                                // and show again. The interstitial fallback flag is then raised.
                                splashAdOpen = null
                                isAppOpenShowed = false
                                TrackingLibUtils.subscribeEvent(myApplication, "APPOPEN_AdFailedToShow")
                                AdsTestUtils.logs("AppOpenManager", "onAdFailedToShowFullScreenContent: ${adError.getMessage()}")
                                checkShowInterWhenAppOpenFail = true
                            }

                            override fun onAdShowedFullScreenContent() {
                                // Raising the counter switches on the delay check in
                                // checkTimeShowAppOpenAvaiable for later shows in this run.
                                countAppOpenShowed++
                                hasShowAd = true
                                AdsTestUtils.logs("AppOpenManager", "APPOPEN_AdShowed: onAdShowedFullScreenContent.")
                                TrackingLibUtils.subscribeEvent(
                                    myApplication,
                                    "APPOPEN_AdShowed" + getNameTagShowAppOpen()
                                )
                            }
                        })
                    // Splash rule: the stored splash counter is compared with the configured
                    // first-open threshold. With a threshold of 2, loads at counts 0 and 1 are
                    // only counted, and the load at count 2 shows the ad. The counter rises on
                    // every successful load, whether on splash or not.
                    val countSplash = AdsTestUtils.getCountShowOpenBeta(AppContext.get().context)
                    if (isSplashActivityName()) {
                        val firstOpen = AdsTestUtils.getIs_showfirst_openbeta(AppContext.get().context)
                        AdsTestUtils.logs(
                            "AppOpenManager",
                            "onAppOpenAdLoaded_H: countSplash = $countSplash, firstOpen: $firstOpen"
                        )
                        if (countSplash >= firstOpen) {
                            if (currentActivity != null) {
                                if (isFixAppOpenDuplicate()) {
                                    showAdIfSplash_AppOpenandInterOpen(currentActivity!!)
                                }
                            }
                        }
                        AdsTestUtils.setCountShowOpenBeta(AppContext.get().context, countSplash + 1)
                    } else {
                        AdsTestUtils.setCountShowOpenBeta(AppContext.get().context, countSplash + 1)
                        AdsTestUtils.logs("AppOpenManager", "onAppOpenAdLoaded_H: !SplashScreen")

                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    statusOpen = Type_Load_Fail
                    isLoadingAd = false
                    // Besides the failure itself, this releases any waiting listener and enables
                    // the interstitial fallback.
                    isAppOpenLoaded = false


                    TrackingLibUtils.subscribeEvent(myApplication, "APPOPEN_AdFailedToLoad_H")
                    AdsTestUtils.logs("AppOpenManager", "onAppOpenAdFailedToLoad_H")
                    if (AdsTestUtils.isIsAdsTest()) {
                        Toast.makeText(context, "onAppOpenAdFailedToLoad_H", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // Calls a waiting caller once, then drops the listener so a later failure does
                    // not call it again.
                    if (onShowAdCompleteListener != null) {
                        onShowAdCompleteListener!!.onShowAdComplete()
                        onShowAdCompleteListener = null
                    }
                    checkShowInterWhenAppOpenFail = true
                }
            })
    }

    fun setIap(iap: Boolean): AppOpenManager {
        this.iap = iap
        return this
    }

    /**
     * Appends, so repeated calls accumulate and duplicates are kept; nothing is ever removed from
     * the list.
     */
    fun setListActivityNotShowAds(vararg activities: Class<*>?): AppOpenManager {
        // Check if the array is not empty
        if (activities.isNotEmpty()) {
            listActivityNotShowAds.addAll(Arrays.asList<Class<*>?>(*activities))
        }
        return this
    }

    fun setMainActivityName(activityClass: Class<*>?): AppOpenManager {
        // A null argument keeps the previous main activity; returns this for chaining.
        if (activityClass == null) return this
        mainActivitySkip = activityClass
        return this
    }

    fun setPdfPath(pdfPath: String?) {
        this.pdfPath = pdfPath
    }

    fun setPdfPathOnGoingNotification(pdfPathOnGoingNotification: String?) {
        this.pdfPathOnGoingNotification = pdfPathOnGoingNotification
    }

    /**
     * The configured splash delay is clamped to 3..15 seconds and split into hundredths. A delay
     * of 5 gives times = 5*1000/100 = 50, which is passed to IntervalObservable with milliseconds
     * as the unit. Results are handled on the main thread by the observer below.
     */
    fun setProgressBarView(progressListenner: MySplashProgressListenner?) {
        val delay_show_splash: Int = AdsTestUtils.getSplash_delay(AppContext.get().context)
        var valueTime = 0
        valueTime = when {
            delay_show_splash <= 3 -> {
                3
            }

            delay_show_splash >= 15 -> {
                15
            }

            else -> {
                delay_show_splash
            }
        }
        val times = valueTime * 1000 / 100

        // The server wait uses the same hundredths: a value of 3000 gives 30, so the check below
        // fires on the tick whose value is 30.
        val delay_server =
            AdsTestUtils.getTimedelay_myserver(AppContext.get().context) / 100L
        progressListenner?.onStartProgess(times)

        val unit = TimeUnit.MILLISECONDS
        val scheduler = Schedulers.computation()
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val countDownObserver = CallbackAtomicObserver(
            RxConsumer { value ->
                val aLong = value as Long
                progressListenner?.onUpdateProgress(aLong.toInt())
                AdsTestUtils.logs(
                    "SplashActivity",
                    "CountDown " + aLong.toInt()
                )
                // At that tick, if the config sync has not succeeded, the flow goes ahead with
                // type 2 instead of waiting longer.
                if (aLong == delay_server) {
                    AdsTestUtils.logs(
                        "SplashActivity",
                        "start " + aLong.toInt() + " ,times: " + times
                    )
                    if (isLoadConfigSuccess()) {
                        MyTracking.logEventFirebase("CASE_LOAD_CONFIG_TRUE")
                    } else {
                        MyTracking.logEventFirebase("CASE_LOAD_CONFIG_FALSE")
                        val timeLoadStart = System.currentTimeMillis()
                        val timeLoadEndSuccess = System.currentTimeMillis()
                        val timeLoadFirebase =
                            timeLoadEndSuccess - timeLoadStart
                        MyTracking.logEventFirebase(
                            "TIME_LOAD_FIREBASE_CONFIG",
                            timeLoadFirebase.toString()
                        )
                        handlerLoadOpenApp(2)
                    }
                }
                // Every tick allows showing and retries the handler with the last recorded type.
                // The isHandlerAdsOpen latch makes every call after the first effective one return
                // at once.
                isCanShowOpenBeta = true
                handlerLoadOpenApp(typeLoadApi)
                // A tick value of 99 or more ends the countdown: the subscription is disposed and
                // the listener is told to finish.
                if (aLong.toInt() >= 99) {
                    AdsTestUtils.logs("SplashActivity", "finish  ALL")
                    stopCountDown()
                    progressListenner?.onFinishProgress()
                }
            },
            RxConsumer { _ ->
                stopCountDown()
                // On an error the countdown is disposed without calling onFinishProgress.
                AdsTestUtils.logs("AppOpenManager", "Throwable")
            }
        )
        IntervalObservable(99L, Math.max(0L, 0L), Math.max(0L, times.toLong()), unit, scheduler)
            .observeOn(MainThreadScheduler.mainThread())
            .L0(countDownObserver)
        // Kept so stopCountDown can dispose it.
        disposableCountDown = countDownObserver
    }

    fun setRequestCodeOnGoingNotification(requestCodeOnGoingNotification: Int) {
        this.requestCodeOnGoingNotification = requestCodeOnGoingNotification
    }

    fun setSplashActivityName(activityClass: Class<*>?): AppOpenManager {
        // A null argument keeps the previous splash class.
        if (activityClass == null) return this
        splashActivityStart = activityClass
        return this
    }

    fun setTestDevice(testDevice: Boolean): AppOpenManager {
        this.testDevice = testDevice
        return this
    }

    fun setmPathOther(mPathOther: String) {
        this.mPathOther = mPathOther
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    fun showAdIfAvailable(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        // If the app open ad is already showing, do not show the ad again.
        this.onShowAdCompleteListener = onShowAdCompleteListener
        // The listener is stored before this check. So even when an ad is already showing, it
        // replaces the one a later load failure would call.
        if (isAppOpenShowed) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, invoke the callback then load the ad.
        if (!isAdCacheAvailable()) {
            // With nothing cached, the caller is released at once and a load starts for a later
            // show.
            AdsTestUtils.logs("AppOpenManager", "The app open ad is not ready yet.")
            onShowAdCompleteListener.onShowAdComplete()
            if (!AdsTestUtils.isNetworkCountryInEU(myApplication) ||
                GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()
            ) {
                AdsTestUtils.logs("AppOpenManager", "canRequestAds 1 ")
                loadAd(activity)
            }
            return
        }
        AdsTestUtils.logs("AppOpenManager", "Will show ad.")
        //Check if avaiable to show
        val timeResultOpen: Boolean = checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)
        // This time check runs only after a fresh ad is confirmed to be cached.
        if (!timeResultOpen) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen NotAvaiable.")
            return
        }

        if (AdsTestUtils.isInAppPurchase(
                (AppContext.get().context)
            )
        ) return
        if (isAppOpenShowed) return
        if (currentActivity == null) return
        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            // The ad is shown only while the app is in the foreground and the app-level force flag
            // allows it.
            if (!isAppHasBeenTakenToBackground && AdsTestUtils.isFoceShowOpenBetaByApp(
                    AppContext.get().context
                )
            ) {
                if (currentActivity != null) {
                    if (isFixAppOpenDuplicate()) {
                        val mcurrentUserProperties = AppsUserConfig.getUserProperties()
                        // Premium users under the counted rule skip the ad. This return happens
                        // before the showing flag is set.
                        if (AdsTestUtils.isUserShowPremiumWithCount(myApplication) &&
                            AdsTestUtils.isUserPremium(mcurrentUserProperties, currentActivity!!)
                        ) {
                            return
                        }
                        // Setting the timestamp and the showing flag before show() blocks
                        // overlapping show calls. The dismiss and fail callbacks clear the flag.
                        lastTimeShowPopOpenBeta = System.currentTimeMillis()
                        isAppOpenShowed = true

                        splashAdOpen!!.show(currentActivity!!)
                        // Revenue for this impression is reported to both the Firebase and
                        // AppsFlyer trackers under the first beta ad unit id.
                        splashAdOpen!!.setOnPaidEventListener { adValue ->
                            val adUnit = AdsTestUtils.getAdmobAppOpenBeta(AppContext.get().context)[0]
                            MyTracking.trackRevenueAdmobFirebase(
                                currentActivity, adValue,
                                splashAdOpen!!.responseInfo, adUnit, "AppOpenBeta"
                            )
                            MyTracking.trackAdRevenueAdmobAppsFlyer(
                                currentActivity, adValue,
                                adUnit, "AppOpenBeta"
                            )
                        }
                    }
                }
            } else {
                AdsTestUtils.logs("AppOpenManager", "Will not show ad By App have MoveToBackground")
            }
        }
    }

    fun showAdIfAvailable(activity: Activity) {
        // Timing is checked here and again inside the two-argument overload. The listener does
        // nothing, since the user stays on the current screen.
        if (!checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen MAX NotAvaiable.")
            return
        }
        showAdIfAvailable(activity, object : OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                AdsTestUtils.logs("Empty because the user will go back to the activity that shows the ad")
            }
        })
    }

    //endregion
    fun showAdIfSplash_AppOpenandInterOpen(activity: Activity) {
        // If the app open ad is already showing, do not show the ad again.

        //Check if avaiable to show
        val timeResultOpen: Boolean = checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)
        // The splash path checks timing first and keeps no completion listener. When nothing is
        // cached, it loads with currentActivity, so that must already be set.
        if (!timeResultOpen) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen MAX NotAvaiable.")
            return
        }
        if (isAppOpenShowed) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is already showing.")
            return
        }

        // If the app open ad is not available yet, load the ad.
        if (!isAdCacheAvailable()) {
            AdsTestUtils.logs("AppOpenManager", "The app open ad is not ready yet.")
            if (!AdsTestUtils.isNetworkCountryInEU(myApplication) ||
                GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()
            ) {
                AdsTestUtils.logs("AppOpenManager", "canRequestAds 1 ")
                loadAd(currentActivity!!)
            }
            return
        }
        AdsTestUtils.logs("AppOpenManager", "Will show ad.")
        //Check if avaiable to show
        val timeResult: Boolean = checkTimeShowAppOpenAvaiable(lastTimeShowPopOpenBeta)
        if (!timeResult) {
            AdsTestUtils.logs("AppOpenManager", "TimeShowAppOpen NotAvaiable.")
            return
        }

        if (AdsTestUtils.isInAppPurchase(
                (AppContext.get().context)
            )
        ) return
        if (isAppOpenShowed) return
        if (currentActivity == null) return
        if (AdsTestUtils.getAllCaseShowOpenBeta()) {
            if (!isAppHasBeenTakenToBackground && AdsTestUtils.isFoceShowOpenBetaByApp(
                    (AppContext.get().context)
                )
            ) {
                if (currentActivity != null) {
                    if (isFixAppOpenDuplicate()) {
                        lastTimeShowPopOpenBeta = System.currentTimeMillis()
                        isAppOpenShowed = true
                        val mcurrentUserProperties: UserProperties =
                            AppsUserConfig.getUserProperties()
                        if (AdsTestUtils.isUserShowPremiumWithCount(currentActivity!!) &&
                            AdsTestUtils.isUserPremium(mcurrentUserProperties, currentActivity!!)
                        ) return
                        splashAdOpen!!.show(currentActivity!!)
                        splashAdOpen!!.setOnPaidEventListener { adValue ->
                            val adUnit = AdsTestUtils.getAdmobAppOpenBeta(AppContext.get().context)[0]
                            MyTracking.trackRevenueAdmobFirebase(
                                currentActivity, adValue,
                                splashAdOpen!!.responseInfo, adUnit, "AppOpenBeta"
                            )
                            MyTracking.trackAdRevenueAdmobAppsFlyer(
                                currentActivity, adValue,
                                adUnit, "AppOpenBeta"
                            )
                        }
                    }
                }
            } else {
                AdsTestUtils.logs("AppOpenManager", "Will not show ad By App have MoveToBackground")
            }
        }
    }

    fun showCallbackDissmissAppOpen() {
        // Navigates only from the splash screen and only once per splash run. Resume ads dismissed
        // on other screens leave the user where they were.
        if (currentActivity != null && (mainActivitySkip) != null &&  isSplashActivityName() && !isOpenMainActity) {
            isOpenMainActity = true
            val i = Intent(currentActivity, (mainActivitySkip))
            i.putExtra("pdfPathFromAnotherApp", pdfPath)
            i.putExtra(
                "REQUEST_CODE_EXTRA",
                requestCodeOnGoingNotification
            )
            i.putExtra(
                "PDF_PATH_ON_GOING_NOTI",
                pdfPathOnGoingNotification
            )
            currentActivity!!.startActivity(i)
        }
    }

    fun showInterSplashWhenFinishProcess(activity: Activity?, adCallback: AdCallback?) {
        // Falls back to the splash interstitial only after the app open ad failed to load or show.
        if (checkShowInterWhenAppOpenFail) {
            if (activity != null) {
                checkToShowInterSplash(activity, adCallback)
            }
        }
    }

    fun stopCountDown() {
        disposableCountDown?.dispose()
    }

    fun stopCountDownAppOpen() {
        disposableCountAppOpen?.dispose()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AdsTestUtils.logs("AppOpenManager", "onActivityCreated " + activity.localClassName)
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
        AdsTestUtils.logs("AppOpenManager", "onActivityPaused " + activity.localClassName)
    }

    override fun onActivityResumed(activity: Activity) {
        // While an app open ad is showing, its own activity resumes without becoming
        // currentActivity.
        if (!isIsShowingAds()) {
            currentActivity = activity
        }

        AdsTestUtils.logs("AppOpenManager", "onActivityResumed " + activity.localClassName)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AdsTestUtils.logs("AppOpenManager", "onActivitySaveInstanceState " + activity.localClassName)
    }

    override fun onActivityStarted(activity: Activity) {
        AdsTestUtils.logs(">> onActivityStarted: $activity")
        if (!isIsShowingAds()) {
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {

        AdsTestUtils.logs("AppOpenManager", "onActivityStopped " + activity.localClassName)
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        println("onDestroy App")
        // Resets the shared flags, disposes both countdowns and clears the interstitial-showing
        // flag.
        clearDataBeforeInitSplash()
        stopCountDown()
        stopCountDownAppOpen()
        clearAllAds()
    }

    /** LifecycleObserver methods */
    override fun onPause(owner: LifecycleOwner) {
        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground: Pause true")
        // Process-level pause. The show paths refuse to show while this is true.
        isAppHasBeenTakenToBackground = true
    }

    override fun onResume(owner: LifecycleOwner) {
        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground: Resume false")
        // Only the process-level resume clears the background flag on the splash path of onStart.
        isAppHasBeenTakenToBackground = false
    }

    override fun onStart(owner: LifecycleOwner) {

        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground false: onStart")
        // Splash start: zeroing lastTimeShowPopOpenBeta makes the delay check pass. A cached ad is
        // shown at once if present, and the config sync runs only on the first splash start of the
        // run.
        if (isSplashActivityName()) {
            AdsTestUtils.logs("AppOpenManager", "onStart from Splash")
            lastTimeShowPopOpenBeta = 0L
            val isCache = checkCacheToShowOpenBeta()
            AdsTestUtils.logs("AppOpenManager", "isCacheOpenBeta $isCache")
            if (isFirstOpenSplash){
                scheduleLoadConfig()
                isFirstOpenSplash = false
            }
        } else {
            // A non-splash start is a return to the foreground, so the background flag is cleared
            // before any show check.
            isAppHasBeenTakenToBackground = false
            // Config is synced again only after the configured refresh interval has passed.
            if (isAllowRefeshConfig()) {
                scheduleLoadConfig()
            }
            if (AdsTestUtils.isInAppPurchase(
                    (AppContext.get().context)
                )
            ) return
            // Excluded screens neither show nor load an ad on return.
            if (isActivityNotShowAds()) {
                AdsTestUtils.logs("AppOpenManager", "onStart != Splash, beta not show")
                return
            }
            // Resume mode 1 shows on any activity, and mode 2 only on the configured main
            // activity. Both skip while an interstitial is showing, and any other value shows
            // nothing.
            if (AdsTestUtils.getAllCaseShowOpenBeta()) {
                if (AdsTestUtils.getCheck_appopen_resume((AppContext.get().context)) == 1 &&
                    !isIsIntertialAdsShowing()
                ) {
                    val currentActivity = currentActivity
                    // Show the ad if one isn't already showing.
                    if (currentActivity != null) {
                        showAdIfAvailable(currentActivity)
                    }
                } else if (AdsTestUtils.getCheck_appopen_resume((AppContext.get().context)) == 2 &&
                    !isIsIntertialAdsShowing()
                ) {
                    if (isMainActivityCurrentToShowAds()) {
                        val currentActivity = currentActivity
                        // Show the ad if one isn't already showing.
                        if (currentActivity != null) {
                            showAdIfAvailable(currentActivity)
                        }
                    }
                }
            }
            AdsTestUtils.logs("AppOpenManager","onStart != Splash, beta controlled, Ads showing= ${isIsIntertialAdsShowing()}")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        AdsTestUtils.logs("AppOpenManager", "onMoveToBackground Stop true")
        isAppHasBeenTakenToBackground = true
        // The resume delay is measured from when the app leaves the foreground. With a 30-second
        // delay, returning after 20 seconds shows nothing once an ad has been shown in this run.
        lastTimeShowPopOpenBeta = System.currentTimeMillis()
    }

    /**
     * State here is static, shared by every instance and by other classes through the static
     * accessors below. clearDataBeforeInitSplash resets much of it.
     */
    companion object {
        @Volatile
        private var INSTANCE: AppOpenManager? = null
        private const val LOG_TAG = "AppOpenManager"

        // Config
        private var countAppOpenShowed = 0
        @JvmField
        var lastTimeShowPopOpenBeta: Long = 0

        // Catch Loaded Success To Show Ads ------------------------------------------------------
        @Volatile
        private var typeLoadApi = 0
        private var isHandlerAdsOpen: Boolean = false

        // All Load Server Config To Show Splash OR Resume
        private var isFirstOpenSplash =true


        // Check Not Show Ads
        private var isAppOpenShowed = false
        @JvmField
        var isOpenMainActity = false
        @JvmField
        var isAppHasBeenTakenToBackground = false
        /**
         * Set true on a successful load and on each splash reset, false on a load failure.
         * setAppOpenLoaded can also write it.
         */
        private var isAppOpenLoaded = true

        private var isIntertialAdsShowing = false
        @JvmField
        var hasShowAd: Boolean = false
        @JvmField
        var isCheckAppOpenOrInterSlashShowed: Boolean = false

        private var lastTimeShowAds = 0L

        @Volatile
        private var isLoadConfigSuccess: Boolean = false


        /**
         * Set whenever scheduleLoadConfig runs. Its starting value of 0 makes the first
         * isAllowRefeshConfig check pass.
         */
        private var lastTimeRefreshAPI: Long = 0

        @JvmStatic
        fun clearAllAds() {
            // Only clears the interstitial-showing flag; the cached app open ad is left as it is.
            isIntertialAdsShowing = false
        }

        @JvmStatic
        fun getCountAppOpenShowed(): Int {
            return countAppOpenShowed
        }

        @JvmStatic
        fun getLastTimeShowAds(): Long {
            return lastTimeShowAds
        }

        /*** All area static --------------------------------------*/

        @JvmStatic
        fun isLoadConfigSuccess(): Boolean {
            return isLoadConfigSuccess
        }

        @JvmStatic
        fun getTypeLoadApi(): Int {
            return typeLoadApi
        }


        @JvmStatic
        fun isAppIsInBackground(): Boolean {
            return isAppHasBeenTakenToBackground
        }

        @JvmStatic
        fun isIsAppOpenLoaded(): Boolean {
            return isAppOpenLoaded
        }

        @JvmStatic
        fun isIsIntertialAdsShowing(): Boolean {
            return isIntertialAdsShowing
        }

        @JvmStatic
        fun isIsOpenMainActity(): Boolean {
            return isOpenMainActity
        }

        @JvmStatic
        fun isIsShowingAds(): Boolean {
            // Reports the app open showing flag, not interstitials.
            return isAppOpenShowed
        }

        @JvmStatic
        fun setAppOpenLoaded(booleanValue: Boolean) {
            isAppOpenLoaded = booleanValue
        }

        @JvmStatic
        fun resetAppOpenShowed() {
            isAppOpenShowed = false
        }

        @JvmStatic
        fun setLoadConfigSuccess(isSuccess: Boolean) {
            isLoadConfigSuccess = isSuccess
        }

        @JvmStatic
        fun setCountAppOpenShowed(booleanValue: Int) {
            countAppOpenShowed = booleanValue
        }

        @JvmStatic
        fun setCountAppOpenShowedAuto() {
            countAppOpenShowed++
        }

        @JvmStatic
        fun setIsAppHasBeenTakenToBackground(booleanValue: Boolean) {
            isAppHasBeenTakenToBackground = booleanValue
        }

        @JvmStatic
        fun setIsAppOpenShowed(booleanValue: Boolean) {
            isAppOpenShowed = booleanValue
        }

        @JvmStatic
        fun setIsIntertialAdsShowing(booleanValue: Boolean) {
            isIntertialAdsShowing = booleanValue
        }

        @JvmStatic
        fun setLastTimeShowAds(lastTimeValue: Long) {
            lastTimeShowAds = lastTimeValue
        }

        @JvmStatic
        fun isAllowRefeshConfig(): Boolean {
            val timeShowAds = System.currentTimeMillis()
            val numTime = timeShowAds - lastTimeRefreshAPI
            val timeIsShow = AdsTestUtils.getTime_reload_api(AppContext.get().context)
            // The configured value is in ten-minute units: 3 gives 3*10*60*1000 = 1,800,000 ms. So
            // a refresh is allowed once more than 30 minutes have passed since the last sync
            // start.
            return numTime > timeIsShow * 10 * 60 * 1000L
        }
    }

    init {
        initMaxAppOpen()
        // Registering here means every constructed instance receives both activity and process
        // callbacks. Constructing a second instance registers that one too.
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
