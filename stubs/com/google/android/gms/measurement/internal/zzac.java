/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** A conditional user property: c = the property it sets. */
public final class zzac {
    public final zzlk c;

    public zzac(zzlk property) { this.c = property; }
}
