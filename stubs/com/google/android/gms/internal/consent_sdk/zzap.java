/* Stand-in for the User Messaging Platform consent SDK internals (com.google.android.gms.internal.consent_sdk), as the shrunk multi-role classes name them: plain data holders for the consent request; nothing is ever sent. */
package com.google.android.gms.internal.consent_sdk;

import java.util.HashMap;
import java.util.Map;

/** The stored consent values sent with a request; a() gives a copy. */
public final class zzap {
    private final Map<String, Object> stored = new HashMap<>();

    public synchronized void put(String key, Object value) { stored.put(key, value); }

    public synchronized Map<String, Object> a() { return new HashMap<>(stored); }
}
