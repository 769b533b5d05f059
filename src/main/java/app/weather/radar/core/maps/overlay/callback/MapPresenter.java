package app.weather.radar.core.maps.overlay.callback;

import android.widget.RelativeLayout;

import com.velreza.liveradar.weathermap.radar.libs.maps.WMapView;

/** Joins a radar map screen to its map view: the view reports to the screen's callback. */
public class MapPresenter {
    public final RelativeLayout container;
    public final MapViewCallback callback;
    public final WMapView mapView;

    public MapPresenter(RelativeLayout container, MapViewCallback callback, WMapView mapView) {
        this.container = container;
        this.callback = callback;
        this.mapView = mapView;
        if (mapView != null) {
            mapView.setListener(callback);
        }
    }
}
