/*
 * Adapter for hourly forecast rows. updateHours copies in a list of DataHour entries and a time
 * offset, then redraws every row. Each row gets a weather icon, a rounded temperature in the unit
 * named by `units` and a time label. `units` must be assigned before rows bind, because bindItem
 * reads units.temperature without a null check. bindItem also uses the `context` captured in
 * onCreateViewHolder to choose a 12- or 24-hour time format.
 */
package com.velreza.liveradar.weathermap.todays;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.base.ui.BaseViewHolder;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;
import com.velreza.liveradar.weathermap.utils.TemperatureConverter;

import e.g.b.d.d0.o;
import e.i.a_2;

import java.util.ArrayList;
import java.util.List;

public class WeatherNewsAdapterHourly extends RecyclerView.Adapter {
    /**
     * Owned by the adapter. updateHours copies elements into it, so a caller's subList is not
     * kept.
     */
    public List<DataHour> hours;
    /**
     * Passed to the time formatter with each hour's epoch milliseconds. NewsDialogFragment
     * supplies the location's offset already converted to milliseconds.
     */
    public int timeOffset;
    /**
     * Stays null until assigned from outside. bindItem dereferences it.
     */
    public AppUnits units;
    public Context context;

    public WeatherNewsAdapterHourly() {
        this.hours = new ArrayList<>();
        this.timeOffset = 0;
    }

    public void updateHours(List<DataHour> hours, int timeOffset) {
        a_2.a(Integer.valueOf(hours.size()));
        // The clear happens after hours.size() is read above, so a null argument throws before the
        // current rows are lost.
        this.hours.clear();
        this.hours.addAll(hours);
        this.timeOffset = timeOffset;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return hours.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HourlyHolder, which extends
        // BaseViewHolder.
        BaseViewHolder holderAdapter = (BaseViewHolder) holder;
        holderAdapter.bindItem(position);
        holderAdapter.bindExtras(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for bindItem, which needs a Context for DateFormat.is24HourFormat.
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_hourly_news, parent, false);
        return new HourlyHolder(view);
    }

    public class HourlyHolder extends BaseViewHolder {
        @BindView(R.id.tv_temperature_hourly_item)
        public TextView tvTemperatureHourlyItem;
        @BindView(R.id.iv_hourly_item)
        public WeatherIconView ivHourlyItem;
        @BindView(R.id.tv_time_hourly_item)
        public TextView tvTimeHourlyItem;

        public HourlyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindItem(int position) {
            DataHour hourData = hours.get(position);
            // The probability string is a fraction scaled to a percent, e.g. "0.35" becomes 35.0.
            // A null or non-numeric value throws NumberFormatException.
            double precipProbability = Double.parseDouble(hourData.getPrecipProbability()) * 100D;
            ivHourlyItem.setWeatherIcon(o.a(hourData.getIcon(), precipProbability));
            // Both Celsius and Fahrenheit values are rounded here; only the one matching
            // units.temperature is displayed.
            long temperature = Math.round(hourData.getTemperature());
            long temperatureFahrenheit = Math.round(TemperatureConverter.toFahrenheit(hourData.getTemperature()));
            // Values from 0 to 9 get a leading zero, e.g. 7 shows "07°", while 12 shows "12°" and
            // -3 shows "-3°". If the unit matches neither C nor F, the recycled view keeps its
            // previous text.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                if (temperature < 10 && temperature >= 0) {
                    tvTemperatureHourlyItem.setText("0" + temperature + "°");
                } else {
                    tvTemperatureHourlyItem.setText(temperature + "°");
                }
            }
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
                if (temperatureFahrenheit < 10 && temperatureFahrenheit >= 0) {
                    tvTemperatureHourlyItem.setText("0" + temperatureFahrenheit + "°");
                } else {
                    tvTemperatureHourlyItem.setText(temperatureFahrenheit + "°");
                }
            }
            // getTime() is in seconds and is multiplied by 1000 to get milliseconds. The pattern
            // follows the device setting: "hh:mm a" for 12-hour, "HH:mm" for 24-hour.
            if (!DateFormat.is24HourFormat(context)) {
                tvTimeHourlyItem.setText(o.a(hourData.getTime() * 1000L, timeOffset, "hh:mm a"));
            } else {
                tvTimeHourlyItem.setText(o.a(hourData.getTime() * 1000L, timeOffset, "HH:mm"));
            }
        }

        /**
         * Intentionally empty. onBindViewHolder still calls it after bindItem.
         */
        @Override
        public void bindExtras(int position) {

        }

        @Override
        public void releaseItem() {

        }
    }
}
