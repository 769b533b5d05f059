/*
 * Ad callback for the splash screen: on close or next action it first runs AdCallback's own
 * handling, then asks the SplashActivity held in the holder to continue.
 */
package app.splash.ads;

import com.core.adslib.sdk.admob.AdCallback;
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity;

import app.data.holder.AppDataHolder;

/**
 * Forwards the close/next-action ad events to SplashActivity.goToMainIfReady().
 */
public final class SplashAdCallback extends AdCallback {

    /**
     * The holder's second field must hold a SplashActivity, or each callback throws
     * ClassCastException.
     */
    public final AppDataHolder splashHost;

    public SplashAdCallback(AppDataHolder splashHost) {
        this.splashHost = splashHost;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        ((SplashActivity) splashHost.second).goToMainIfReady();
    }

    @Override
    public void onNextAction() {
        super.onNextAction();
        ((SplashActivity) splashHost.second).goToMainIfReady();
    }
}
