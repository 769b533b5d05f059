/*
 * Preloads a Facebook Audience Network interstitial by walking a list of placement ids, stores it
 * in ConstantAds.intertialFANInApp, and shows it when a frequency cap allows. init starts
 * startLoadAds at index 0; its listener moves to the next index on error and stores the ad on
 * load. On dismissal, the listener destroys the ad and calls init again, so a replacement is
 * preloaded. Both show methods first pass isAllowShowAdsInapp. They then either show at once, or
 * show a loading overlay and wait on a one-second ticker for the configured delay before showing
 * the ad, unless the activity has paused or been destroyed meanwhile. showFANAdsBeforeAdmob hands
 * the failure cases to an AdMob helper, while showInterstitialAds just reports a close.
 */
package com.core.adslib.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class PreloadFacebookIntertitialsAdsUtils implements LifecycleObserver {

    public static PreloadFacebookIntertitialsAdsUtils instances;
    public OnAdsPopupListenner onAdsClose;
    /**
     * True after an ad loads or after every placement has failed; init resets it to false until
     * then.
     */
    public boolean isFinishLoadAds = false;
    /**
     * Set by the lifecycle callbacks of the activity registered in a show method, and read when
     * the show delay ends.
     */
    public boolean isAppInBackground = false;
    /**
     * The ad currently being requested; it is copied into ConstantAds.intertialFANInApp only on
     * success.
     */
    public InterstitialAd intertialInApp;
    /**
     * Milliseconds of the last show; it is shared by all callers and drives the time part of the
     * cap.
     */
    public static long lastTimeShowAds = 0;
    public static int countShowInapp = 0;
    public String TAG = "PreloadFacebookIntertitialsAdsUtils";

    /**
     * Ready means the cached ad exists, has loaded and has not been invalidated.
     */
    private boolean canShowIntertitialAd() {
        return ConstantAds.intertialFANInApp != null && ConstantAds.intertialFANInApp.isAdLoaded() && !ConstantAds.intertialFANInApp.isAdInvalidated();
    }

    /**
     * Fallback path: the AdMob helper shows its own ad, or, if there is none, the caller is told
     * at once that the ad closed.
     */
    private void continueShowAmob(@NonNull OnAdsPopupListenner onAdsClose,
                                  @Nullable OnePublisherIntertitialAdUtils intertialAdUtils) {
        if (intertialAdUtils != null) {
            intertialAdUtils.showInterstitialAds(onAdsClose);
        } else {
            onAdsClose.onAdsClose();
        }
    }

    public static PreloadFacebookIntertitialsAdsUtils getInstances() {
        if (instances == null) {
            instances = new PreloadFacebookIntertitialsAdsUtils();
        }
        return instances;
    }


    /**
     * Both the time gap and the counter's modulus must pass. Example with a 30 s delay and
     * count_preview_back 3: counter 0 and 40 s elapsed gives true, and the counter becomes 1.
     * Counter 1 and counter 2 give false and each step the counter up. Counter 3 with only 10 s
     * elapsed gives false but keeps the counter at 3, so the next call that passes the time check
     * shows.
     */
    private boolean isAllowShowAdsInapp() {
        boolean isChangeTime = System.currentTimeMillis() - lastTimeShowAds > AdsTestUtils.getAdstime_delay(AppContext.get().getContext()) * 1000;
        boolean isAllowShowAds = ConstantAds.countPreviewPhoto % AdsTestUtils.getCount_preview_back(AppContext.get().getContext()) == 0;
        if (isAllowShowAds && isChangeTime) {
            lastTimeShowAds = System.currentTimeMillis();
            ConstantAds.countPreviewPhoto++;
            return true;
        } else {
            if (!isAllowShowAds) {
                ConstantAds.countPreviewPhoto++;
            }
            return false;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAdCreate() {
        AdsTestUtils.logs(TAG, "onAdCreate");
        // The ON_CREATE and ON_RESUME events mark the app as foreground, and ON_PAUSE and
        // ON_DESTROY mark it as background.
        isAppInBackground = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");
        isAppInBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsTestUtils.logs(TAG, "onAdPause");
        isAppInBackground = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsTestUtils.logs(TAG, "onAdResume");
        isAppInBackground = false;
    }

    /**
     * Tries placement index and, through the error callback, the ones after it. For purchasers it
     * returns without setting isFinishLoadAds, so the flag stays false after init.
     */
    private void startLoadAds(final int index) {
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) return;
        // Past the last placement, the round ends with no ad cached.
        if (index >= AdsTestUtils.getPopInAppFbAds(AppContext.get().getContext()).length) {
            isFinishLoadAds = true;
            return;
        }
        intertialInApp = new InterstitialAd(AppContext.get().getContext(),
                AdsTestUtils.getPopInAppFbAds(AppContext.get().getContext())[index]);
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                if (onAdsClose != null) {
                    onAdsClose.onAdOpened();
                }

            }

            // The caller's listener hears the close first; then the shown ad is destroyed and
            // cleared, and init preloads a replacement.
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (onAdsClose != null) {
                    onAdsClose.onAdsClose();
                }
                ConstantAds.intertialFANInApp.destroy();
                ConstantAds.intertialFANInApp = null;
                init();
            }

            public void onError(Ad ad, AdError adError) {
                // Ad error callback: drop this ad and try the next placement
                if (intertialInApp != null) {
                    intertialInApp.destroy();
                    intertialInApp = null;
                }
                // Recursion through the callback; the index check in startLoadAds ends the chain
                // after the last placement.
                startLoadAds(index + 1);
            }

            public void onAdLoaded(Ad ad) {
                // Any earlier cached ad is destroyed before the shared slot takes the new one.
                isFinishLoadAds = true;
                // Interstitial ad is loaded and ready to be displayed
                if (ConstantAds.intertialFANInApp != null) {
                    ConstantAds.intertialFANInApp.destroy();
                    ConstantAds.intertialFANInApp = null;
                }
                ConstantAds.intertialFANInApp = intertialInApp;
            }

            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                AdsTestUtils.logs(TAG, "onAdClicked");
                AdsTestUtils.updateClickAds(AppContext.get().getContext());
            }

            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

        };
        if (!intertialInApp.isAdLoaded()) {
            // Load an ad
            InterstitialAd.InterstitialLoadAdConfig loadAdConfig = intertialInApp.buildLoadAdConfig().withAdListener(interstitialListener).build();
            intertialInApp.loadAd(loadAdConfig);
        }
    }

    /**
     * Returns early when a ready ad is cached, so a usable preload is not replaced. Otherwise it
     * resets isFinishLoadAds and starts from the first placement.
     */
    public void init() {
        if (canShowIntertitialAd()) return;
        isFinishLoadAds = false;
        if (AdsTestUtils.isInAppPurchase(AppContext.get().getContext())) {
            return;
        }
        startLoadAds(0);

    }

    public void showFANAdsBeforeAdmob(final AppCompatActivity activity,
                                      @NonNull OnAdsPopupListenner onAdsClose,
                                      @Nullable OnePublisherIntertitialAdUtils intertialAdUtils) {
        // isAllowShowAdsInapp changes the shared counter and timestamp even when a later step here
        // ends up not showing.
        if (activity == null || !isAllowShowAdsInapp()) {
            onAdsClose.onAdsClose();
            return;
        }
        final boolean isPreLoadAds = isFinishLoadAds;
        // A load round is still running, so the AdMob helper takes over this time.
        if (!isPreLoadAds) {
            continueShowAmob(onAdsClose, intertialAdUtils);
            return;
        }
        // The cached ad is gone or expired: a reload starts for next time, and AdMob covers this
        // request.
        if (ConstantAds.intertialFANInApp == null || ConstantAds.intertialFANInApp.isAdInvalidated()) {
            init();
            continueShowAmob(onAdsClose, intertialAdUtils);
            return;
        }

        if (canShowIntertitialAd()) {
            this.onAdsClose = onAdsClose;
            // A value of 1 shows at once with no overlay or delay; the caller hears onAdsClose
            // from the listener when the ad is dismissed.
            if (AdsTestUtils.getIsNormalPopinapp(activity) == 1) {
                ConstantAds.intertialFANInApp.show();
                return;
            }
            // Observed so that pausing or destroying the activity during the wait sets
            // isAppInBackground.
            activity.getLifecycle().addObserver(this);
            if (activity instanceof BaseAppAdsActivity) {
                ((BaseAppAdsActivity) activity).showLoadingAds();
            }
            // Tick every second until the show delay has passed, then show the ad
            Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, i.a.j.a.a_2.a()).subscribeOn(Schedulers.io()).observeOn(i.a.j.a.a_2.a())
                    .doOnDispose(new Action() {
                        @Override
                        public void run() {
                            if (activity instanceof BaseAppAdsActivity) {
                                ((BaseAppAdsActivity) activity).hideLoadingAds();
                            }
                            // If the activity went to the background during the wait, the ad is
                            // not shown and stays cached, and the caller is released directly.
                            if (!isAppInBackground) {
                                activity.runOnUiThread(() -> {
                                    ConstantAds.intertialFANInApp.show();
                                    // The timestamp is set again at the real show, after the
                                    // delay.
                                    lastTimeShowAds = System.currentTimeMillis();
                                });
                            } else {
                                onAdsClose.onAdsClose();
                            }
                        }
                    }).subscribe(new Observer<Long>() {

                Disposable openAppDisposable;

                @Override
                public void onSubscribe(Disposable d) {
                    openAppDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {

                    // The delay is in milliseconds, and the first tick is 0. With 2000, ticks 0, 1
                    // and 2 arrive, and tick 2 disposes the subscription; disposal runs the
                    // doOnDispose action, which hides the overlay and shows the ad. With 0, the
                    // first tick disposes at once.
                    if (aLong.intValue() * 1000 >= AdsTestUtils.getAdsshow_delay(activity)) {
                        openAppDisposable.dispose();
                    }

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // Ad present but not loaded or invalidated: AdMob covers this request.
            continueShowAmob(onAdsClose, intertialAdUtils);
        }

    }

    /**
     * Same gating and delayed show as showFANAdsBeforeAdmob, but every path that does not show the
     * FAN ad calls onAdsClose at once instead of falling back to AdMob.
     */
    public void showInterstitialAds(final AppCompatActivity activity, @NonNull OnAdsPopupListenner onAdsClose) {
        if (activity == null || !isAllowShowAdsInapp()) {
            onAdsClose.onAdsClose();
            return;
        }
        final boolean isPreLoadAds = isFinishLoadAds;
        if (!isPreLoadAds) {
            onAdsClose.onAdsClose();
            return;
        }
        if (ConstantAds.intertialFANInApp == null || ConstantAds.intertialFANInApp.isAdInvalidated()) {
            // Starts a reload for a later call; this call reports a close without showing
            // anything.
            init();
            onAdsClose.onAdsClose();
            return;
        }

        if (canShowIntertitialAd()) {
            this.onAdsClose = onAdsClose;
            // A value of 1 skips the overlay and the delay.
            if (AdsTestUtils.getIsNormalPopinapp(activity) == 1) {
                ConstantAds.intertialFANInApp.show();
                return;
            }
            activity.getLifecycle().addObserver(this);
            if (activity instanceof BaseAppAdsActivity) {
                ((BaseAppAdsActivity) activity).showLoadingAds();
            }
            // Tick every second until the show delay has passed, then show the ad
            Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, i.a.j.a.a_2.a()).subscribeOn(Schedulers.io()).observeOn(i.a.j.a.a_2.a())
                    .doOnDispose(() -> {
                        if (activity instanceof BaseAppAdsActivity) {
                            ((BaseAppAdsActivity) activity).hideLoadingAds();
                        }
                        // The background check is made when the delay ends, not when the wait
                        // starts.
                        if (!isAppInBackground) {
                            activity.runOnUiThread(() -> {
                                ConstantAds.intertialFANInApp.show();
                                lastTimeShowAds = System.currentTimeMillis();
                            });
                        } else {
                            onAdsClose.onAdsClose();
                        }
                    }).subscribe(new Observer<Long>() {

                Disposable openAppDisposable;

                @Override
                public void onSubscribe(Disposable d) {
                    openAppDisposable = d;
                }

                @Override
                public void onNext(Long aLong) {

                    // Disposes once the elapsed seconds times 1000 reach the show delay, which
                    // triggers the show.
                    if (aLong.intValue() * 1000 >= AdsTestUtils.getAdsshow_delay(activity)) {
                        openAppDisposable.dispose();
                    }

                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            // The cached ad exists but is not ready, so the caller is released.
            onAdsClose.onAdsClose();
        }
    }


}
