// Stand-in for android-maps-utils' GeoJsonLayer (renamed geolayer.FeatureLayer): parses a GeoJSON
// FeatureCollection and draws its point features as markers on the (stand-in) map.
package geolayer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import georender.FeatureRenderer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class FeatureLayer extends overlay.Overlay {
    public final FeatureRenderer renderer;

    public FeatureLayer(GoogleMap map, JSONObject geoJson) throws JSONException {
        Map<MapFeature, Object> features = new LinkedHashMap<>();
        JSONArray array = geoJson.optJSONArray("features");
        if ("Feature".equals(geoJson.optString("type"))) {
            array = new JSONArray().put(geoJson);
        }
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                MapFeature feature = parseFeature(array.getJSONObject(i));
                features.put(feature, null);
            }
        }
        this.renderer = new FeatureRenderer(map, features);
    }

    static MapFeature parseFeature(JSONObject json) throws JSONException {
        String id = json.has("id") ? json.get("id").toString() : null;
        Map<String, String> properties = new HashMap<>();
        JSONObject props = json.optJSONObject("properties");
        if (props != null) {
            Iterator<String> keys = props.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                properties.put(key, props.isNull(key) ? null : props.get(key).toString());
            }
        }
        LatLng point = null;
        JSONObject geometry = json.optJSONObject("geometry");
        // Only Point geometry is read here; any other type leaves the feature without geometry,
        // whereas android-maps-utils also parses lines, polygons, multi-geometries and geometry
        // collections.
        if (geometry != null && "Point".equals(geometry.optString("type"))) {
            JSONArray coordinates = geometry.getJSONArray("coordinates");
            // GeoJSON gives longitude first.
            point = new LatLng(coordinates.getDouble(1), coordinates.getDouble(0));
        }
        return new MapFeature(id, properties, point);
    }

    public void addToMap() {
        renderer.addLayerToMap();
    }

    @Override
    public void removeLayerFromMap() {
        renderer.removeLayerFromMap();
    }

    public Iterable<MapFeature> getFeatures() {
        return renderer.features.keySet();
    }
}
