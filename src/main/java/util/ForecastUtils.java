package util;

import java.util.ArrayList;

import app.network.request.RequestQueueManager;
import diskcache.FileCache;

/**
 * Helpers for the AccuWeather forecast requests.
 */
public final class ForecastUtils {
    private ForecastUtils() {
    }

    /**
     * Drops any cached 120-hour forecast of this location, so the hourly request that follows is
     * answered by the server and not from the response cache.
     */
    public static void prepareHourly(long locationKey) {
        FileCache cache = (FileCache) RequestQueueManager.getInstance().requestQueue.cache;
        String marker = "/forecasts/v1/hourly/120hour/" + locationKey + "?";
        synchronized (cache) {
            for (String key : new ArrayList<>(cache.entries.keySet())) {
                if (key.contains(marker)) {
                    cache.remove(key);
                }
            }
        }
    }
}
