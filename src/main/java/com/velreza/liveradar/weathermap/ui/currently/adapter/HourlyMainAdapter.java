/*
 * RecyclerView adapter that turns the DataHour list into up to 48 hourly forecast rows. The owner
 * sets hours, units, listener and timeOffset. Each bind shows an icon from the hour's icon and
 * rain chance, the temperature in Celsius or Fahrenheit, and the hour's time in 12- or 24-hour
 * form per the device setting, passed through AppUtils.formatTime with timeOffset. A click on any
 * row calls the listener's onShowDetails.
 */
package com.velreza.liveradar.weathermap.ui.currently.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.ui.base.BaseViewHolder;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;
import com.velreza.liveradar.weathermap.utils.TemperatureConverter;

import app.dialog2.WeatherHelper;
import app.weather.helpers.AppUtils;
import hourly.HourlyListener;

import java.util.ArrayList;
import java.util.List;

public class HourlyMainAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<DataHour> hours = new ArrayList<>();
    public HourlyListener listener;

    public AppUnits units;
    public Context context;
    /**
     * Passed to AppUtils.formatTime with each hour's timestamp; starts at 0.
     */
    public int timeOffset = 0;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hourly_home, parent, false);
        return new HourlyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindData(position);
        holder.bindListeners(position);
    }

    @Override
    public int getItemCount() {
        // At most 48 rows, limited to the number of entries in hours.
        return Math.min(48, hours.size());
    }

    public class HourlyHolder extends BaseViewHolder {

        @BindView(R.id.iv_hourly_item)
        public WeatherIconView ivHourlyItem;
        @BindView(R.id.tv_time_hourly_item)
        public TextView tvTimeHourlyItem;
        @BindView(R.id.tv_temperature_hourly_item)
        public TextView tvTemperatureHourlyItem;
        @BindView(R.id.rl_hourly_home_item)
        public LinearLayout rlHourlyHomeItem;

        public HourlyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindData(int position) {
            DataHour hour = hours.get(position);
            // Parsed from a string and scaled by 100, so "0.2" gives 20.0.
            double precipChance = Double.parseDouble(hour.getPrecipProbability()) * 100.0;
            ivHourlyItem.setWeatherIcon(WeatherHelper.getWeatherIconForIconSet(hour.getIcon(), precipChance));

            long tFbefore = Math.round(hour.getTemperature());
            long tF = Math.round(TemperatureConverter.convert(hour.getTemperature()));

            // Values from 0 to 9 get a leading zero: 7.4 rounds to 7 and shows "07°", while -3
            // shows "-3°" and 12 shows "12°". If units.temperature matches neither type, this bind
            // does not set the text.
            if(UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)){
                if(tFbefore < 10  && tFbefore >= 0){
                    tvTemperatureHourlyItem.setText("0"+tFbefore + "°");
                }else {
                    tvTemperatureHourlyItem.setText(tFbefore + "°");
                }
            }
            if(UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)){
                if(tF < 10 && tF >= 0){
                    tvTemperatureHourlyItem.setText("0"+tF + "°");
                }else {
                    tvTemperatureHourlyItem.setText(tF + "°");
                }
            }
            // getTime is multiplied by 1000 to get milliseconds. "hh:mm a" gives a form such as
            // "03:00 PM", and "HH:mm" gives "15:00".
            if(!DateFormat.is24HourFormat(context)){
                tvTimeHourlyItem.setText(AppUtils.formatTime(timeOffset, hour.getTime() * 1000L, "hh:mm a"));
            }else {
                tvTimeHourlyItem.setText(AppUtils.formatTime(timeOffset, hour.getTime() * 1000L, "HH:mm"));
            }
        }

        @Override
        public void clear() {

        }

        @Override
        public void bindListeners(int position) {
            // The click opens details without passing the row's position.
            this.rlHourlyHomeItem.setOnClickListener(view -> HourlyMainAdapter.this.listener.onShowDetails());
        }
    }

    public interface HourlyClickListener {
        void onItemClick(int position);
    }
}
