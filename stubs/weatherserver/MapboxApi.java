// Part of the local weather server: stands in for Mapbox geocoding (mapbox.places): forward search
// by place name, and reverse lookup of "lon,lat" to the nearest place.
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Serves mapbox.places paths without reading any query parameter, not even the access_token the
 * real service requires; a "lon,lat" query yields only the single nearest table city.
 */
final class MapboxApi {
    private static final String PREFIX = "/geocoding/v5/mapbox.places/";

    private MapboxApi() {
    }

    static Reply answer(String path, Map<String, String> q) {
        if (!path.startsWith(PREFIX) || !path.endsWith(".json")) {
            return Reply.error(404, "Not Found");
        }
        String query = path.substring(PREFIX.length(), path.length() - 5);
        JsonArray features = new JsonArray();
        if (query.matches("\\s*-?[0-9.]+\\s*,\\s*-?[0-9.]+\\s*")) {
            double[] lonLat = Places.pair(query, ",");
            if (Math.abs(lonLat[0]) > 180 || Math.abs(lonLat[1]) > 90) {
                return Reply.error(422, "Query too long or coordinates out of range");
            }
            features.add(feature(Places.nearest(lonLat[1], lonLat[0])));
        } else {
            if (query.trim().isEmpty()) {
                return Reply.error(422, "Query is empty");
            }
            for (Places.Place place : Places.matching(query)) {
                features.add(feature(place));
            }
        }
        return Reply.json(Json.o("type", "FeatureCollection", "query", Json.a((Object[]) query.split(",")), "features", features));
    }

    private static JsonObject feature(Places.Place place) {
        return Json.o("id", "place." + place.key, "type", "Feature", "place_type", Json.a("place"),
                "text", place.name, "place_name", place.name + ", " + place.country,
                "center", Json.a(place.lon, place.lat),
                "geometry", Json.o("type", "Point", "coordinates", Json.a(place.lon, place.lat)),
                "context", Json.a(Json.o("id", "locality." + place.key, "text", place.name),
                        Json.o("id", "country." + place.countryCode, "text", place.country, "short_code", place.countryCode.toLowerCase())));
    }
}
