/*
 * Seven-day widget factory: each of dayCount rows is bound from daily data into widget_item_daily.
 * A row shows the weekday, an icon picked from the icon name and rain chance, and separate rounded
 * low and high temperatures with a degree sign. The temperatures go through
 * AppUtils.celsiusToFahrenheit when the saved unit is Fahrenheit.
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

public final class WeekForecastFactory extends ForecastWidgetFactory {
    public final int dayCount;
    public final Context appContext;
    public final AppUnits units;

    public WeekForecastFactory(Context context) {
        // Returned as itemCount, so getViewAt asks for positions 0 to 6 and needs seven daily
        // entries whenever the list is not empty.
        this.dayCount = 7;
        this.appContext = context;
        this.units = new WeatherRepository(context).getUnits();
        this.init(context, true);
    }

    @Override
    public final int itemCount() {
        return this.dayCount;
    }

    @Override
    public final int itemLayoutId() {
        return R.layout.widget_item_daily;
    }

    @Override
    public final void bindItem(RemoteViews remoteViews, Object data, int utcOffsetMillis) {
        DataDay dataDay = (DataDay) data;
        if (dataDay != null) {
            // The probability is a fraction string, so "0.6" becomes 60.0. A non-numeric string
            // makes parseDouble throw NumberFormatException.
            double precipProbability = Double.parseDouble(dataDay.getPrecipProbability()) * 100;

            remoteViews.setTextViewText(R.id.tv_widget_day_name, DateFormatter.format(utcOffsetMillis, dataDay.getTime() * 1000L, "EEE"));
            remoteViews.setImageViewResource(R.id.iv_widget_day_icon, 
                    WeatherHelper.getWeatherIconForIconSet(dataDay.getIcon(),
                            precipProbability));

            // Math.round rounds halves up and returns a long, so -0.4 shows "0°" and 7.5 shows
            // "8°".
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(this.units.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_day_min, 
                        String.valueOf(Math.round(dataDay.getTemperatureMin())) + 
                                '\u00b0');
                remoteViews.setTextViewText(R.id.tv_widget_day_max, String.valueOf
                                (Math.round(dataDay.getTemperatureMax())) + '\u00b0');
            }

            // Only this branch converts. A unit matching neither branch leaves both min and max
            // views as the last row set them.
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(this.units.temperature)) {
                remoteViews.setTextViewText(R.id.tv_widget_day_min, 
                        String.valueOf(Math.round(AppUtils.celsiusToFahrenheit(dataDay.getTemperatureMin()))) + '\u00b0');
                remoteViews.setTextViewText(R.id.tv_widget_day_max, 
                        String.valueOf(Math.round(AppUtils.celsiusToFahrenheit(dataDay.getTemperatureMax()))) + '\u00b0');
            }
        }

        // Applied even when the item is null, so every row root gets a click fill-in intent.
        Intent fillInIntent = new Intent();
        remoteViews.setOnClickFillInIntent(R.id.widget_item_root, fillInIntent);
    }
}
