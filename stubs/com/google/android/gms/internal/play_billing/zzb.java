/* Stand-in for Play Billing internals (com.google.android.gms.internal.play_billing), as the shrunk multi-role classes name them: the billing logger and its log records; no billing service runs here. */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

/** The billing logger: e = debug, f = warning, g = warning with a cause. */
public final class zzb {
    private zzb() {}

    public static void e(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, message);
    }

    public static void f(String tag, String message) { Log.w(tag, message); }

    public static void g(String tag, String message, Throwable error) { Log.w(tag, message, error); }
}
