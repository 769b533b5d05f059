package app.util.exception;

/**
 * Runtime exception that skips capturing a stack trace.
 */
public final class StacklessException extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    /**
     * Returning this skips stack capture, so throwing is cheap and the trace stays empty.
     */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
