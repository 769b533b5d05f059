/*
 * Decides, after checking consent, whether the test interstitial may be loaded. Both
 * checkConsentAndShowDlg variants fetch the GoogleMobileAdsConsentManager singleton. If privacy
 * options are required, they either load directly or start gathering consent again. Then, if ads
 * can already be requested, they call initializeMobileAdsSdk. Asynchronous consent results come
 * back through IndexedCallback or ConsentListenerAdapter into the static handle methods. Load
 * state lives in adIsLoading and interstitialAdTest, which TestInterstitialLoadCallback resets
 * through the static setters. googleMobileAdsConsentManager is assigned only in the check methods,
 * so the onConsentChecked paths rely on one of those having run first.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;

import com.core.adslib.sdk.openbeta.AdsIdConstants;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.consent.ConsentError;
import callback.IndexedCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class GDPRConsentManager {

  private static final String LOG_TAG = "GDPRConsentManager";
  /**
   * getAndSet(true) returns the previous value, so only the first call on this instance sees false
   * and goes on to loadAd. A failed load never clears this flag.
   */
  private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
  private static final String AD_UNIT_ID_TEST = "ca-app-pub-3940256099942544/1033173712";
  private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

  /**
   * True from the start of InterstitialAd.load until either load callback runs; it keeps requests
   * from overlapping.
   */
  private boolean adIsLoading;
  private InterstitialAd interstitialAdTest = null;

  // Entry points used by the callback classes.
  public static void handleRewardConsentResult(GDPRConsentManager manager, Application application,
      Activity activity, OnConsentGatheringCompleteListener listener, ConsentError consentError) {
    manager.onRewardConsentChecked(application, activity, listener, consentError);
  }

  public static void handleConsentResult(GDPRConsentManager manager, Application application,
      Activity activity, ConsentError consentError) {
    manager.onConsentChecked(application, activity, consentError);
  }

  /**
   * Called by TestInterstitialLoadCallback after either load outcome so that loadAd may run again.
   */
  public static void clearAdIsLoading(GDPRConsentManager manager) {
    manager.adIsLoading = false;
  }

  /**
   * Set to the loaded ad on success and to null on failure, which lets a later loadAd retry.
   */
  public static void setInterstitialAdTest(GDPRConsentManager manager, InterstitialAd interstitialAdTest) {
    manager.interstitialAdTest = interstitialAdTest;
  }

  private void initializeMobileAdsSdk(final Application application, Activity activity) {
    if (isMobileAdsInitializeCalled.getAndSet(true)) {
      AdsTestUtils.logs("isMobileAdsInitializeCalled: ");
      return;
    }
    loadAd(activity);
  }


  /**
   * A consent error is only logged; the decision rests entirely on canRequestAds, so consent
   * stored earlier can still allow the load.
   */
  private void onConsentChecked(final Application application, Activity activity, ConsentError consentError) {
    if (consentError != null) {
        AdsTestUtils.logs(
                LOG_TAG, String.format("%s: %s", consentError.errorCode, consentError.message));

    }
    if (googleMobileAdsConsentManager.canRequestAds()) {
      AdsTestUtils.logs(LOG_TAG, "canRequestAds 5 ");
      initializeMobileAdsSdk(application, activity);
    }
  }

  private void onRewardConsentChecked(final Application application, Activity activity,
      OnConsentGatheringCompleteListener onConsentGatheringCompleteListener,
      ConsentError consentError) {
    if (consentError != null) {
        AdsTestUtils.logs(
                LOG_TAG, String.format("%s: %s", consentError.errorCode, consentError.message));

    }
    if (googleMobileAdsConsentManager.canRequestAds()) {
      AdsTestUtils.logs(LOG_TAG, "canRequestAds 5 ");
      initializeMobileAdsSdk(application, activity);
    }
    // The caller's listener is always notified, after any load has started, with the same error
    // (possibly null).
    onConsentGatheringCompleteListener.consentGatheringComplete(consentError);

  }

  /**
   * Example: privacy options required, ads allowed and force-show set. loadAd runs at the first
   * branch, and the check below then reaches loadAd again through initializeMobileAdsSdk, which
   * returns at once because adIsLoading is already true.
   */
  public void checkConsentAndShowDlg(final Application application, Activity activity){
    googleMobileAdsConsentManager =
            GoogleMobileAdsConsentManager.getInstance(
                    application);
    // Privacy options required: load the test ad or gather consent again
    if (GoogleMobileAdsConsentManager.getInstance(activity).isPrivacyOptionsRequired()) {
      if(googleMobileAdsConsentManager.canRequestAds() && AdsTestUtils.isForceShowConsent(application)){
        loadAd(activity);
      } else{
        // Gathering is asynchronous; its result goes to onConsentChecked through the
        // IndexedCallback, while the check below runs at once against the current consent state.
        googleMobileAdsConsentManager.gatherConsentRechecktoShow(
            activity,
            AdsIdConstants.Admob_APP_ID,
            new IndexedCallback(this, application, activity, 1));
      }
    }
    // Runs whichever branch was taken above, so consent that already allows ads starts the load
    // without waiting for a new gathering result.
    if (googleMobileAdsConsentManager.canRequestAds()) {
      AdsTestUtils.logs("initializeMobileAdsSdk from step2");
      AdsTestUtils.logs(LOG_TAG, "canRequestAds 5 ");
      initializeMobileAdsSdk(application, activity);
    }
  }


  /**
   * Same flow as checkConsentAndShowDlg, except that the gathering result also reaches the
   * caller's listener through ConsentListenerAdapter.
   */
  public void checkConsentAndShowDlgforReward(
      final Application application,
      Activity activity,
      OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
    googleMobileAdsConsentManager =
        GoogleMobileAdsConsentManager.getInstance(application);
    if (GoogleMobileAdsConsentManager.getInstance(activity).isPrivacyOptionsRequired()) {
      if (googleMobileAdsConsentManager.canRequestAds() && AdsTestUtils.isForceShowConsent(application)) {
        loadAd(activity);
      } else {
        googleMobileAdsConsentManager.gatherConsentRechecktoShow(
            activity,
            AdsIdConstants.Admob_APP_ID,
            new ConsentListenerAdapter(this, application, activity, onConsentGatheringCompleteListener));
      }
    }
    if (googleMobileAdsConsentManager.canRequestAds()) {
      AdsTestUtils.logs("initializeMobileAdsSdk from step2");
      AdsTestUtils.logs(LOG_TAG, "canRequestAds 5 ");
      initializeMobileAdsSdk(application, activity);
    }
  }


  public void loadAd(final Activity activity){
    // Returns while a load is in flight or while a loaded ad is held, so at most one request
    // exists and a loaded ad is never replaced.
    if (adIsLoading || interstitialAdTest != null) {
      return;
    }
    // Set before the load call so that a second call arriving before the callback returns early.
    adIsLoading = true;

    InterstitialAd.load(
        activity, AD_UNIT_ID_TEST, new AdRequest.Builder().build(),
        new TestInterstitialLoadCallback(this, activity));
  }


}
