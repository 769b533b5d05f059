/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** a = points, c = stroke width, d = stroke colour, e = fill colour, h = geodesic, j = stroke joint type. */
public final class PolygonOptions {
    public final List<LatLng> a = new ArrayList<>();
    public float c = 10.0f;
    public int d = 0xff000000;
    public int e = 0;
    public boolean h;
    public int j;

    public PolygonOptions add(LatLng point) { a.add(point); return this; }
    public PolygonOptions strokeWidth(float width) { c = width; return this; }
    public PolygonOptions strokeColor(int color) { d = color; return this; }
    public PolygonOptions fillColor(int color) { e = color; return this; }
    public List<LatLng> getPoints() { return a; }
}
