// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the ANR detector: a scheduled executor b and the check d it runs).
package h5;

import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class a_2 {
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "anr-detector");
        t.setDaemon(true);
        return t;
    });
    public static volatile long lastCheck;
    /** Records when the main thread was last checked. */
    public static final Runnable d = () -> {
        if (Looper.getMainLooper() != null) {
            lastCheck = System.currentTimeMillis();
        }
    };

    private a_2() {
    }
}
