/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.internal.measurement;

/** The event-editing rules engine: c = current state; b(event) runs the rules (none here). */
public final class zzc {
    public final zzab c = new zzab();

    public boolean b(zzaa event) throws zzd {
        c.a = event;
        c.b = event;
        c.c.clear();
        return false;
    }
}
