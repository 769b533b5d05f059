/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.model;

/** a = position, b = title, c = snippet, d = icon, e/f = anchor u/v, g = visible. */
public final class MarkerOptions {
    public LatLng a;
    public String b;
    public String c;
    public BitmapDescriptor d;
    public float e = 0.5f;
    public float f = 1.0f;
    public boolean g = true;

    public MarkerOptions position(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        a = position;
        return this;
    }

    public MarkerOptions title(String title) { b = title; return this; }
    public MarkerOptions snippet(String snippet) { c = snippet; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { d = icon; return this; }
    public MarkerOptions anchor(float u, float v) { e = u; f = v; return this; }
    public MarkerOptions visible(boolean visible) { g = visible; return this; }
    public LatLng getPosition() { return a; }
    public String getTitle() { return b; }
}
