/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** The install-referrer client: a = the measurement service. */
public final class zzfl {
    public final zzgd a;

    public zzfl(zzgd service) { this.a = service; }
}
