/*
 * Lists current weather readings as rows of icon, title and value, each row chosen by a
 * WeatherDetails type string. The details list supplies the rows, and the caller must set weather
 * and units before binding. context is taken from the parent in onCreateViewHolder, which runs
 * before any holder it creates is bound. For each row, bindData reads the Currently block,
 * compares the row type with localized titles and formats the matching reading in the chosen
 * units. Only bindData is called on bind, so rows get no click handling.
 */
package com.velreza.liveradar.weathermap.ui.currently.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.WeatherDetails;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Currently;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.dialog2.WeatherHelper;
import com.velreza.liveradar.weathermap.ui.base.BaseViewHolder;
import com.velreza.liveradar.weathermap.utils.TemperatureConverter;

import java.util.ArrayList;
import java.util.List;

public class WeatherDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so the list shows nothing until entries are added.
     */
    public List<WeatherDetails> details = new ArrayList<>();

    public Context context;
    public Weather weather;
    public AppUnits units;

    @Override
    public int getItemCount() { return details.size(); }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder h = (BaseViewHolder) holder;
        h.bindData(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept in a field because bindData needs it for resource strings and compass labels.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_details_bottom_sheet, parent, false);
        return new DetailsItemHolder(view);
    }

    public class DetailsItemHolder extends BaseViewHolder {

        @BindView(R.id.iv_thumbnail_details) public ImageButton ivThumbnailDetails;
        @BindView(R.id.tv_title_details) public TextView tvTitleDetails;
        @BindView(R.id.tv_value_details) public TextView tvValueDetails;

        public DetailsItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {

            // The type is shown verbatim as the title and is also the key that picks which branch
            // below fills the icon and value.
            String type = details.get(position).type;

            tvTitleDetails.setText(type);

            // These defaults remain when there is no Currently block, so every numeric row then
            // shows 0 and the wind rows show empty text.
            double precipIntensity = 0.0;
            double humidity = 0;
            double cloudCover = 0;
            double apparentTemperature = 0;
            double dewPoint = 0;
            double pressure = 0;
            double visibility = 0.0;
            int uvIndex = 0;
            String windSpeed = "";
            String windDirection = "";

            Currently currently = weather.getCurrently();

            if (currently != null) {
                precipIntensity = currently.getPrecipIntensity();
                humidity = currently.getHumidity();
                apparentTemperature = currently.getApparentTemperature();
                dewPoint = currently.getDewPoint();
                cloudCover = currently.getCloudCover();
                pressure = currently.getPressure();

                visibility = currently.getVisibility();
                // The cast truncates the UV index toward zero, so 5.8 becomes 5.
                uvIndex = (int) currently.getUvIndex();
                // Wind speed goes through WeatherHelper.getWindSpeedValue with the unit settings,
                // then gets a space and units.windspeed appended.
                windSpeed = String.valueOf(WeatherHelper.getWindSpeedValue(weather.getCurrently().getWindSpeed(), units)) + " " + units.windspeed;
                windDirection = WeatherHelper.getCompassPoint(currently.getWindBearing(), context);
            }

            // The branches are separate ifs matched case-insensitively against localized strings.
            // A type that matches none sets only the title and leaves the icon and value as the
            // reused row last had them.
            if(context.getString(R.string.details_precipitation).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.drawable_7f070252);
                // Precipitation intensity is shown unrounded with " in" appended, whatever the
                // unit settings; 0.02 gives "0.02 in".
                tvValueDetails.setText(String.valueOf(precipIntensity) + " in");
            }
            if(context.getString(R.string.details_humidity).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_humidity);
                // Humidity is treated as a fraction: 0.65 gives round(65.0) = 65 and the text "65
                // %".
                tvValueDetails.setText(new StringBuilder("").append(Math.round(humidity * 100)).append(" %").toString());
            }
            if(context.getString(R.string.string_7f110248).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_wind_speed);
                // If units.temperature is neither the Celsius nor the Fahrenheit type, or is null,
                // no value text is set for this row.
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(apparentTemperature)).append(" ").append(units.temperature).toString());
                }
                // For the Fahrenheit type the reading passes through TemperatureConverter.convert
                // before rounding; the Celsius type shows it rounded as stored.
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(TemperatureConverter.convert(apparentTemperature))).append(" ").append(units.temperature).toString());
                }
            }
            if(context.getString(R.string.details_dew_point).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.drawable_7f07024e);
                if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(dewPoint)).append(" ").append(units.temperature).toString());
                }
                if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(TemperatureConverter.convert(dewPoint))).append(" ").append(units.temperature).toString());
                }
            }
            if(context.getString(R.string.lbl_cloud_cover).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.drawable_7f07024c);
                // Cloud cover is also a fraction: 0.4 shows as "40 %".
                tvValueDetails.setText(new StringBuilder("").append(Math.round(cloudCover * 100)).append(" %").toString());
            }
            if(context.getString(R.string.details_pressure).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_pressure);
                // Millibar and hPa both show the stored pressure rounded, so 1013.2 gives 1013.
                if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(units.pressure)) {
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(pressure)).append(" ").append(units.pressure).toString());
                }
                if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(units.pressure)) {
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(pressure)).append(" ").append(units.pressure).toString());
                }
                if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(units.pressure)) {
                    // For inHg the pressure is multiplied by 0.02953, so 1013 gives about 29.91,
                    // and whole-number rounding shows 30.
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(0.029529983071445 * pressure)).append(" ").append(units.pressure).toString());
                }
                if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(units.pressure)) {
                    // For mmHg the pressure is multiplied by 0.75006, so 1013 gives about 759.8
                    // and shows 760.
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(pressure * 0.750061683)).append(" ").append(units.pressure).toString());
                }
            }
            if(context.getString(R.string.details_visibility).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_visibility);
                // In miles the stored visibility is shown rounded. For kilometres it is divided by
                // 0.62137, so 10 gives 16.09 and shows 16. The unit label comes from string
                // resources, not from units.distance.
                if (UnitModel.Distance.DISTANCE_MI.getType().equalsIgnoreCase(units.distance)) {
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(visibility)).append(" ").append(context.getString(R.string.unit_mi)).toString());
                }
                if (UnitModel.Distance.DISTANCE_KM.getType().equalsIgnoreCase(units.distance)) {
                    tvValueDetails.setText(new StringBuilder("").append(Math.round(visibility / 0.62137)).append(" ").append(context.getString(R.string.unit_km)).toString());
                }
            }
            if(context.getString(R.string.details_uv_index).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.drawable_7f070257);
                // The label in parentheses comes from WeatherHelper.getPollenLabel for the
                // truncated UV value.
                tvValueDetails.setText(uvIndex + " (" + WeatherHelper.getPollenLabel(uvIndex, context) + ")");
            }
            if(context.getString(R.string.lbl_wind_speed).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.ic_details_wind_speed);
                tvValueDetails.setText(windSpeed);
            }
            if(context.getString(R.string.details_wind_direction).equalsIgnoreCase(type)) {
                ivThumbnailDetails.setImageResource(R.drawable.drawable_7f07025a);
                // windDirection is the compass point WeatherHelper derives from the wind bearing,
                // or empty text when there is no Currently block.
                tvValueDetails.setText(windDirection);
            }
        }

        @Override
        public void bindListeners(int position) {

        }

        @Override
        public void clear() {

        }
    }
}
