/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.internal.measurement;

/** A value of the measurement rules engine. */
public class zzap {
    public final Object value;

    public zzap(Object value) { this.value = value; }
}
