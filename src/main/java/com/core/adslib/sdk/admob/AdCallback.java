package com.core.adslib.sdk.admob;

/**
 * Told what became of a full-screen ad shown from the splash: closed after showing, or skipped
 * (nothing to show), so the caller moves on either way. Override what you need.
 */
public class AdCallback {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(String message) {
    }

    public void onAdShowed() {
    }

    public void onAdClosed() {
    }

    public void onNextAction() {
    }
}
