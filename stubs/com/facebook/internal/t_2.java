/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

/** FeatureManager's callback: c(enabled). */
public interface t_2 {
    void c(boolean enabled);
}
