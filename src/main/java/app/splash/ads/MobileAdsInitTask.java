package app.splash.ads;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

/**
 * Runs on the UI thread once MobileAds initialization completes; applies the request
 * configuration and mutes ad audio with zero volume.
 */
public final class MobileAdsInitTask implements Runnable {
    /**
     * The empty builder gives a default configuration, replacing any set earlier. Muting plus zero
     * volume silences ad audio.
     */
    @Override
    public void run() {
        AdsTestUtils.logs("onInitializationComplete: ");
        RequestConfiguration requestConfig = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(requestConfig);
        MobileAds.setAppMuted(true);
        MobileAds.setAppVolume(0.0f);
    }
}
