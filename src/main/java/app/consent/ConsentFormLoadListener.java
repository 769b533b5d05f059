/*
 * Callback that receives a consent form once it has loaded successfully.
 */
package app.consent;

public interface ConsentFormLoadListener {
    void onConsentFormLoadSuccess(ConsentForm form);
}
