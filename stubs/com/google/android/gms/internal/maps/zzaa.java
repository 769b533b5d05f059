/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.internal.maps;

import com.google.android.gms.maps.model.PolygonOptions;

/** A polygon on the blank map; zzo removes it. */
public final class zzaa {
    private final PolygonOptions options;
    private final Runnable onRemove;

    public zzaa(PolygonOptions options, Runnable onRemove) {
        this.options = options;
        this.onRemove = onRemove;
    }

    public PolygonOptions options() { return options; }

    public void zzo() throws android.os.RemoteException {
        if (onRemove != null) onRemove.run();
    }
}
