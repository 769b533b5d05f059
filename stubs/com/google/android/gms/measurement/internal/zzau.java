/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** A measurement event: a = name, b = parameters, c = origin, d = time. */
public final class zzau {
    public final String a;
    public final zzas b;
    public final String c;
    public final long d;

    public zzau(String name, zzas params, String origin, long timestamp) {
        this.a = name;
        this.b = params;
        this.c = origin;
        this.d = timestamp;
    }

    @Override
    public String toString() { return "origin=" + c + ",name=" + a + ",params=" + (b == null ? "{}" : b.a.toString()); }
}
