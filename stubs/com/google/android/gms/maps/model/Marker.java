/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.model;

import com.google.android.gms.internal.maps.zzah;

public final class Marker {
    public final zzah a;

    public Marker(zzah delegate) {
        if (delegate == null) throw new NullPointerException("null reference");
        this.a = delegate;
    }

    public LatLng getPosition() { return a.options().a; }
    public String getTitle() { return a.options().b; }
    public Object getTag() { return a.tag; }
    public void setTag(Object tag) { a.tag = tag; }
    public void setVisible(boolean visible) { a.options().g = visible; }
    public boolean isVisible() { return a.options().g; }
    public void remove() { a.zzo(); }

    @Override
    public boolean equals(Object o) { return o instanceof Marker && ((Marker) o).a == a; }

    @Override
    public int hashCode() { return a.hashCode(); }
}
