/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

/** Validate: c(x) checks a value is present. */
public final class p0_2 {
    private p0_2() {}

    public static void c(Object value) {
        if (value == null) throw new NullPointerException("Argument cannot be null");
    }
}
