// Part of the local weather server: stands in for the weather.com (radar tiles, storm products, tropical) API.
package weatherserver;

import java.util.Map;

final class WeatherComApi {
    private WeatherComApi() {
    }

    static Reply answer(String path, Map<String, String> q) {
        return Reply.error(404, "not yet answered: " + path);
    }
}
