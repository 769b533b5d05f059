package details;

import com.velreza.liveradar.weathermap.data.model.weather.DataHour;

import java.util.function.Function;

import utils.DateFormatter;

/**
 * Groups the hours of a forecast by day: the key of an hour is its date (yyyy-MM-dd) at a place
 * offsetMillis ahead of UTC, so the keys also sort in day order.
 */
public final class DayKeyFunction implements Function<Object, String> {
    public final Object owner;
    public final int offsetMillis;

    public DayKeyFunction(Object owner, int offsetMillis) {
        this.owner = owner;
        this.offsetMillis = offsetMillis;
    }

    @Override
    public String apply(Object hour) {
        return DateFormatter.format(offsetMillis, ((DataHour) hour).getTime() * 1000L, "yyyy-MM-dd");
    }
}
