/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** The measurement service client: b = the service, e = the remote binder when connected (never here). */
public class zzjz {
    public final Object b;
    public zzej e;

    public zzjz(zzgd service) { this.b = service; }

    /** restarts the idle-disconnect timer */
    public void x() {}
}
