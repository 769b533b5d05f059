package app.splash.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity;

/**
 * Fires once Google Mobile Ads SDK initialization completes and hops back to the UI thread
 * to run MobileAdsInitTask.
 */
public final class MobileAdsInitListener implements OnInitializationCompleteListener {

    /**
     * Held strongly until the listener is dropped.
     */
    public final SplashActivity activity;

    public MobileAdsInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The completion callback may arrive off the main thread. runOnUiThread runs the task at
        // once if already on it, otherwise posts it.
        activity.runOnUiThread(new MobileAdsInitTask());
    }
}
