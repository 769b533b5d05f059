/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {
    public final String a;

    public MapStyleOptions(String json) { this.a = json; }

    /** The app's map style; the blank map draws none, so an empty style list. */
    public static MapStyleOptions k0(Context context) { return new MapStyleOptions("[]"); }
}
