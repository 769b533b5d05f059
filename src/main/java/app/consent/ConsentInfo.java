package app.consent;

/** The consent information after an update (see ConsentInfoCallback); its status says whether consent is needed. */
public final class ConsentInfo {

    public final ConsentStatus status;

    public ConsentInfo(ConsentStatus status) {
        this.status = status;
    }
}
