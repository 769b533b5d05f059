/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

/** A Graph-request completion callback over a crash or error report (kinds 3, 4); never called, as no request is sent. */
public final class d_2 {
    public final Object report;
    public final int kind;

    public d_2(Object report, int kind) {
        this.report = report;
        this.kind = kind;
    }
}
