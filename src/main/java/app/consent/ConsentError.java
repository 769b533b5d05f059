package app.consent;

/**
 * An error from the consent flow: a code and a readable message, as the consent SDK reports them.
 */
public final class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public String toString() {
        return errorCode + ": " + message;
    }
}
