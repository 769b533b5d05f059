/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

/** An event interceptor: a(timestamp, params, origin, name). */
public interface zzhf {
    void a(long timestamp, Bundle params, String origin, String name);
}
