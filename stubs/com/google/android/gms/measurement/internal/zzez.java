/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** The measurement network check: q() = network connected (never, here). */
public class zzez {
    public boolean q() { return false; }
}
