// Stand-in for the UMP consent SDK's ConsentRequestParameters (internal renamed form).
package consentparams;

import consentdebug.DebugSettings;

public final class RequestParameters {
    public final boolean underAgeOfConsent;
    public final String applicationId;
    public final DebugSettings debugSettings;

    public RequestParameters(boolean underAgeOfConsent, String applicationId, DebugSettings debugSettings) {
        this.underAgeOfConsent = underAgeOfConsent;
        this.applicationId = applicationId;
        this.debugSettings = debugSettings;
    }
}
