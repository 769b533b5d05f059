/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzad;

public final class Polyline {
    public final zzad a;

    public Polyline(zzad delegate) {
        if (delegate == null) throw new NullPointerException("null reference");
        this.a = delegate;
    }

    public void remove() {
        try {
            a.zzo();
        } catch (android.os.RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
    public java.util.List<LatLng> getPoints() { return a.options().a; }
}
