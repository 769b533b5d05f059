// Part of the local weather server: stands in for the AccuWeather API.
package weatherserver;

import java.util.Map;

final class AccuWeatherApi {
    private AccuWeatherApi() {
    }

    static Reply answer(String path, Map<String, String> q) {
        if (path.startsWith("/maps/")) return AccuWeatherMaps.answer(path, q);
        return Reply.error(404, "not yet answered: " + path);
    }
}
