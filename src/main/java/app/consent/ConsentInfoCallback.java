/*
 * Callback handed the updated ConsentInfo when consent information is refreshed.
 */
package app.consent;

public interface ConsentInfoCallback {
    void onConsentInfoUpdated(ConsentInfo consentInfo);
}
