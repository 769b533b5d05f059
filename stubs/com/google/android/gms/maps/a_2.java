/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;

/** Marker-click listener wrapper handed to the map delegate. */
public final class a_2 {
    private final GoogleMap.OnMarkerClickListener listener;

    public a_2(GoogleMap.OnMarkerClickListener listener) { this.listener = listener; }

    public boolean onMarkerClick(Marker marker) { return listener != null && listener.onMarkerClick(marker); }
}
