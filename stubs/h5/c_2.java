// Library piece: renamed Facebook SDK internals reached only from com.core.adslib.sdk.MultiTaskHandler
// (the ANR handler: started once).
package h5;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final AtomicBoolean a = new AtomicBoolean(false);
    private static volatile boolean reportsSent;

    private c_2() {
    }

    /** Sends the stored ANR reports; there are none without the Facebook SDK. */
    public static void a() {
        reportsSent = true;
    }

    public static boolean isReportsSent() {
        return reportsSent;
    }
}
