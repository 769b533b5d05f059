/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** A rules-engine scope: a() makes a child copy, e(name, value) binds a value. */
public class zzg {
    private final Map<String, zzap> values = new HashMap<>();
    private final zzg parent;

    public zzg() { this(null); }

    public zzg(zzg parent) { this.parent = parent; }

    public zzg a() { return new zzg(this); }

    public void e(String name, zzap value) {
        if (name != null) values.put(name, value);
    }

    public zzap get(String name) {
        zzap v = values.get(name);
        return v != null || parent == null ? v : parent.get(name);
    }
}
