/* Stand-in for Google Play services location (com.google.android.gms.location, fused location): there is no fix until a test calls FusedLocationProviderClient.setLastLocation. */
package com.google.android.gms.location;

import android.content.Context;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.zzbm;

public final class LocationServices {
    /** API (shrunk name a) */
    public static final Api<Object> a = new Api<>("LocationServices.API", new LocationClientBuilder(), new Api.ClientKey());
    public static final Api<Object> API = a;
    /** SettingsApi (shrunk name b) */
    public static final zzbm b = new zzbm();
    public static final zzbm SettingsApi = b;

    private LocationServices() {}

    /** Builds the location API's client; it needs no remote service, so it connects at once. */
    static final class LocationClientBuilder extends Api.AbstractClientBuilder<Api.Client, Object> {
        @Override
        public Api.Client a(Context context, android.os.Looper looper, com.google.android.gms.common.internal.ClientSettings settings,
                            Object options, com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks callbacks,
                            com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener failedListener) {
            return new Api.Client() {
                private boolean connected;

                @Override public boolean providesSignIn() { return false; }
                @Override public boolean isConnected() { return connected; }
                @Override public void connect() { connected = true; }
                @Override public void disconnect() { connected = false; }
            };
        }
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
