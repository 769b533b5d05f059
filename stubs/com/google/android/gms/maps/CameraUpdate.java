/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps;

/** a: what the camera moves to (a LatLng, a CameraPosition or a zoom level). */
public final class CameraUpdate {
    public final Object a;

    CameraUpdate(Object target) { this.a = target; }
}
