// Part of the local weather server: stands in for the WAQI (World Air Quality Index) feed of the
// station nearest to "geo:lat;lon".
package weatherserver;

import java.util.Map;

final class WaqiApi {
    private WaqiApi() {
    }

    static Reply answer(String path, Map<String, String> q) {
        // /feed/geo:LAT;LON/
        String geo = path.substring("/feed/".length()).replace("/", "");
        if (!geo.startsWith("geo:")) {
            return Reply.error(404, "Unknown station");
        }
        double[] latLon;
        try {
            latLon = Places.pair(geo.substring(4), ";");
        } catch (RuntimeException e) {
            return Reply.error(400, "Invalid geo position");
        }
        long now = Sky.now();
        int aqi = aqi(latLon[0], latLon[1], now);
        Places.Place place = Places.nearest(latLon[0], latLon[1]);
        return Reply.json(Json.o("status", "ok", "data", Json.o("aqi", aqi, "idx", Integer.parseInt(place.key),
                "city", Json.o("name", place.name + ", " + place.country, "geo", Json.a(place.lat, place.lon)),
                "dominentpol", "pm25",
                "iaqi", Json.o("pm25", v(aqi), "pm10", v(aqi * 0.6), "o3", v(aqi * 0.4), "no2", v(aqi * 0.3),
                        "so2", v(aqi * 0.1), "co", v(aqi * 0.05)),
                "time", Json.o("v", now))));
    }

    private static Object v(double value) {
        return Json.o("v", Sky.round1(value));
    }

    /** The index of the place and hour: 10 to 189, worse where it is busy and still. */
    static int aqi(double lat, double lon, long epochSeconds) {
        return 10 + (int) (180 * Sky.noise(lat, lon, Math.floorDiv(epochSeconds, 3600L), 9));
    }
}
