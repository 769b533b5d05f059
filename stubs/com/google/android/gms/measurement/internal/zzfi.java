/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** Upload timestamps: g = last backoff, h = last success, i = last failure. */
public final class zzfi {
    public final zzeu g = new zzeu();
    public final zzeu h = new zzeu();
    public final zzeu i = new zzeu();
}
