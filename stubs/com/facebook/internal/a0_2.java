/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/** FetchedAppSettingsManager: f = waiting callbacks, c() = load settings (there is no server to load from). */
public final class a0_2 {
    public static final ConcurrentLinkedQueue<Object> f = new ConcurrentLinkedQueue<>();

    private a0_2() {}

    public static void c() {}
}
