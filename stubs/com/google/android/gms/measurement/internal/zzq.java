/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** App info of a measurement call: a = app id, b = app instance name. */
public final class zzq {
    public final String a;
    public final String b;

    public zzq(String appId, String name) {
        this.a = appId;
        this.b = name;
    }
}
