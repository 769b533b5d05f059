/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.internal.maps;

import com.google.android.gms.maps.model.PolylineOptions;

/** A polyline on the blank map; zzo removes it. */
public final class zzad {
    private final PolylineOptions options;
    private final Runnable onRemove;

    public zzad(PolylineOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public PolylineOptions options() { return options; }

    public void zzo() throws android.os.RemoteException {
        if (onRemove != null) onRemove.run();
    }
}
