// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the in-app purchase logging manager: an enabled flag and its start).
package x4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class j_2 {
    public static final AtomicBoolean b = new AtomicBoolean(false);
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private j_2() {
    }

    /** Starts purchase logging once, when enabled. */
    public static void a() {
        if (b.get()) {
            started.set(true);
        }
    }

    public static boolean isStarted() {
        return started.get();
    }
}
