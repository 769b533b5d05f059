/* Stand-in for Firebase Analytics' measurement internals (com.google.android.gms.internal.measurement): the analytics client keeps events and user properties in memory and sends nothing. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The analytics client: b runs a queued action at once. */
public final class zzef {
    public static final int MAX_EVENTS = 500;

    public final Map<String, Object> userProperties = new HashMap<>();
    public final List<Bundle> events = new ArrayList<>();
    public String userId;

    public void b(Runnable action) { action.run(); }

    public synchronized void logEvent(String origin, String name, Bundle params) {
        Bundle event = params == null ? new Bundle() : new Bundle(params);
        event.putString("_name", name);
        event.putString("_origin", origin);
        events.add(event);
        // Only the latest events are kept, so a long run does not grow without bound.
        if (events.size() > MAX_EVENTS) events.remove(0);
    }
}
