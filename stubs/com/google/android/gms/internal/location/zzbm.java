/* Stand-in for Google Play services location (com.google.android.gms.location, fused location): there is no fix until a test calls FusedLocationProviderClient.setLastLocation. */
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.zabe;
import com.google.android.gms.location.LocationSettingsRequest;

/** SettingsApi: checkLocationSettings enqueues the check on the client. */
public final class zzbm {
    public p7.i_2 checkLocationSettings(zabe client, LocationSettingsRequest request) {
        return client.d(new p7.i_2(client, request));
    }
}
