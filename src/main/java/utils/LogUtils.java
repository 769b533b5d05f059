package utils;

/**
 * Master switch of the debug log: logging.Logger writes only while this and its own switch are
 * on. BaseApplication turns both off at start.
 */
public final class LogUtils {

    public static volatile boolean logEnabled = true;

    private LogUtils() {
    }
}
