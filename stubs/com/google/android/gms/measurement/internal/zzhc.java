/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** Event name tables: a = full names, c = their short forms. */
public final class zzhc {
    public static final String[] a = {"app_open", "screen_view", "first_open", "session_start"};
    public static final String[] c = {"_o", "_vs", "_f", "_s"};

    private zzhc() {}
}
