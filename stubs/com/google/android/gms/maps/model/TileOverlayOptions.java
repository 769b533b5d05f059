/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.model;

public final class TileOverlayOptions {
    public TileProvider a;
    public boolean b = true;
    public float c;
    public float d;

    public TileOverlayOptions tileProvider(TileProvider provider) { a = provider; return this; }
    public TileOverlayOptions visible(boolean visible) { b = visible; return this; }
    public TileOverlayOptions zIndex(float zIndex) { c = zIndex; return this; }
    public TileOverlayOptions transparency(float transparency) { d = transparency; return this; }
}
