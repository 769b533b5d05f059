// Part of the local weather server: stands in for the AccuWeather API (location search by
// geoposition, text or key; daily and hourly forecasts; current conditions). Temperatures of the
// forecasts are in Fahrenheit, as the service gives them when no metric=true is asked.
package weatherserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Routes AccuWeather-style paths to JSON built from the Places table and the Sky model, so it
 * serves only the table's twelve cities and never reads an apikey parameter, which the real
 * service requires; a key outside the table gets 400 and an unmatched path 404.
 */
final class AccuWeatherApi {
    private AccuWeatherApi() {
    }

    static Reply answer(String path, Map<String, String> q) {
        if (path.startsWith("/maps/")) return AccuWeatherMaps.answer(path, q);
        String language = q.getOrDefault("language", "en-us");
        String[] parts = path.split("/");
        // /locations/v1/cities/geoposition/search.json?q=lat,lon
        if (path.startsWith("/locations/v1/cities/geoposition/search")) {
            double[] latLon = Places.pair(q.get("q"), ",");
            return Reply.json(location(Places.nearest(latLon[0], latLon[1])));
        }
        // /locations/v1/cities/search.json?q=text
        if (path.startsWith("/locations/v1/cities/search")) {
            List<Object> found = new ArrayList<>();
            for (Places.Place place : Places.matching(q.get("q"))) {
                found.add(location(place));
            }
            return Reply.json(Json.a(found));
        }
        if (path.startsWith("/locations/v1/")) {
            return withPlace(strip(parts[parts.length - 1]), place -> Reply.json(location(place)));
        }
        // /forecasts/v1/daily/15day/KEY, /forecasts/v1/hourly/120hour/KEY
        if (path.startsWith("/forecasts/v1/daily/") && parts.length == 6) {
            // Any period from 1 to 240 is accepted here, such as 7day or 3hour, where the real
            // service offers only fixed periods like the 15day and 120hour above.
            int days = count(parts[4], "day");
            return withPlace(parts[5], place -> Reply.json(daily(place, days, language)));
        }
        if (path.startsWith("/forecasts/v1/hourly/") && parts.length == 6) {
            int hours = count(parts[4], "hour");
            return withPlace(parts[5], place -> Reply.json(hourly(place, hours, language)));
        }
        if (path.startsWith("/currentconditions/v1/") && parts.length == 4) {
            return withPlace(parts[3], place -> Reply.json(Json.a(current(place, language))));
        }
        return Reply.error(404, "no such AccuWeather resource " + path);
    }

    private interface PlaceAnswer {
        Reply answer(Places.Place place);
    }

    /** An unknown location key gets the service's 400 with a message. */
    private static Reply withPlace(String key, PlaceAnswer answer) {
        Places.Place place = Places.byKey(strip(key));
        return place == null ? Reply.error(400, "Invalid location key: " + key) : answer.answer(place);
    }

    private static String strip(String segment) {
        return segment.endsWith(".json") ? segment.substring(0, segment.length() - 5) : segment;
    }

    /** "15day" gives 15; anything else is a malformed request. */
    private static int count(String segment, String unit) {
        if (!segment.endsWith(unit)) {
            throw new IllegalArgumentException("bad period " + segment);
        }
        int n = Integer.parseInt(segment.substring(0, segment.length() - unit.length()));
        if (n < 1 || n > 240) {
            throw new IllegalArgumentException("bad period " + segment);
        }
        return n;
    }

    static JsonObject location(Places.Place place) {
        return Json.o("Version", 1, "Key", place.key, "Type", "City", "LocalizedName", place.name, "EnglishName", place.name,
                "Country", Json.o("ID", place.countryCode, "LocalizedName", place.country, "EnglishName", place.country),
                "TimeZone", Json.o("GmtOffset", place.utcOffset),
                "GeoPosition", Json.o("Latitude", place.lat, "Longitude", place.lon));
    }

