/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** a = points, b = width, c = colour, d = z-index, f = geodesic, j = joint type. */
public final class PolylineOptions {
    public final List<LatLng> a = new ArrayList<>();
    public float b = 10.0f;
    public int c = 0xff000000;
    public float d;
    public boolean f;
    public int j;

    public PolylineOptions add(LatLng point) { a.add(point); return this; }
    public PolylineOptions width(float width) { b = width; return this; }
    public PolylineOptions color(int color) { c = color; return this; }
    public List<LatLng> getPoints() { return a; }
}
