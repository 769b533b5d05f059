package app.weather.radar.core.maps.overlay;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

import java.lang.ref.WeakReference;

/** The one place the animated overlays find their map, context and listener (set by the map view). */
public final class OverlayManager {
    private static final OverlayManager instance = new OverlayManager();

    public WeakReference<Context> contextRef = new WeakReference<>(null);
    public WeakReference<GoogleMap> mapRef = new WeakReference<>(null);
    public OverlayListener listener;

    public static OverlayManager getInstance() {
        return instance;
    }
}
