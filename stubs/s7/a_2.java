/* Stand-in for the Google Maps SDK map-fragment internals, as renamed in the shrunk code (s7.g_2 = delegate holder, s7.f_2 = lifecycle delegate, s7.a_2 = map-ready callback wrapper): they hand the blank map of the com.google.android.gms.maps stand-in to its callbacks. */
package s7;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/** Wraps an OnMapReadyCallback; kind 1 is the map-fragment's getMapAsync path. */
public final class a_2 {
    private final OnMapReadyCallback callback;
    public final int kind;

    public a_2(OnMapReadyCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public void onMapReady(GoogleMap map) { callback.onMapReady(map); }
}
