/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

/** FeatureManager: with no fetched settings every feature is disabled. */
public final class w_2 {
    private w_2() {}

    /** checkFeature: answers the callback at once. */
    public static void a(t_2 callback, u_2 feature) { callback.c(c(feature)); }

    /** isEnabled */
    public static boolean c(u_2 feature) { return false; }
}
