// Part of the local weather server: stands in for the AccuWeather maps API (frame lists of the
// radar, satellite and future-radar tile series for a box).
package weatherserver;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class AccuWeatherMaps {
    static final long STEP = 10 * 60 * 1000L;
    static final int FRAMES = 12;

    private AccuWeatherMaps() {
    }

    /**
     * .../{radar/globalSIR | satellite/globalIR}/preferred_box_products: the 12 frames up to now
     * (10-minute steps, oldest first); radar/futureSIR: the 12 frames from now on.
     */
    static Reply answer(String path, Map<String, String> q) {
        if (!path.endsWith("/preferred_box_products") || q.get("toplat") == null) {
            return Reply.error(404, "no such maps product " + path);
        }
        boolean future = path.contains("/futureSIR/");
        long now = System.currentTimeMillis() / STEP * STEP;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder frames = new StringBuilder();
        for (int i = 0; i < FRAMES; i++) {
            long t = future ? now + i * STEP : now - (FRAMES - 1 - i) * STEP;
            frames.append(i == 0 ? "\"" : ",\"").append(format.format(new Date(t))).append('"');
        }
        return Reply.json("{\"Frames\":[" + frames + "]}");
    }
}
