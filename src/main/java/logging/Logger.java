package logging;

import android.util.Log;

import utils.LogUtils;

/**
 * The app's debug log. BaseApplication turns it off at start, so release runs write nothing;
 * while enabled, each message goes to logcat under the app's tag.
 */
public final class Logger {

    public static final String TAG = "WeatherRadar";

    /** Whether messages are written (LogUtils.logEnabled must be on as well). */
    public static volatile boolean enabled = true;

    private Logger() {
    }

    /** Writes a value (its text; a throwable with its stack trace). */
    public static void log(Object message) {
        if (!enabled || !LogUtils.logEnabled) {
            return;
        }
        if (message instanceof Throwable) {
            Log.d(TAG, String.valueOf(message), (Throwable) message);
        } else {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /** Writes a failure as an error with its stack trace. */
    public static void logError(Throwable error) {
        if (enabled && LogUtils.logEnabled) {
            Log.e(TAG, String.valueOf(error), error);
        }
    }
}
