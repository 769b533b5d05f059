package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.app.Application;

import com.core.adslib.sdk.common.appflyers.AppFlyerTrackUtils;

/**
 * Base Application of apps that use the ads library: it makes the library's context available,
 * starts attribution tracking and creates the one AppOpenManager, which the app then configures
 * through getAppOpenManager().
 */
public class BaseOpenApplication extends Application {
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.get().init(this);
        AppFlyerTrackUtils.initAppFlyer(this);
        // One manager per application: it registers itself for this application's lifecycle
        // callbacks when created.
        appOpenManager = new AppOpenManager(this);
    }

    /** The manager the application created in onCreate; null before that. */
    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    /**
     * Starts loading the splash's full-screen ads once the ads SDK may be used: the app open ad and
     * the splash interstitial that stands in when the app open ad cannot show.
     */
    public void loadAd(Activity activity) {
        if (activity == null || AdsTestUtils.isInAppPurchase(activity)) {
            return;
        }
        AppOpenManager manager = getAppOpenManager();
        if (manager != null) {
            manager.loadAd(activity);
        }
        InterSplashManager.getInstance().loadInterSplash(activity);
    }
}
