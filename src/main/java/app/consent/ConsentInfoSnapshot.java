/*
 * Holds consent state: ad permission, a status message and a form holder. The copy constructor
 * shares the other's form reference rather than cloning it.
 */
package app.consent;

import forms.FormHolder;

public final class ConsentInfoSnapshot {
    public final boolean canRequestAds;
    public String statusMessage;
    public FormHolder consentForm;

    public ConsentInfoSnapshot(ConsentInfoSnapshot other) {
        this.canRequestAds = other.canRequestAds;
        this.statusMessage = other.statusMessage;
        this.consentForm = other.consentForm;
    }
}
