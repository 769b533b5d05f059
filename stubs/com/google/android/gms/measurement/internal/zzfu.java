/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

/** Measurement configs: x(appId) = has an event-editing config, k = the loaded engines by app id. */
public final class zzfu {
    public final Cache k = new Cache();

    public boolean x(String appId) { return false; }

    public static final class Cache {
        private final Map<String, Object> entries = new HashMap<>();

        public synchronized Object b(String key) { return entries.get(key); }

        public synchronized void put(String key, Object value) { entries.put(key, value); }
    }
}
