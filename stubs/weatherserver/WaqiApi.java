// Part of the local weather server: stands in for the WAQI (air quality index) API.
package weatherserver;

import java.util.Map;

final class WaqiApi {
    private WaqiApi() {
    }

    static Reply answer(String path, Map<String, String> q) {
        return Reply.error(404, "not yet answered: " + path);
    }
}
