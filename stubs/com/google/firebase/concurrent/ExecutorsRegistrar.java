/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/** Firebase's shared executors, each made once on first get: a = background, b = lite, c = blocking. */
public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = lazy(4);
    public static final Supplier<ScheduledExecutorService> b = lazy(Math.max(2, Runtime.getRuntime().availableProcessors()));
    public static final Supplier<ScheduledExecutorService> c = lazy(2);

    private ExecutorsRegistrar() {}

    private static Supplier<ScheduledExecutorService> lazy(final int threads) {
        return new Supplier<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) executor = Executors.newScheduledThreadPool(threads, new java.util.concurrent.ThreadFactory() {
            private final java.util.concurrent.atomic.AtomicInteger n = new java.util.concurrent.atomic.AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "firebase-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
                return executor;
            }
        };
    }
}
