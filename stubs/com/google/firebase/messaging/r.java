/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

/** The request deduplicator of the messaging client: b = the token requests under way, by key. */
public final class r {
    public final Map<String, Task<?>> b = new HashMap<>();
}
