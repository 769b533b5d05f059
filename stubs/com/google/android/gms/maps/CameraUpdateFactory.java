/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate newLatLng(LatLng latLng) { return new CameraUpdate(latLng); }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) { return new CameraUpdate(CameraPosition.fromLatLngZoom(latLng, zoom)); }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(position); }

    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(zoom); }
}
