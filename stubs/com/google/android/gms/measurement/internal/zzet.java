/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** The measurement logger: g = error, j and l = warn, m = info, n = debug, o = verbose. */
public final class zzet {
    public final zzer g = new zzer(Log.ERROR);
    public final zzer j = new zzer(Log.WARN);
    public final zzer l = new zzer(Log.WARN);
    public final zzer m = new zzer(Log.INFO);
    public final zzer n = new zzer(Log.DEBUG);
    public final zzer o = new zzer(Log.VERBOSE);
}
