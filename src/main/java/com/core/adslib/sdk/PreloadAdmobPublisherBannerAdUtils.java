/*
 * Preloads one adaptive AdMob banner through a singleton and shares the loaded view through
 * ConstantAds.publisherAdView, so different screens can show the same banner. init builds the
 * AdView with the app context, sets its unit id, listener and size, and loads it when a network is
 * available. Only a successful load publishes the view to ConstantAds. showPublisherBanner moves
 * that view into a caller's container and registers the singleton on the caller's lifecycle, so
 * the shared banner pauses and resumes with that screen.
 */
package com.core.adslib.sdk;

import static android.content.ContentValues.TAG;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.velreza.liveradar.weathermap.R;

public class PreloadAdmobPublisherBannerAdUtils   implements LifecycleObserver {
    public AdView publisherAdView;
    public static PreloadAdmobPublisherBannerAdUtils instance;
    /**
     * Set by the first error-code-3 retry and not cleared in this class, so later no-fill errors
     * do not reload.
     */
    public boolean isReloadAds = false;

    public static PreloadAdmobPublisherBannerAdUtils getInstance() {
        if (instance == null) instance = new PreloadAdmobPublisherBannerAdUtils();
        return instance;
    }

    /**
     * Pause and resume act on the shared view, not the field, so they do nothing until a load has
     * succeeded.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onAdResume() {
        if (ConstantAds.publisherAdView != null) {
            ConstantAds.publisherAdView.resume();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onAdPause() {
        if (ConstantAds.publisherAdView != null) {
            ConstantAds.publisherAdView.pause();
        }
    }

    /**
     * context must be an Activity, or the cast throws ClassCastException. Converts the screen
     * width to dp: e.g. 1080 px at density 2.75 gives 392, which is passed to the adaptive banner size.
     */
    private AdSize getAdSize(Context context) {
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        float adWidth = (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) adWidth);
    }

   public void init(Activity activity) {

       // The view is built and its clicks are counted with the app context, while ad ids and size
       // use the activity.
       this.publisherAdView = new AdView(AppContext.get().getContext());
       this.publisherAdView.setAdUnitId(AdsTestUtils.getBannerOtherAds(activity)[0]);

        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdsTestUtils.logs(TAG, "onAdLoaded " );
                // The view is published only on success, so showPublisherBanner finds nothing to
                // show until the first load completes.
                ConstantAds.publisherAdView = publisherAdView;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Error code 3: no fill, retry once.
                if((!isReloadAds) && (loadAdError.getCode() == 3)){
                    isReloadAds = true;
                    loadAds();
                }
                AdsTestUtils.logs(TAG, "onAdFailedToLoad " + loadAdError.getMessage());
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AdsTestUtils.logs(TAG, "onAdClicked");
                AdsTestUtils.updateClickAds(AppContext.get().getContext());
            }
        });

        publisherAdView.setBackgroundResource(R.drawable.bg_banner_ads);
        // The size is set before any loadAd call; it comes from the activity's current screen
        // width.
        publisherAdView.setAdSize(getAdSize(activity));

       // Without a network, the view is configured but not loaded; a later showPublisherBanner
       // call with nothing published starts the load.
       if(!(NetworkUtil.isNetworkConnect(activity) ))return;
        loadAds();

    }

    private void loadAds(){
       if(publisherAdView == null) return;
       // Only when the ad is not loading already
       if( !publisherAdView.isLoading()){
           publisherAdView.loadAd(AdsTestUtils.getDefaultPublisherAdRequest(AppContext.get().getContext()));
       }
    }

    public void showPublisherBanner(final Activity activity, final Lifecycle lifecycle, final ViewGroup adContainerView) {
        if (activity == null || adContainerView == null) {
            return;
        }
        // Nothing has loaded yet, so this call triggers a load for next time and shows nothing
        // now.
        if (ConstantAds.publisherAdView == null) {
            loadAds();
            return;
        }
        // The observer is registered before the view is moved, so the screen that now holds the
        // banner also pauses and resumes it.
        lifecycle.addObserver(this);
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The shared view can have only one parent, so it is detached from the previous
                // screen's container before it is added here.
                if (ConstantAds.publisherAdView.getParent() != null) {
                    ((ViewGroup) ConstantAds.publisherAdView.getParent()).removeView(ConstantAds.publisherAdView);
                }
                adContainerView.addView(ConstantAds.publisherAdView);
            }
        });


    }
}
