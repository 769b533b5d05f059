// Part of the local weather server: stands in for the Weatherbit API.
package weatherserver;

import java.util.Map;

final class WeatherbitApi {
    private WeatherbitApi() {
    }

    static Reply answer(String path, Map<String, String> q) {
        return Reply.error(404, "not yet answered: " + path);
    }
}
