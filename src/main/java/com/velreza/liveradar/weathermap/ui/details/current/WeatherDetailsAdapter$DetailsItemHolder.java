/*
 * Fills one cell of the weather detail grid. bindItem takes the row's title from the adapter's
 * items and reads the readings it needs from the adapter's weather. It then compares that title,
 * ignoring case, with localized label strings to choose an icon and a formatted value. The holder
 * keeps no data of its own: weather, units, context and items are all read from the adapter, so
 * they must be set on the adapter before any bind.
 */
package com.velreza.liveradar.weathermap.ui.details.current;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.internal.p_2;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Currently;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;

import adapters.WeatherDetailsAdapter;

import app.base.BaseViewHolder;

import app.dialog2.WeatherHelper;

import lists.ListUtils;

import app.weather.helpers.AppUtils;

public class WeatherDetailsAdapter$DetailsItemHolder extends BaseViewHolder {
    public final WeatherDetailsAdapter adapter;
    @BindView(R.id.ivThumbnailDetails)
    ImageButton ivThumbnailDetails;
    @BindView(R.id.tvTitleDetails)
    TextView tvTitleDetails;
    @BindView(R.id.tvValueDetails)
    TextView tvValueDetails;

    public WeatherDetailsAdapter$DetailsItemHolder(WeatherDetailsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(int position) {

    }

    @Override
    public void bindItem(int position) {
        String type = adapter.items.get(position).type;
        tvTitleDetails.setText(type);
        // Every reading starts at zero or empty, so a weather with no currently block shows zero
        // values and a blank wind direction.
        double precipIntensity = 0;
        double humidity = 0;
        double apparentTemperature = 0;
        double dewPoint = 0;
        double cloudCover = 0;
        double pressure = 0;
        double visibility = 0;

        int uvValue = 0;
        String windDirection = "";
        Currently currently = adapter.weather.getCurrently();
        if (currently != null) {
            // Precipitation comes from the first daily entry, not from currently.
            precipIntensity = ((DataDay) ListUtils.getDailyData(adapter.weather, 0)).getPrecipIntensity();
            humidity = currently.getHumidity();
            apparentTemperature = currently.getApparentTemperature();
            dewPoint = currently.getDewPoint();
            cloudCover = currently.getCloudCover();
            pressure = currently.getPressure();
            visibility = currently.getVisibility();
            // The cast truncates, so a UV index of 5.8 becomes 5.
            uvValue = (int) currently.getUvIndex();
            WeatherHelper.getWindSpeedText(adapter.weather, adapter.units);
            windDirection = WeatherHelper.getCompassPoint(currently.getWindBearing(), adapter.context);
        }
        // The checks are independent and have no else, so a title that matches no label leaves the
        // icon and value text this recycled holder last showed.
        if (adapter.context.getString(R.string.details_precipitation).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.drawable_7f070252);
            tvValueDetails.setText(String.valueOf(precipIntensity) + " in");
        }
        if (adapter.context.getString(R.string.details_humidity).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.ic_details_humidity);
            // Humidity is a fraction: 0.63 gives Math.round(63.0) = 63 and the text "63 %".
            tvValueDetails.setText((Math.round(humidity * 100)) + " %");
        }
        if (adapter.context.getString(R.string.string_7f110248).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.ic_details_wind_speed);
            // C shows the value rounded, and F converts it with AppUtils.toFahrenheit first; a
            // unit that matches neither leaves the value text unchanged.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(adapter.units.temperature)) {
                p_2.w(new StringBuilder("").append(Math.round(apparentTemperature)).append(" "), adapter.units.temperature, tvValueDetails);
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(adapter.units.temperature)) {
                p_2.w(new StringBuilder("").append(Math.round(AppUtils.toFahrenheit(apparentTemperature))).append(" "), adapter.units.temperature, tvValueDetails);
            }
        }
        if (adapter.context.getString(R.string.details_dew_point).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.drawable_7f07024e);
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(adapter.units.temperature)) {
                p_2.w(new StringBuilder("").append(Math.round(dewPoint)).append(" "), adapter.units.temperature, tvValueDetails);
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(adapter.units.temperature)) {
                p_2.w(new StringBuilder("").append(Math.round(AppUtils.toFahrenheit(dewPoint))).append(" "), adapter.units.temperature, tvValueDetails);
            }
        }
        if (adapter.context.getString(R.string.details_cloud_cover).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.drawable_7f07024c);
            tvValueDetails.setText((Math.round(cloudCover * 100)) + " %");
        }
        if (adapter.context.getString(R.string.details_pressure).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.ic_details_pressure);
            // temp stays 0 when the pressure unit matches none of the four types. Because temp is
            // a double, the rounded value prints with a decimal, so 1013.4 hPa gives "1013.0".
            double temp = 0;
            if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(adapter.units.pressure))
                temp = Math.round(pressure);
            if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(adapter.units.pressure))
                temp = Math.round(pressure);
            if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(adapter.units.pressure))
                temp = Math.round(pressure * 0.029529983071445);
            if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(adapter.units.pressure))
                temp = Math.round(pressure * 0.750061683);
            p_2.w(new StringBuilder().append(temp).append(" "), adapter.units.pressure, tvValueDetails);
        }
        if (adapter.context.getString(R.string.details_visibility).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.ic_details_visibility);
            if (UnitModel.Distance.DISTANCE_MI.getType().equalsIgnoreCase(adapter.units.distance)) {
                tvValueDetails.setText((Math.round(visibility)) + " " + adapter.context.getString(R.string.unit_mi));
            }
            if (UnitModel.Distance.DISTANCE_KM.getType().equalsIgnoreCase(adapter.units.distance)) {
                // Kilometres are the stored value divided by 0.62137: 6.2 gives about 9.98 and
                // shows as 10 followed by the unit_km string.
                tvValueDetails.setText((Math.round(visibility / 0.62137)) + " " + adapter.context.getString(R.string.unit_km));
            }
        }
        if (adapter.context.getString(R.string.details_uv_index).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.drawable_7f070257);
            tvValueDetails.setText(uvValue + " (" + WeatherHelper.getPollenLabel(uvValue, adapter.context) + ")");
        }
        if (adapter.context.getString(R.string.details_wind_speed).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.ic_details_wind_speed);
            // WeatherHelper formats the wind speed from the whole weather and the units, not from
            // the readings gathered above.
            tvValueDetails.setText(WeatherHelper.getWindSpeedText(adapter.weather, adapter.units));
        }
        if (adapter.context.getString(R.string.details_wind_direction).equalsIgnoreCase(type)) {
            ivThumbnailDetails.setImageResource(R.drawable.drawable_7f07025a);
            tvValueDetails.setText(windDirection);
        }
    }
}
