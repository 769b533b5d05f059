/* Stand-in for Google Play services base (com.google.android.gms.common): no Play services here; a client never connects to a service, and these types carry only what the code reads. */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/** Per-API connection callbacks: records the last result for its API. */
public final class zat implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final Api<?> a;
    public final boolean b;
    public ConnectionResult c;

    public zat(Api<?> api, boolean optional) {
        this.a = api;
        this.b = optional;
    }

    @Override
    public void onConnected(Bundle bundle) { c = new ConnectionResult(ConnectionResult.SUCCESS); }

    @Override
    public void onConnectionSuspended(int cause) {}

    @Override
    public void onConnectionFailed(ConnectionResult result) { c = result; }
}
