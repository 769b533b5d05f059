/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** The measurement service binder: a = its uploader/runner; o1 records an event. */
public class zzgv {
    public final zzlh a;

    public zzgv(zzlh runner) { this.a = runner; }

    public void o1(zzau event, zzq appInfo) {}
}
