/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook.internal;

import java.io.File;
import java.io.FilenameFilter;

/** Instrument report file filters: kind 1 crash, 2 crash shield, 3 thread check, 4 error, 5 anr. */
public final class m0_2 implements FilenameFilter {
    private final int kind;

    public m0_2(int kind) { this.kind = kind; }

    @Override
    public boolean accept(File dir, String name) {
        String prefix;
        switch (kind) {
            case 1: prefix = "crash_log_"; break;
            case 2: prefix = "shield_log_"; break;
            case 3: prefix = "thread_check_log_"; break;
            case 4: prefix = "error_log_"; break;
            default: prefix = "anr_log_"; break;
        }
        return name != null && name.matches("^" + prefix + "[0-9]+\\.json$");
    }
}
