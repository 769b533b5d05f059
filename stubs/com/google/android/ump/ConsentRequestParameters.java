/* Stand-in for the User Messaging Platform consent SDK (com.google.android.ump): consent is never required here; ads may be requested and no form is shown. */
package com.google.android.ump;

/**
 * Holds the consent request options set on its builder; options left unset stay false or null.
 */
public class ConsentRequestParameters {
    private final boolean underAge;
    private final ConsentDebugSettings debugSettings;
    private final String admobAppId;

    private ConsentRequestParameters(Builder builder) {
        this.underAge = builder.underAge;
        this.debugSettings = builder.debugSettings;
        this.admobAppId = builder.admobAppId;
    }

    public boolean isTagForUnderAgeOfConsent() { return underAge; }
    public ConsentDebugSettings getConsentDebugSettings() { return debugSettings; }

    public static class Builder {
        private boolean underAge;
        private ConsentDebugSettings debugSettings;
        private String admobAppId;

        public Builder setTagForUnderAgeOfConsent(boolean underAge) { this.underAge = underAge; return this; }
        public Builder setConsentDebugSettings(ConsentDebugSettings settings) { this.debugSettings = settings; return this; }
        public Builder setAdMobAppId(String id) { this.admobAppId = id; return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(this); }
    }
}
