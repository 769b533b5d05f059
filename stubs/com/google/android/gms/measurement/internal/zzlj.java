/* Stand-in for Firebase Analytics measurement internals (com.google.android.gms.internal.measurement / measurement.internal), as the shrunk multi-role classes name them: types and fields only, so those library-piece kinds compile; there is no measurement service here. */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import com.google.android.gms.internal.measurement.zzaa;
import java.util.HashMap;

/** Measurement conversion helpers between bundles, maps and events. */
public final class zzlj {
    /** A bundle's entries as a map (values copied as they are). */
    public static HashMap<String, Object> L(boolean keepNulls, Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value != null || keepNulls) map.put(key, value);
            }
        }
        return map;
    }

    /** An engine event back as a measurement event. */
    public static zzau E(zzaa event) {
        Bundle bundle = new Bundle();
        for (java.util.Map.Entry<String, Object> e : event.c.entrySet()) {
            Object v = e.getValue();
            if (v instanceof String) bundle.putString(e.getKey(), (String) v);
            else if (v instanceof Long) bundle.putLong(e.getKey(), (Long) v);
            else if (v instanceof Double) bundle.putDouble(e.getKey(), (Double) v);
            else if (v != null) bundle.putString(e.getKey(), v.toString());
        }
        return new zzau(event.a, new zzas(bundle), "app", event.b);
    }
}
