package items;

import com.velreza.liveradar.weathermap.data.model.weather.DataDay;

/**
 * One row of the daily list: the day's forecast and the location's time zone id, in which the
 * weekday is worked out.
 */
public final class DailyItem {
    public DataDay dataDay;
    public String timezone;
}
