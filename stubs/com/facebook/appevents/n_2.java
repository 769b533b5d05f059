/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.appevents;

/** App-event auto-logging manager (named only by class). */
public final class n_2 {
    private n_2() {}
}
