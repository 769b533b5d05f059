/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

/**
 * The built API client. Connecting needs no remote service here: it reports onConnected to the
 * registered callbacks on the client's looper. Enqueued calls (d) run at once.
 */
public final class zabe extends GoogleApiClient {
    private final Context context;
    private final Lock lock;
    private final Looper looper;
    private final List<ConnectionCallbacks> connectionCallbacks;
    private final List<OnConnectionFailedListener> failedListeners;
    private final Map<?, ?> clients;
    private boolean connected;

    public zabe(Context context, Lock lock, Looper looper, ClientSettings settings, GoogleApiAvailability availability,
                Api.AbstractClientBuilder signInBuilder, Map<?, ?> apiFlags, List<ConnectionCallbacks> connectionCallbacks,
                List<OnConnectionFailedListener> failedListeners, Map<?, ?> clients, int clientId, int signInMode,
                ArrayList<?> clientCallbacks) {
        this.context = context;
        this.lock = lock;
        this.looper = looper == null ? Looper.getMainLooper() : looper;
        this.connectionCallbacks = new ArrayList<>(connectionCallbacks);
        this.failedListeners = new ArrayList<>(failedListeners);
        this.clients = clients;
    }

    /** selectSignInMode: 1 when a client provides sign-in, else 3. */
    public static int e(Collection<?> clients, boolean preferSignIn) {
        for (Object c : clients) {
            if (c instanceof Api.Client && ((Api.Client) c).providesSignIn()) return preferSignIn ? 1 : 2;
        }
        return 3;
    }

    @Override
    public void connect() {
        lock.lock();
        try {
            if (connected) return;
            connected = true;
        } finally {
            lock.unlock();
        }
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                for (ConnectionCallbacks c : connectionCallbacks) c.onConnected(new Bundle());
            }
        });
    }

    @Override
    public void disconnect() {
        lock.lock();
        try {
            connected = false;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isConnected() {
        lock.lock();
        try {
            return connected;
        } finally {
            lock.unlock();
        }
    }

    public Looper getLooper() { return looper; }

    public Context getContext() { return context; }

    /** enqueue: the call runs at once and its pending result is returned. */
    public <R extends com.google.android.gms.common.api.Result, T extends BasePendingResult<R>> T d(T call) {
        if (call instanceof Runnable) ((Runnable) call).run();
        return call;
    }
}