    private static JsonObject daily(Places.Place place, int days, String language) {
        JsonArray list = new JsonArray();
        long start = Sky.dayStart(place.utcOffset, Sky.now());
        for (int d = 0; d < days; d++) {
            long day = start + d * 86400L;
            // Each day is sampled only three times: at 13:00 and 3:00 for the minimum and maximum,
            // and at 22:00 for the night part.
            Sky noon = Sky.at(place, day + 13 * 3600L);
            Sky night = Sky.at(place, day + 3 * 3600L);
            Sky evening = Sky.at(place, day + 22 * 3600L);
            list.add(Json.o("EpochDate", day,
                    "Temperature", Json.o(
                            "Minimum", Json.o("Value", Sky.fahrenheit(Math.min(night.tempC, noon.tempC)), "Unit", "F", "UnitType", 18),
                            "Maximum", Json.o("Value", Sky.fahrenheit(Math.max(night.tempC, noon.tempC)), "Unit", "F", "UnitType", 18)),
                    "Day", Json.o("Icon", noon.accuIcon(), "IconPhrase", noon.phrase(language), "HasPrecipitation", noon.precipMm > 0,
                            "PrecipitationProbability", noon.pop, "Wind", wind(noon)),
                    "Night", Json.o("Icon", evening.accuIcon(), "IconPhrase", evening.phrase(language), "HasPrecipitation", evening.precipMm > 0)));
        }
        return Json.o("Headline", Json.o("EffectiveEpochDate", start, "Text", Sky.at(place, start + 13 * 3600L).phrase(language)),
                "DailyForecasts", list);
    }

    private static JsonArray hourly(Places.Place place, int hours, String language) {
        JsonArray list = new JsonArray();
        long now = Sky.now();
        long first = now - Math.floorMod(now, 3600L) + 3600;
        for (int h = 0; h < hours; h++) {
            long time = first + h * 3600L;
            Sky sky = Sky.at(place, time);
            list.add(Json.o("EpochDateTime", time, "WeatherIcon", sky.accuIcon(), "IconPhrase", sky.phrase(language),
                    "IsDaylight", sky.day,
                    "Temperature", Json.o("Value", Sky.fahrenheit(sky.tempC), "Unit", "F", "UnitType", 18),
                    "RealFeelTemperature", Json.o("Value", Sky.fahrenheit(sky.feelsC), "Unit", "F", "UnitType", 18),
                    "DewPoint", Json.o("Value", Sky.fahrenheit(sky.dewC), "Unit", "F", "UnitType", 18),
                    "Wind", wind(sky), "RelativeHumidity", sky.humidity,
                    "Visibility", Json.o("Value", Sky.round1(sky.visKm * 0.621371), "Unit", "mi", "UnitType", 2),
                    "UVIndex", sky.uv, "PrecipitationProbability", sky.pop,
                    "TotalLiquid", Json.o("Value", Sky.round1(sky.precipMm / 25.4), "Unit", "in", "UnitType", 1),
                    "CloudCover", sky.clouds));
        }
        return list;
    }

    private static JsonObject wind(Sky sky) {
        return Json.o("Speed", Json.o("Value", Sky.round1(sky.windMs * 2.23694), "Unit", "mi/h", "UnitType", 9),
                "Direction", Json.o("Degrees", sky.windDir, "English", compass(sky.windDir)));
    }

    private static JsonObject current(Places.Place place, String language) {
        long now = Sky.now();
        Sky sky = Sky.at(place, now);
        return Json.o("EpochTime", now, "WeatherText", sky.phrase(language), "WeatherIcon", sky.accuIcon(), "IsDayTime", sky.day,
                "Temperature", both(sky.tempC, "C", Sky.fahrenheit(sky.tempC), "F"),
                "RealFeelTemperature", both(sky.feelsC, "C", Sky.fahrenheit(sky.feelsC), "F"),
                "DewPoint", both(sky.dewC, "C", Sky.fahrenheit(sky.dewC), "F"),
                "RelativeHumidity", sky.humidity,
                "Wind", Json.o("Direction", Json.o("Degrees", sky.windDir, "English", compass(sky.windDir)),
                        "Speed", both(Sky.round1(sky.windMs * 3.6), "km/h", Sky.round1(sky.windMs * 2.23694), "mi/h")),
                "UVIndex", sky.uv,
                "Visibility", both(sky.visKm, "km", Sky.round1(sky.visKm * 0.621371), "mi"),
                "CloudCover", sky.clouds,
                "Pressure", both(sky.pressure, "mb", Sky.round1(sky.pressure * 0.02953), "inHg"));
    }

    private static JsonObject both(double metric, String metricUnit, double imperial, String imperialUnit) {
        return Json.o("Metric", Json.o("Value", metric, "Unit", metricUnit), "Imperial", Json.o("Value", imperial, "Unit", imperialUnit));
    }

    private static String compass(int degrees) {
        String[] names = {"N", "NE", "E", "SE", "S", "SW", "W", "NW"};
        return names[Math.floorMod(Math.round(degrees / 45f), 8)];
    }
}
