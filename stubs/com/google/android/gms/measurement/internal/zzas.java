/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** Event parameters: a = the bundle; k0() gives a copy. */
public final class zzas {
    public final Bundle a;

    public zzas(Bundle bundle) { this.a = bundle == null ? new Bundle() : bundle; }

    public Bundle k0() { return new Bundle(a); }
}
