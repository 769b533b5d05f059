/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.model;

public final class TileOverlay {
    public final TileOverlayOptions options;
    private boolean removed;

    public TileOverlay(TileOverlayOptions options) { this.options = options; }

    public void remove() { removed = true; }

    /** The overlay's delegate, as the shrunk code reaches it: z0 removes the overlay. */
    public final Delegate a = new Delegate();

    public final class Delegate {
        public void z0() throws android.os.RemoteException { remove(); }
    }

    /** Shrunk: forgets the removed overlay's delegate; nothing is held here. */
    public void a() {}
    public void clearTileCache() {}
    public boolean isRemoved() { return removed; }
    public void setVisible(boolean visible) { options.b = visible; }
    public void setTransparency(float transparency) { options.d = transparency; }
}
