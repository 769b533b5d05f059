/*
 * Binds one day's group of hourly forecasts into a sectioned list: the header comes from the day's
 * first hour and each row from one DataHour. Times are formatted by DateFormatter at the place's
 * offsetMillis. Temperatures are converted to Fahrenheit only when the units ask for it.
 */
package daily;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.WeatherHelper;
import app.weather.helpers.AppUtils;
import utils.DateFormatter;

/**
 * One day of the hourly forecast page: a header with the day's date and one row per hour (time at
 * the location, icon, summary, chance of rain, temperature).
 */
public final class DailySection {
    public final String day;
    public final List<DataHour> hours = new ArrayList<>();
    public final AppUnits units;
    public final int offsetMillis;
    public final Object owner;
    public final String address;
    public final Context context;

    public DailySection(String day, List hours, AppUnits units, int offsetMillis, Object owner, String address,
                        Context context) {
        this.day = day;
        // Copies the raw list, casting each item to DataHour. A null list leaves the section with
        // no rows, and an item of any other type fails here with a ClassCastException.
        if (hours != null) {
            for (Object hour : hours) {
                this.hours.add((DataHour) hour);
            }
        }
        this.units = units;
        this.offsetMillis = offsetMillis;
        this.owner = owner;
        this.address = address;
        this.context = context;
    }

    public int getItemCount() {
        return hours.size();
    }

    /** The header shows the weekday and date of the section's day. */
    public void bindHeader(View header) {
        TextView title = header.findViewById(R.id.tv_header_forecast);
        // With no hours there is no time to format, so the header falls back to the day string
        // passed in.
        if (hours.isEmpty()) {
            title.setText(day);
            return;
        }
        // Hour times are in seconds; multiplying by 1000 gives the milliseconds DateFormatter
        // takes, so 1700000000 becomes 1700000000000.
        long time = hours.get(0).getTime() * 1000L;
        title.setText(DateFormatter.format(offsetMillis, time, "EEEE, dd/MM"));
    }

    public void bindItem(View row, int position) {
        DataHour hour = hours.get(position);
        // Follows the device's 24-hour setting: the same time shows as 13:05 in one case and 01:05
        // PM in the other.
        String pattern = DateFormat.is24HourFormat(row.getContext()) ? "HH:mm" : "hh:mm a";
        ((TextView) row.findViewById(R.id.tv_time_forecast)).setText(
                DateFormatter.format(offsetMillis, hour.getTime() * 1000L, pattern));
        // The probability is a fraction held as text: "0.35" gives 35.0. That value picks the icon
        // and, after rounding, becomes the "35%" label.
        double chance = Double.parseDouble(hour.getPrecipProbability()) * 100.0d;
        ((WeatherIconView) row.findViewById(R.id.iv_icon_forecast)).setWeatherIcon(
                WeatherHelper.getWeatherIconForIconSet(hour.getIcon(), chance));
        ((TextView) row.findViewById(R.id.tv_summary_forecast)).setText(
                WeatherHelper.translateSummary(row.getContext(), hour.getSummary()));
        ((TextView) row.findViewById(R.id.tv_rain_forecast)).setText(Math.round(chance) + "%");
        double temperature = hour.getTemperature();
        // Only the Fahrenheit unit converts; any other unit, or null units, shows the stored value
        // as it is. Math.round then rounds half up, so 21.5 shows as "22°".
        if (units != null && UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
            temperature = AppUtils.celsiusToFahrenheit(temperature);
        }
        ((TextView) row.findViewById(R.id.tv_temperature_forecast)).setText(Math.round(temperature) + "°");
    }
}
