/*
 * Loads and shows one rewarded ad for the host activity and reports the outcome to a
 * RewardedVideoListener. init preloads an ad when no purchase is recorded, the network is up and
 * no ad is held. loadAndShowNow shows a held ad at once, or starts a load and polls on the main
 * thread until the load callbacks set finishLoadAds or a tick limit is reached. On dismissal the
 * shared coins value picks unlock or retry, and the ad is dropped so each loaded ad is shown once.
 * As a lifecycle observer, the destroy event stops the poll and releases the ad.
 */
package com.core.adslib.sdk

import android.app.Activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.core.adslib.sdk.common.track.TrackingLibUtils
import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.core.adslib.sdk.openbeta.MyTracking
import io.reactivex.rxjava3.core.Observable
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.Observer
import scheduler.MainThreadScheduler

import java.util.concurrent.TimeUnit

class OneRewardAdsUtils(private val activity: Activity, lifecycle: Lifecycle) : DefaultLifecycleObserver {

    /**
     * Set true by both load callbacks; the poll reads it to stop waiting, and loadAndShowNow
     * resets it before an on-demand load.
     */
    private var finishLoadAds = false
    /**
     * Cleared after every failure report and on the purchase path, so a later callback cannot
     * report again to the same caller.
     */
    var onAdsListenner: RewardedVideoListener? = null

    /**
     * Non-null means an ad is ready to show; cleared after dismissal, failed show, failed load and
     * destroy, so the next request loads a fresh ad.
     */
    private var rewardedVideoAdPreLoad: RewardedAd? = null
    /**
     * Handle of the polling subscription, kept so a new poll or destroy can stop the old one.
     */
    private var openAppDisposable: Disposable? = null

    private var TAG = "OneRewardAdsUtils "

    /**
     * Amount from the last earned reward; reset to 0 on each load, so 0 at dismissal means no
     * reward was granted for this ad.
     */
    private var coins = 0

    private val onPaidEventListener: OnPaidEventListener =
        OnPaidEventListener { adValue ->
            val mAdsId = AdsTestUtils.getRewardAdsId(activity)
            // Revenue is reported with the held ad's response info, so the ad must still be held
            // when the paid event arrives.
            MyTracking.trackRevenueAdmobFirebase(activity, adValue, rewardedVideoAdPreLoad!!.responseInfo, mAdsId, "RewardAd")
            MyTracking.trackAdRevenueAdmobAppsFlyer(activity, adValue, mAdsId, "RewardAd")
        }

    private val onUserEarnedRewardListener: OnUserEarnedRewardListener =
        OnUserEarnedRewardListener { rewardItem -> // Handle the reward.
            coins = rewardItem.amount
            AdsTestUtils.logs("RewardAd :: onUserEarnedReward :: $coins")
        }

    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                TrackingLibUtils.subscribeEvent(activity, "Reward_Ad_Click")
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                AdsTestUtils.logs("RewardAd :: onAdDismissedFullScreenContent :: $coins")
                AdsTestUtils.logs("RewardAd :: onAdsListenner :: $onAdsListenner")
                // Example: a user who closes early leaves coins at 0 and gets onRetryVideoReward;
                // a reward of 10 gives onUnlockFeatures.
                if (coins == 0) {
                    if (onAdsListenner != null) {
                        onAdsListenner!!.onRetryVideoReward()
                    }
                } else {
                    if (onAdsListenner != null) {
                        onAdsListenner!!.onUnlockFeatures()
                    }
                }
                rewardedVideoAdPreLoad = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                rewardedVideoAdPreLoad = null
                if (onAdsListenner != null) {
                    onAdsListenner!!.onRewardedVideoAdLoadedFail()
                    onAdsListenner = null
                }
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
            }
        }

    init {
        TAG += activity.javaClass.simpleName
        // Registration is what makes onDestroy run the cleanup below.
        lifecycle.addObserver(this)
    }

    private fun loadAds() {
        val mAdsId = AdsTestUtils.getRewardAdsId(activity)
        val adRequest = AdsTestUtils.getDefaultAdRequest(activity)
        RewardedAd.load(activity, mAdsId, adRequest, object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                finishLoadAds = true
                if (onAdsListenner != null) {
                    onAdsListenner!!.onRewardedVideoAdLoadedFail()
                    onAdsListenner = null
                }
                rewardedVideoAdPreLoad = null
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                super.onAdLoaded(rewardedAd)
                rewardedVideoAdPreLoad = rewardedAd
                val options = ServerSideVerificationOptions.Builder()
                    .build()
                rewardedVideoAdPreLoad!!.setServerSideVerificationOptions(options)
                finishLoadAds = true
                // Resetting here makes the next dismissal depend only on this ad's reward.
                coins = 0
            }
        })

    }

    private fun onAdDestroy() {
        // Disposing stops the poll, so it cannot call showAd after the activity is gone.
        if (openAppDisposable != null && !openAppDisposable!!.isDisposed) {
            openAppDisposable!!.dispose()
        }
        rewardedVideoAdPreLoad = null
    }

    private fun showAd() {
        rewardedVideoAdPreLoad!!.fullScreenContentCallback = fullScreenContentCallback
        rewardedVideoAdPreLoad!!.onPaidEventListener = onPaidEventListener
        rewardedVideoAdPreLoad!!.show(activity, onUserEarnedRewardListener)
    }

    fun init() {
        if (activity == null) {
            return
        }
        // Each early return skips preloading; init never reports to a listener.
        if (AdsTestUtils.isInAppPurchase(activity)) {
            return
        }
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return
        }
        if (rewardedVideoAdPreLoad != null) {
            return
        }
        loadAds()
    }

    fun loadAndShowNow(mListenner: RewardedVideoListener?) {
        onAdsListenner = mListenner
        if (AdsTestUtils.isInAppPurchase(activity)) {
            // On these two paths mListenner is dereferenced with !!, so callers must pass a
            // non-null listener.
            onAdsListenner!!.onUnlockFeatures()
            onAdsListenner = null
            return
        }
        if (activity == null || !NetworkUtil.isNetworkConnect(activity)) {
            onAdsListenner!!.onRewardedVideoAdLoadedFail()
            onAdsListenner = null
            return
        }
        if (rewardedVideoAdPreLoad != null) {
            showAd()
            return
        }

        // TH: rewardedVideoPreAd chưa được tải
        finishLoadAds = false
        loadAds()
        // Poll every 250 ms until loading has finished or the tick count reaches 60 (15 s)
        Observable.interval(250L, TimeUnit.MILLISECONDS, MainThreadScheduler.get())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Disposing any earlier poll keeps a single poll running when this method is
                    // called again.
                    openAppDisposable?.dispose()
                    openAppDisposable = d
                }

                override fun onNext(aLong: Long) {
                    // interval emits 0 after 250 ms, so tick 60 arrives after 61 periods, about
                    // 15.25 s, whether or not loading finished.
                    if (finishLoadAds || aLong.toInt() == 60) {
                        // Showing is skipped when the app is in the background; that case and a
                        // missing ad both report failure instead.
                        if (rewardedVideoAdPreLoad != null && !AppOpenManager.isAppIsInBackground()) {
                            showAd()
                        } else {
                            if (onAdsListenner != null) {
                                onAdsListenner!!.onRewardedVideoAdLoadedFail()
                                onAdsListenner = null
                            }
                        }
                        // Disposing after one decision ensures the ad is shown or failure reported
                        // only once per poll.
                        openAppDisposable!!.dispose()
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Only the destroy event does work; the other lifecycle callbacks are empty.
        onAdDestroy()
    }
}
