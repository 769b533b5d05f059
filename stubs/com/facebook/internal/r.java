/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

/** InstrumentManager: m() starts instrumentation, which stays off here. */
public final class r {
    private r() {}

    public static void m() {}
}
