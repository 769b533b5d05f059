// Renamed small holder merged next to AndroidX Lifecycle classes; kind 1 is the per-model-class
// cache of a loader registry (a plain map, as Glide's ModelLoaderCache keeps it).
package androidx.lifecycle;

import java.util.HashMap;

public final class b0_2 {
    public final int kind;
    public final HashMap<Object, Object> cache;

    public b0_2(int kind) {
        this.kind = kind;
        this.cache = kind == 1 ? new HashMap<>() : null;
    }
}
