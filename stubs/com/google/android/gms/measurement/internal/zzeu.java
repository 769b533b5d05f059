/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** A stored long preference: b(value) sets it. */
public final class zzeu {
    public long value;

    public void b(long v) { value = v; }

    public long a() { return value; }
}
