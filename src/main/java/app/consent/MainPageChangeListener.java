package app.consent;

/**
 * Told when a consent or privacy options form has been closed; the error is null when the form
 * closed normally.
 */
public interface MainPageChangeListener {
    void onConsentFormDismissed(ConsentError consentError);
}
