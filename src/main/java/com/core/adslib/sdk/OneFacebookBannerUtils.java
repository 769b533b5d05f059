/*
 * Loads Audience Network banner ads through a list of placement ids and puts the loaded view into
 * a container. loadBannerFacebook() tries ids[0], moves to the next id only on the no-fill error,
 * and reports through AdFacebookListener. initBannerFacebook() shows the result and keeps it in
 * mAdView; preloadBannerFacebook() stores it in ConstantAds.BANNER_FACEBOOK_CACHE instead.
 * Registered as a lifecycle observer so that ON_DESTROY destroys the held view.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class OneFacebookBannerUtils implements LifecycleObserver {
    public String TAG = "OneFBBanner ";
    public AdView mAdView;
    public Activity activity;

    public OneFacebookBannerUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        TAG = TAG + activity.getClass().getSimpleName();
        // Registration happens in the constructor, so the lifecycle passed in must belong to the
        // screen whose destruction should release the banner.
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onAdCreate() {
        AdsTestUtils.logs(TAG, "onAdCreate");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        AdsTestUtils.logs(TAG, "onAdResume");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        AdsTestUtils.logs(TAG, "onAdPause");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAdDestroy() {
        AdsTestUtils.logs(TAG, "onAdDestroy");
        if (mAdView != null) {
            mAdView.destroy();
            mAdView = null;
        }
    }

    public void initBannerFacebook(final ViewGroup container,
                                   final String[] ids, AdSize adSize) {
        AdsTestUtils.logs("initBannerFacebook");
        loadBannerFacebook(activity, ids, adSize, 0, new AdFacebookListener() {
            @Override
            public void onAdLoaded(AdView view) {
                // A different banner from an earlier load is destroyed before the reference is
                // replaced, so only the newest view is held and later destroyed.
                if (mAdView != null && mAdView != view) {
                    mAdView.destroy();
                }
                mAdView = view;
                addMyBannerView(activity, container, mAdView);
            }

            @Override
            public void onAdFailed() {
            }
        });
    }



    /**
     * The preloaded view is not kept in mAdView, so this instance's ON_DESTROY does not release
     * it.
     */
    public void preloadBannerFacebook(String[] ids, AdSize adSize) {
        loadBannerFacebook(activity, ids, adSize, 0, new AdFacebookListener() {
            @Override
            public void onAdLoaded(AdView view) {
                ConstantAds.BANNER_FACEBOOK_CACHE = view;
            }

            @Override
            public void onAdFailed() {
            }
        });
    }

    /**
     * Every early exit calls onAdFailed, so the listener always gets an answer for the current
     * attempt. For example, with ids ["a","b"], two no-fills move numid to 1 and then 2, and 2 >=
     * length ends the chain with onAdFailed.
     */
    private void loadBannerFacebook(final Context context,
                                    final String[] ids,
                                    final AdSize adSize,
                                    final int numid,
                                    final AdFacebookListener listener) {
        if (context == null) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        if (ids == null) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        if (ids.length == 0) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        if (numid >= ids.length) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        } else {
            // Connectivity is checked again on each step of the chain, so losing the network
            // partway through ends it with a failure.
            if (!NetworkUtil.isNetworkConnect(context)) {
                if (listener != null) {
                    listener.onAdFailed();
                }
                return;
            }

            final String ad_id = ids[numid];
            final AdView adView = new AdView(context,
                    ad_id,
                    adSize);
            AdsTestUtils.logs(TAG, "FBid " + ids[numid]);

            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    AdsTestUtils.logs(TAG, "onError :: " + ad_id + " " + adError.getErrorCode() + "msg :: " + adError.getErrorMessage());

                    // No fill: try the next id.
                    if (adError.getErrorCode() == 1001) {
                        loadBannerFacebook(context,
                                ids,
                                adSize,
                                numid + 1,
                                listener);
                    } else {
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // The load counts only if the callback refers to this adView and the ad has
                    // not been invalidated since loading; otherwise it is reported as a failure.
                    if (adView != null && adView == ad) {
                        if (adView.isAdInvalidated()) {
                            if (listener != null) {
                                listener.onAdFailed();
                            }
                        } else {
                            AdsTestUtils.logs(TAG, "onAdLoaded");
                            if (listener != null) {
                                listener.onAdLoaded(adView);
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener.onAdFailed();
                        }
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                    AdsTestUtils.logs(TAG,"onAdClicked");
                    AdsTestUtils.updateClickAds(context);

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
        }
    }

    /**
     * Removes every child of the view's old parent, not just this view, before it moves the view
     * into a freshly cleared container. Exceptions here are logged and swallowed.
     */
    public void addMyBannerView(Context context, ViewGroup container, AdView adView) {
        if (container == null) {
            return;
        }

        if (adView == null) {
            return;
        }
        try {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            container.removeAllViews();
            container.addView(adView);
        } catch (Exception e) {
            AdsTestUtils.logs(e.getMessage());
        }

    }

    public interface AdFacebookListener {
        void onAdLoaded(AdView view);

        void onAdFailed();
    }
}
