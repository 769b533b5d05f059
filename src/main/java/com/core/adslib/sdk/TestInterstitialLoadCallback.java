/*
 * Receives the result of the test interstitial load that GDPRConsentManager.loadAd starts. On
 * success it stores the ad, clears the loading flag and records user consent as true. On failure
 * it clears both, records consent as false and shows the privacy options form again. Dismissing
 * that form goes through EmptyConsentCallback into handleConsentDismissed.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.consent.ConsentError;

class TestInterstitialLoadCallback extends InterstitialAdLoadCallback {
  final GDPRConsentManager manager;
  final Activity activity;

  public TestInterstitialLoadCallback(GDPRConsentManager manager,
      final Activity activity) {
    super();
    this.manager = manager;
    this.activity = activity;
  }

  // The result of the privacy options form is not used.
  public static void handleConsentDismissed(ConsentError consentError) {
  }

  @Override
  public void onAdLoaded(@NonNull InterstitialAd ad) {
    // The ad is stored before the flag is cleared, so loadAd keeps refusing to reload while this
    // ad is held.
    GDPRConsentManager.setInterstitialAdTest(this.manager, ad);
    GDPRConsentManager.clearAdIsLoading(this.manager);
    AdsTestUtils.logs("GDPRConsentManager", "onAdLoaded");
    AdsTestUtils.setUserConsent(activity, true);

  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    AdsTestUtils.logs("GDPRConsentManager", loadAdError.getMessage());
    // Clearing the ad and the flag allows a later loadAd to try again.
    GDPRConsentManager.setInterstitialAdTest(this.manager, null);
    GDPRConsentManager.clearAdIsLoading(this.manager);
    AdsTestUtils.setUserConsent(activity, false);
    // Reopens the privacy options so the user can change consent after a failed load.
    GoogleMobileAdsConsentManager.getInstance(activity).showPrivacyOptionsForm(activity,
        new EmptyConsentCallback());
  }
}
