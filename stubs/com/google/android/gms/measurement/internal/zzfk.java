/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** An install-referrer connection: a = package name, b = client. */
public final class zzfk {
    public final String a;
    public final zzfl b;

    public zzfk(String packageName, zzfl client) {
        this.a = packageName;
        this.b = client;
    }
}
