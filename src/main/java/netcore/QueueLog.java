package netcore;

import android.util.Log;

import java.util.Locale;

/**
 * Logging for the request queue, under the tag "Volley". Debug lines are written only when that
 * tag is loggable at VERBOSE, errors always.
 */
public final class QueueLog {
    public static final String TAG = "Volley";
    public static final boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

    private QueueLog() {
    }

    public static void debug(String format, Object... args) {
        if (DEBUG) {
            Log.d(TAG, buildMessage(format, args));
        }
    }

    public static void error(Throwable tr, String format, Object... args) {
        Log.e(TAG, buildMessage(format, args), tr);
    }

    public static void error(String format, Object... args) {
        Log.e(TAG, buildMessage(format, args));
    }

    /** Prefixes the message with the calling thread's id, e.g. "[12] Cache cleared.". */
    static String buildMessage(String format, Object... args) {
        String msg = (args == null || args.length == 0) ? format : String.format(Locale.US, format, args);
        return String.format(Locale.US, "[%d] %s", Thread.currentThread().getId(), msg);
    }
}
