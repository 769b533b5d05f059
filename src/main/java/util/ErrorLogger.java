package util;

import android.util.Log;

/** Logs a caught exception with its stack trace. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Throwable e) {
        Log.e("ErrorLogger", String.valueOf(e), e);
    }
}
