package lists;

import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import java.util.List;

/**
 * Safe look-ups in a forecast's daily list: a missing daily block or an index outside the list
 * gives null instead of throwing.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object getItem(List<?> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** The day at index in the forecast's daily data (a DataDay), or null. */
    public static Object getDay(Weather weather, int index) {
        if (weather == null || weather.getDaily() == null) {
            return null;
        }
        return getItem(weather.getDaily().getData(), index);
    }

    public static Object getItem(Weather weather, int index) {
        return getDay(weather, index);
    }

    public static Object getDailyData(Weather weather, int index) {
        return getDay(weather, index);
    }

    public static Object getDayAt(Weather weather, int index) {
        return getDay(weather, index);
    }

    /** The parts joined in order, each null part as "null" (as string concatenation writes it). */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinParts(String... parts) {
        return concat(parts);
    }

    public static String join(String... parts) {
        return concat(parts);
    }

    /** A new builder that starts with text. */
    public static StringBuilder q(String text) {
        StringBuilder sb = new StringBuilder();
        sb.append(text);
        return sb;
    }
}
