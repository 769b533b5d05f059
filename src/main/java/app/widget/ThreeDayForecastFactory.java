/*
 * Three-day widget factory: three rows bound from daily data into widget_item_three_day. Each row
 * shows the weekday abbreviation, a widget icon chosen from the icon name alone, the month/day
 * date, and a two-line low/high range.
 */
package app.widget;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;

import app.data.holder.WeatherRepository;

import app.dialog2.WeatherHelper;

import app.weather.helpers.AppUtils;

import utils.DateFormatter;

public final class ThreeDayForecastFactory extends ForecastWidgetFactory {
    public final Context appContext;
    public final AppUnits units;

    public ThreeDayForecastFactory(Context context) {
        this.appContext = context;
        this.units = new WeatherRepository(context).getUnits();
        // Passing true makes getViewAt read the daily list, which then needs at least three
        // entries when it is not empty.
        this.init(context, true);
    }

    @Override
    public final int itemCount() {
        return 3;
    }

    @Override
    public final int itemLayoutId() {
        return R.layout.widget_item_three_day;
    }

    @Override
    public final void bindItem(RemoteViews remoteViews, Object data, int utcOffsetMillis) {
        DataDay dataDay = (DataDay) data;
        if (dataDay != null) {
            // Times are in seconds, so they are scaled to milliseconds before the weekday and date
            // are formatted with the stored offset.
            remoteViews.setTextViewText(R.id.tv_widget_day_name, DateFormatter.format(utcOffsetMillis, dataDay.getTime() * 1000L, "EEE"));
            remoteViews.setImageViewResource(R.id.iv_widget_day_icon, WeatherHelper.getWidgetIconRes(dataDay.getIcon()));
            remoteViews.setTextViewText(R.id.tv_widget_day_date, DateFormatter.format(utcOffsetMillis, dataDay.getTime() * 1000L, "MM/dd"));

            // Unlike the other factories, the unit string itself follows each value, with low and
            // high on separate lines. For example, min 3.4 and max 11.6 give "3", the unit, a line
            // break, "12" and the unit again.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(this.units.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_day_range, String.valueOf(Math.round(dataDay.getTemperatureMin()))
                        + this.units.temperature + "\n" + Math.round(dataDay.getTemperatureMax()) + this.units.temperature);
            }

            // Both values go through AppUtils.celsiusToFahrenheit before rounding. A unit matching
            // neither branch leaves the range text unchanged.
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(this.units.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_day_range, 
                        String.valueOf(Math.round(AppUtils.celsiusToFahrenheit(dataDay.getTemperatureMin()))) + this.units.temperature + "\n" +
                                Math.round(AppUtils.celsiusToFahrenheit(dataDay.getTemperatureMax())) + this.units.temperature);
            }
        }

        // Set even for a null item, so every row root carries a click fill-in intent.
        Intent fillInIntent = new Intent();
        remoteViews.setOnClickFillInIntent(R.id.widget_item_root, fillInIntent);
    }
}
