/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.internal.maps;

import com.google.android.gms.maps.model.MarkerOptions;

/** A marker on the blank map; zzo removes it. */
public final class zzah {
    private final MarkerOptions options;
    private final Runnable onRemove;
    public Object tag;

    public zzah(MarkerOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public MarkerOptions options() { return options; }

    public void zzo() {
        if (onRemove != null) onRemove.run();
    }
}
