/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** One log level of the measurement logger. */
public final class zzer {
    private final int priority;

    public zzer(int priority) { this.priority = priority; }

    public void a(String message) { Log.println(priority, "FA", message); }

    public void b(Object arg, String message) { Log.println(priority, "FA", message + ": " + arg); }

    public void c(Object arg1, String message, Object arg2) { Log.println(priority, "FA", message + ": " + arg1 + ", " + arg2); }
}
