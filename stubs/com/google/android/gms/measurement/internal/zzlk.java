/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

/** A user property: b = name; k0() = its value (null to remove it). */
public final class zzlk {
    public final String b;
    private final Object value;

    public zzlk(String name, Object value) {
        this.b = name;
        this.value = value;
    }

    public Object k0() { return value; }
}
