package com.google.firebase.messaging;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.MobileAds;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;
import com.velreza.liveradar.weathermap.ui.splash.PrivacyWebViewClient;
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity;

import app.splash.ads.MobileAdsInitListener;

/**
 * The app's deferred task, kept under this shrunk name; what it runs depends on kind:
 * <ul>
 *   <li>5: after a language change, recreates the activity so it shows the new language;</li>
 *   <li>6: shows the privacy page's web view once it has loaded;</li>
 *   <li>7: fades out the privacy page's loading overlay;</li>
 *   <li>8: starts the Mobile Ads SDK for the splash screen (run on its own thread); completion
 *       comes back through MobileAdsInitListener;</li>
 *   <li>9: after a completed purchase, leaves the premium screen for the main screen.</li>
 * </ul>
 */
public final class f0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                Activity activity = (Activity) target;
                if (activity != null && !activity.isFinishing()) {
                    activity.recreate();
                }
                return;
            }
            case 6:
                ((WebView) target).setVisibility(View.VISIBLE);
                return;
            case 7:
                PrivacyWebViewClient.hideLoadingView((PrivacyWebViewClient) target);
                return;
            case 8: {
                SplashActivity activity = (SplashActivity) target;
                MobileAds.initialize(activity, new MobileAdsInitListener(activity));
                return;
            }
            case 9:
                ((PremiumActivity) target).closePremium(true);
                return;
            default:
                throw new IllegalStateException("f0_2 has no kind " + kind);
        }
    }
}
