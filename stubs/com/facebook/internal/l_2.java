/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

import android.util.Log;

/** Logger: f(behavior, tag, format, args) logs locally, at debug level. */
public final class l_2 {
    private l_2() {}

    public static void f(Object behavior, String tag, String format, Object... args) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, args));
        }
    }
}
