/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** An event as the rules engine sees it: a = name, b = time, c = parameters. */
public final class zzaa {
    public final String a;
    public final long b;
    public final Map<String, Object> c;

    public zzaa(String name, long timestamp, Map<String, Object> params) {
        this.a = name;
        this.b = timestamp;
        this.c = params == null ? new HashMap<String, Object>() : params;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zzaa && ((zzaa) o).a.equals(a) && ((zzaa) o).b == b && ((zzaa) o).c.equals(c);
    }

    @Override
    public int hashCode() { return a.hashCode() * 31 + c.hashCode(); }
}
