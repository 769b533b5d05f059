package logging;

/** The debug log as the screens and services call it; everything goes to Logger. */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(Object message) {
        Logger.log(message);
    }

    public static void logMessage(String message) {
        Logger.log(message);
    }

    public static void logObject(Object value) {
        Logger.log(value);
    }

    public static void logError(Throwable error) {
        Logger.logError(error);
    }

    public static void logException(Throwable error) {
        Logger.logError(error);
    }
}
