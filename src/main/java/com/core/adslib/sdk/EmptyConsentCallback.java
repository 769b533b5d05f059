/*
 * Handles dismissal of the privacy options form by passing the error to
 * TestInterstitialLoadCallback.handleConsentDismissed, which ignores it.
 */
package com.core.adslib.sdk;

import app.consent.ConsentError;
import app.consent.MainPageChangeListener;

public final class EmptyConsentCallback implements MainPageChangeListener {
    @Override
    public final void onConsentFormDismissed(ConsentError consentError) {
        TestInterstitialLoadCallback.handleConsentDismissed(consentError);
    }
}
