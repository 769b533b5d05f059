/* Stand-in for Firebase (com.google.firebase): nothing is sent anywhere; analytics keeps what it is given in memory, remote config answers its defaults, messaging has no token. */
package com.google.firebase.messaging;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** b = the application context. No token can be had: getToken fails with SERVICE_NOT_AVAILABLE. */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static ScheduledExecutorService syncExecutor;

    public final Context b;

    public FirebaseMessaging(Context context) { this.b = context == null ? null : context.getApplicationContext(); }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(null);
        return instance;
    }

    public Task<String> getToken() { return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE")); }

    public Task<Void> subscribeToTopic(String topic) { return Tasks.forResult(null); }

    public Task<Void> unsubscribeFromTopic(String topic) { return Tasks.forResult(null); }

    public void setAutoInitEnabled(boolean enabled) {}

    /** Schedules the sync task after the delay (in seconds). */
    public static synchronized void b(Runnable task, long delaySeconds) {
        if (syncExecutor == null) syncExecutor = Executors.newSingleThreadScheduledExecutor(new java.util.concurrent.ThreadFactory() {
            private final java.util.concurrent.atomic.AtomicInteger n = new java.util.concurrent.atomic.AtomicInteger();

            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "messaging-sync-" + n.incrementAndGet());
                t.setDaemon(true);
                return t;
            }
        });
        syncExecutor.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
