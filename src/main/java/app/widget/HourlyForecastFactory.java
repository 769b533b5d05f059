/*
 * Hourly widget factory: six rows, each bound from an hourly data point into widget_item_hourly. A
 * row shows the time in 12- or 24-hour form following the device setting, an icon chosen from the
 * icon name and rain chance, and the temperature rounded with a degree sign. The temperature goes
 * through AppUtils.celsiusToFahrenheit first when the saved unit is Fahrenheit.
 */
package app.widget;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.content.Intent;
import android.text.format.DateFormat;
import android.widget.RemoteViews;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;

import app.data.holder.WeatherRepository;

import app.dialog2.WeatherHelper;

import app.weather.helpers.AppUtils;

import utils.DateFormatter;

public final class HourlyForecastFactory extends ForecastWidgetFactory {
    public final Context appContext;
    public final AppUnits units;

    public HourlyForecastFactory(Context context) {
        this.appContext = context;
        // Units are read once here into a final field, so this factory keeps them for its whole
        // life.
        this.units = new WeatherRepository(context).getUnits();
        // Passing false makes getViewAt read the hourly list.
        this.init(context, false);
    }

    @Override
    public final int itemCount() {
        return 6;
    }

    @Override
    public final int itemLayoutId() {
        return R.layout.widget_item_hourly;
    }

    @Override
    public final void bindItem(RemoteViews remoteViews, Object data, int utcOffsetMillis) {
        DataHour dataHour = (DataHour) data;
        if (dataHour != null) {
            // The probability arrives as a fraction string, so "0.35" becomes 35.0 before the icon
            // is chosen.
            double precipProbabilityPercent = Double.parseDouble(dataHour.getPrecipProbability()) * 100;
            if (!DateFormat.is24HourFormat(this.appContext)) {
                // Times are in seconds, hence the * 1000L before formatting with the stored
                // offset.
                remoteViews.setTextViewText(R.id.tv_widget_hourly_time, DateFormatter.format(utcOffsetMillis, dataHour.getTime() * 1000L, "hh:mm a"));
            } else {
                remoteViews.setTextViewText(R.id.tv_widget_hourly_time, DateFormatter.format(utcOffsetMillis, dataHour.getTime() * 1000L, "HH:mm"));
            }

            remoteViews.setImageViewResource(R.id.iv_widget_hourly_icon, WeatherHelper.getWeatherIconForIconSet(dataHour.getIcon(),
                    precipProbabilityPercent));


            // The C branch rounds the stored value as is, so 21.6 shows "22°". A unit matching
            // neither branch leaves the previous text in the shared views.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(this.units.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_hourly_temp, 
                        String.valueOf(Math.round(dataHour.getTemperature())) + 
                                '\u00b0');

            }

            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(this.units.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_hourly_temp, 
                        String.valueOf(Math.round(AppUtils.celsiusToFahrenheit(dataHour.getTemperature()))) 
                                + '\u00b0');
            }
        }

        // Runs even when the item is null; the empty intent adds nothing beyond the collection's
        // click template.
        Intent fillInIntent = new Intent();
        remoteViews.setOnClickFillInIntent(R.id.widget_item_root, fillInIntent);
    }
}
