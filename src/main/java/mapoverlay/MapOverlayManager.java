/*
 * Turns a GeoJSON feature collection string into map markers. The static updateOverlay first
 * removes every marker the manager holds, records the kind, then adds one marker per Point feature
 * and stores it in markers, so the next update or clear can remove it.
 */
package mapoverlay;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws GeoJSON point features (fires, quakes, lightning) on the map as markers; each update
 * replaces the markers of the previous one.
 */
public final class MapOverlayManager {
    public final List<Marker> markers = new ArrayList<>();
    public int lastKind;

    /** Replaces the manager's markers with the points of the GeoJSON feature collection. */
    public static void updateOverlay(MapOverlayManager manager, GoogleMap map, String geoJson, int kind) {
        // Clearing comes before the null checks, so a null map or GeoJSON still removes the
        // previous markers.
        manager.clear();
        manager.lastKind = kind;
        if (map == null || geoJson == null) {
            return;
        }
        try {
            JSONArray features = new JSONObject(geoJson).optJSONArray("features");
            if (features == null) {
                return;
            }
            for (int i = 0; i < features.length(); i++) {
                JSONObject feature = features.optJSONObject(i);
                JSONObject geometry = feature == null ? null : feature.optJSONObject("geometry");
                if (geometry == null || !"Point".equals(geometry.optString("type"))) {
                    continue;
                }
                // A Point without coordinates throws here and reaches the catch.
                JSONArray coordinates = geometry.getJSONArray("coordinates");
                // GeoJSON puts longitude first.
                LatLng position = new LatLng(coordinates.getDouble(1), coordinates.getDouble(0));
                JSONObject properties = feature.optJSONObject("properties");
                // optString with a null fallback gives a marker without a title when no name
                // exists.
                String title = properties == null ? null : properties.optString("name", null);
                Marker marker = map.addMarker(new MarkerOptions().position(position).title(title));
                if (marker != null) {
                    manager.markers.add(marker);
                }
            }
        } catch (JSONException e) {
            // Markers added earlier in this same call are removed too, so one malformed point
            // leaves the overlay empty.
            manager.clear();
        }
    }

    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }
}
