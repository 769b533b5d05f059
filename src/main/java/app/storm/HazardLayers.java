package app.storm;

import com.google.android.gms.maps.GoogleMap;
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;

import org.json.JSONException;
import org.json.JSONObject;

import geolayer.FeatureLayer;
import overlay.Overlay;
import radar.RadarPresenter;

/**
 * Puts one hazard layer (earthquakes, fires) on the radar map from the GeoJSON features the
 * vector service returned, replacing the layer cached under the same name, and tells the radar
 * screen the load is over.
 */
public final class HazardLayers {

    private HazardLayers() {
    }

    public static void show(RadarPresenter presenter, GoogleMap map, String name, String features) {
        try {
            if (map != null && features != null) {
                Overlay previous = presenter.layerCache.get(name);
                if (previous != null) {
                    previous.clear();
                }
                FeatureLayer layer = new FeatureLayer(map, new JSONObject(features));
                layer.addToMap();
                presenter.layerCache.put(name, layer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (presenter.view instanceof RadarFragment) {
            ((RadarFragment) presenter.view).onViewReady();
        }
    }
}
