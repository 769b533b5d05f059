// Part of the local weather server: stands in for the Weatherbit API (hourly and daily forecasts,
// current conditions and air quality for a latitude and longitude; metric units).
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class WeatherbitApi {
    private WeatherbitApi() {
    }

    /**
     * No API key is checked here, unlike the real Weatherbit API, which refuses requests lacking a
     * valid key; only lat and lon are validated.
     */
    static Reply answer(String path, Map<String, String> q) {
        double lat;
        double lon;
        try {
            lat = Places.coordinate(q, "lat", 90);
            lon = Places.coordinate(q, "lon", 180);
        } catch (RuntimeException e) {
            return Reply.error(400, "Invalid Parameters supplied.");
        }
        Places.Place place = Places.nearest(lat, lon);
        int offset = Sky.offset(lon);
        String lang = q.getOrDefault("lang", "en");
        JsonArray data = new JsonArray();
        long now = Sky.now();
        switch (path) {
            case "/v2.0/forecast/hourly": {
                int hours = Integer.parseInt(q.getOrDefault("hours", "48"));
                long first = now - Math.floorMod(now, 3600L);
                for (int h = 0; h < hours; h++) {
                    data.add(reading(Sky.at(lat, lon, offset, first + h * 3600L), first + h * 3600L, lang));
                }
                break;
            }
            case "/v2.0/current": {
                JsonObject reading = reading(Sky.at(lat, lon, offset, now), now, lang);
                reading.addProperty("city_name", place.name);
                reading.addProperty("country_code", place.countryCode);
                data.add(reading);
                break;
            }
            case "/v2.0/forecast/daily": {
                int days = Integer.parseInt(q.getOrDefault("days", "16"));
                long start = Sky.dayStart(offset, now);
                for (int d = 0; d < days; d++) {
                    long day = start + d * 86400L;
                    Sky noon = Sky.at(lat, lon, offset, day + 13 * 3600L);
                    Sky night = Sky.at(lat, lon, offset, day + 3 * 3600L);
                    JsonObject reading = reading(noon, day, lang);
                    reading.addProperty("max_temp", Math.max(noon.tempC, night.tempC));
                    reading.addProperty("min_temp", Math.min(noon.tempC, night.tempC));
                    reading.addProperty("ozone", Sky.round1(280 + 60 * Sky.noise(lat, lon, day, 8)));
                    // Sunrise and sunset are fixed at 06:00 and 18:00 of the longitude-guessed
                    // local day for every place and date, unlike the real API's astronomical
                    // times.
                    reading.addProperty("sunrise_ts", day + 6 * 3600L);
                    reading.addProperty("sunset_ts", day + 18 * 3600L);
                    reading.addProperty("moon_phase_lunation", Sky.round1(((day / 86400.0 - 6.8) / 29.53) % 1));
                    data.add(reading);
                }
                break;
            }
            case "/v2.0/current/airquality": {
                int aqi = WaqiApi.aqi(lat, lon, now);
                data.add(Json.o("aqi", aqi, "pm25", Sky.round1(aqi * 0.4), "pm10", Sky.round1(aqi * 0.6), "o3", Sky.round1(aqi * 0.8),
                        "so2", Sky.round1(aqi * 0.1), "no2", Sky.round1(aqi * 0.3), "co", Sky.round1(aqi * 2.5)));
                break;
            }
            default:
                return Reply.error(404, "no such Weatherbit resource " + path);
        }
        // The timezone is "UTC" plus an offset guessed from longitude, not the IANA zone name the
        // real API returns.
        return Reply.json(Json.o("data", data, "city_name", place.name, "country_code", place.countryCode,
                "lat", lat, "lon", lon, "timezone", "UTC" + (offset >= 0 ? "+" : "") + offset));
    }

    private static JsonObject reading(Sky sky, long time, String lang) {
        return Json.o("ts", time, "temp", sky.tempC, "app_temp", sky.feelsC, "rh", sky.humidity,
                "wind_spd", sky.windMs, "wind_dir", sky.windDir, "pres", sky.pressure, "dewpt", sky.dewC,
                "clouds", sky.clouds, "vis", sky.visKm, "precip", sky.precipMm, "pop", sky.pop, "uv", sky.uv,
                "weather", Json.o("code", sky.bitCode(), "icon", sky.bitIcon(), "description", sky.phrase(lang)));
    }
}
