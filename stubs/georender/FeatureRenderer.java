// Stand-in for android-maps-utils' GeoJsonRenderer (renamed georender.FeatureRenderer): draws a
// layer's point features as markers with their point style, and routes marker clicks to the
// layer's click listener.
package georender;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import geolayer.MapFeature;

import java.util.ArrayList;
import java.util.Map;

public class FeatureRenderer {
    public final GoogleMap map;
    /** Each feature and the marker drawn for it (null until drawn). */
    public final Map<MapFeature, Object> features;
    public final FeatureCollection markerCollection = new FeatureCollection();
    public final FeatureCollection polygonCollection = new FeatureCollection();
    public final FeatureCollection polylineCollection = new FeatureCollection();
    public boolean layerOnMap = false;

    public FeatureRenderer(GoogleMap map, Map<MapFeature, Object> features) {
        this.map = map;
        this.features = features;
    }

    public void addLayerToMap() {
        if (layerOnMap) {
            return;
        }
        layerOnMap = true;
        for (MapFeature feature : new ArrayList<>(features.keySet())) {
            features.put(feature, addFeature(feature));
        }
        map.setOnMarkerClickListener(marker -> {
            FeatureClickListener listener = markerCollection.clickListener;
            return listener != null && listener.onMarkerClick(marker);
        });
    }

    public void removeLayerFromMap() {
        for (Map.Entry<MapFeature, Object> entry : features.entrySet()) {
            if (entry.getValue() instanceof Marker) {
                ((Marker) entry.getValue()).remove();
            }
            entry.setValue(null);
        }
        layerOnMap = false;
    }

    Marker addFeature(MapFeature feature) {
        // Only point features are drawn here, and this renderer observes no feature, so a later
        // style change is not redrawn; android-maps-utils also draws lines and polygons and
        // redraws a feature when its style changes.
        if (feature.point == null) {
            return null;
        }
        MarkerOptions style = feature.pointStyle.markerOptions;
        MarkerOptions options = new MarkerOptions()
                .position(feature.point)
                .title(style.b)
                .snippet(style.c)
                .anchor(style.e, style.f)
                .visible(style.g);
        if (style.d != null) {
            options.icon(style.d);
        }
        return map.addMarker(options);
    }

    /** The feature drawn as this marker, or null. */
    public MapFeature getFeature(Object mapObject) {
        for (Map.Entry<MapFeature, Object> entry : features.entrySet()) {
            if (entry.getValue() != null && entry.getValue().equals(mapObject)) {
                return entry.getKey();
            }
        }
        return null;
    }
}
