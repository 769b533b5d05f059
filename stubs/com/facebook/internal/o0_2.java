/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

/** Utility: H() = data processing restricted (no such option is set here). */
public final class o0_2 {
    private o0_2() {}

    public static boolean H() { return false; }
}
