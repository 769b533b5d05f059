package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import app.consent.ConsentError;
import app.consent.MainPageChangeListener;

/**
 * One per process: asks the consent SDK whether consent is needed, shows its form when it is, and
 * tells whether ads may be requested.
 */
public final class GoogleMobileAdsConsentManager {
    private static volatile GoogleMobileAdsConsentManager instance;

    private final ConsentInformation consentInformation;

    /** Told once consent gathering has ended; the error is null when it ended normally. */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(ConsentError consentError);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            synchronized (GoogleMobileAdsConsentManager.class) {
                if (instance == null) {
                    Context app = context.getApplicationContext();
                    instance = new GoogleMobileAdsConsentManager(app != null ? app : context);
                }
            }
        }
        return instance;
    }

    public boolean canRequestAds() {
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Updates the consent information, shows the consent form if the SDK says one is required, and
     * then tells the listener, with the error if either step failed.
     */
    public void gatherConsentRechecktoShow(Activity activity, String admobAppId,
            OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setAdMobAppId(admobAppId)
                .build();
        AdsTestUtils.logs("ConsentManager", "requestConsentInfoUpdate");
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> complete(listener, formError)),
                formError -> complete(listener, formError));
    }

    /** Shows the privacy options form; the listener is told when it closes. */
    public void showPrivacyOptionsForm(Activity activity, MainPageChangeListener listener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
            if (listener != null) {
                listener.onConsentFormDismissed(toConsentError(formError));
            }
        });
    }

    private static void complete(OnConsentGatheringCompleteListener listener, FormError formError) {
        AdsTestUtils.logs("ConsentManager", "consent gathered, error: " + formError);
        if (listener != null) {
            listener.consentGatheringComplete(toConsentError(formError));
        }
    }

    private static ConsentError toConsentError(FormError formError) {
        return formError == null ? null : new ConsentError(formError.getErrorCode(), formError.getMessage());
    }
}
