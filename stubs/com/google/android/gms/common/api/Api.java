/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.internal.ClientSettings;

/** An API: its client builder (a), key (b) and name (c). */
public final class Api<O> {
    public final AbstractClientBuilder a;
    public final ClientKey b;
    public final String c;

    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey key) {
        this.c = name;
        this.a = clientBuilder;
        this.b = key;
    }

    public interface Client {
        boolean providesSignIn();
        boolean isConnected();
        void connect();
        void disconnect();
    }

    public static class ClientKey<C extends Client> {}

    public abstract static class AbstractClientBuilder<T extends Client, O> {
        /** buildClient(context, looper, settings, options, connection callbacks, failure listener) */
        public abstract T a(Context context, Looper looper, ClientSettings settings, O options,
                            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
    }
}
