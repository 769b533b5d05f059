/* Stand-in for Firebase Analytics' measurement internals (com.google.android.gms.internal.measurement): the analytics client keeps events and user properties in memory and sends nothing. */
package com.google.android.gms.internal.measurement;

/** The queued "set user property" action. */
public final class k_2 implements Runnable {
    private final zzef client;
    private final String origin;
    private final String name;
    private final Object value;
    private final boolean fromApp;

    public k_2(zzef client, String origin, String name, Object value, boolean fromApp) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        synchronized (client) {
            if (value == null) client.userProperties.remove(name);
            else client.userProperties.put(name, value);
        }
    }
}
