package hourly;

import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.WeatherHelper;
import app.weather.helpers.AppUtils;

/**
 * Rows of the hourly card: time at the location (offset in ms), condition icon and temperature,
 * for at most the next 48 hours. A tap on a row goes to the listener.
 */
public final class HourlyAdapter extends RecyclerView.Adapter<HourlyAdapter.HourlyHolder> {
    public final List<DataHour> items = new ArrayList<>();
    public int offset = 0;
    public AppUnits appUnits;
    public HourlyListener listener;

    @NonNull
    @Override
    public HourlyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_hourly_home, parent, false);
        return new HourlyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HourlyHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return Math.min(48, items.size());
    }

    public final class HourlyHolder extends RecyclerView.ViewHolder {
        public final WeatherIconView ivHourlyItem;
        public final TextView tvTimeHourlyItem;
        public final TextView tvTemperatureHourlyItem;

        public HourlyHolder(@NonNull View itemView) {
            super(itemView);
            ivHourlyItem = itemView.findViewById(R.id.iv_hourly_item);
            tvTimeHourlyItem = itemView.findViewById(R.id.tv_time_hourly_item);
            tvTemperatureHourlyItem = itemView.findViewById(R.id.tv_temperature_hourly_item);
            itemView.findViewById(R.id.rl_hourly_home_item).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onShowDetails();
                }
            });
        }

        public void bind(DataHour hour) {
            double chance = Double.parseDouble(hour.getPrecipProbability()) * 100.0d;
            ivHourlyItem.setWeatherIcon(WeatherHelper.getWeatherIconForIconSet(hour.getIcon(), chance));
            double temperature = hour.getTemperature();
            // Values are Celsius; Fahrenheit is converted.
            if (appUnits != null && UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
                temperature = AppUtils.celsiusToFahrenheit(temperature);
            }
            long rounded = Math.round(temperature);
            // 0 to 9 get a leading zero, as on the header card.
            tvTemperatureHourlyItem.setText((rounded < 10 && rounded >= 0 ? "0" : "") + rounded + "°");
            String pattern = DateFormat.is24HourFormat(itemView.getContext()) ? "HH:mm" : "hh:mm a";
            tvTimeHourlyItem.setText(AppUtils.formatTime(offset, hour.getTime() * 1000L, pattern));
        }
    }
}
