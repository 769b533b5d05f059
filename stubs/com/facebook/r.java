/* Stand-in for the Facebook SDK (com.facebook), as the shrunk code names its pieces: the SDK is never initialised here, so every feature reports disabled, no Graph request is sent and nothing is logged remotely. */
package com.facebook;

import android.content.Context;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The SDK's settings: a() = application context, b() = Graph API base URL, c() = executor. */
public final class r {
    /** Feature switches the SDK turns on from its settings: l, m and n. */
    public static volatile boolean l = false;
    public static volatile boolean m = false;
    public static volatile boolean n = false;
    private static volatile Context applicationContext;
    private static Executor executor;

    private r() {}

    /** sdkInitialize: remembers the application context. */
    public static void sdkInitialize(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }

    /** getApplicationContext; the SDK must have been initialised. */
    public static Context a() {
        Context context = applicationContext;
        if (context == null) throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        return context;
    }

    /** getGraphApiDomain URL */
    public static String b() { return "https://graph.facebook.com"; }

    /** getExecutor */
    public static synchronized Executor c() {
        if (executor == null) executor = Executors.newCachedThreadPool(new java.util.concurrent.ThreadFactory() {
            private final java.util.concurrent.atomic.AtomicInteger n = new java.util.concurrent.atomic.AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "facebook-sdk-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        return executor;
    }
}
