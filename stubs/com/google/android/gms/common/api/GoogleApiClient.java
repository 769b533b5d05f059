/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.zabe;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GoogleApiClient {
    /** Every client built, weakly held. */
    public static final Set<GoogleApiClient> a = Collections.newSetFromMap(new WeakHashMap<GoogleApiClient, Boolean>());

    public abstract void connect();
    public abstract void disconnect();
    public abstract boolean isConnected();

    /** connect, under its shrunk name */
    public void a() { connect(); }

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);
        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        public final Set<Object> a = new HashSet<>();
        public final Set<Object> b = new HashSet<>();
        public int c;
        public View d;
        public final Map<Api<?>, Object> e = new HashMap<>();
        public final Context f;
        public final androidx.collection.ArrayMap<Api<?>, Object> g = new androidx.collection.ArrayMap<>();
        public int h = -1;
        public Looper i;
        public GoogleApiAvailability j = GoogleApiAvailability.getInstance();
        public Api.AbstractClientBuilder k;
        public final ArrayList<ConnectionCallbacks> l = new ArrayList<>();
        public final ArrayList<OnConnectionFailedListener> m = new ArrayList<>();

        public Builder(Context context) {
            this.f = context;
            this.i = context.getMainLooper();
        }

        public Builder addApi(Api<?> api) {
            g.put(api, null);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            l.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            m.add(listener);
            return this;
        }

        /**
         * The zabe gets an empty client map and a fresh empty API map, so APIs put in g by addApi
         * never get a client. Nothing checks that any API was added, unlike the SDK's build, which
         * throws IllegalArgumentException when none was.
         */
        public GoogleApiClient build() {
            Map<Api.ClientKey, Api.Client> clients = new HashMap<>();
            zabe client = new zabe(f, new java.util.concurrent.locks.ReentrantLock(), i, null, j, k,
                    new androidx.collection.ArrayMap<Api<?>, Boolean>(), l, m, clients, h, 3, new ArrayList<>());
            synchronized (a) {
                a.add(client);
            }
            return client;
        }
    }
}
