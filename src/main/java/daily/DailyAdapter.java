package daily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import app.dialog2.WeatherHelper;
import app.weather.helpers.AppUtils;
import items.DailyItem;

/**
 * Rows of the daily card: weekday, condition icon, low and high. The last day is left out. A tap on
 * a row goes to the listener. The units must be set before the rows are bound.
 */
public final class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DailyHolder> {
    public final List<DailyItem> items = new ArrayList<>();
    public AppUnits units;
    public DailyItemListener listener;

    @NonNull
    @Override
    public DailyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_daily_home_new, parent, false);
        return new DailyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DailyHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // the last day is not shown
        return Math.max(0, items.size() - 1);
    }

    public final class DailyHolder extends RecyclerView.ViewHolder {
        public final View rlDailyItem;
        public final TextView tvDateDaily;
        public final WeatherIconView ivStatusDailyItem;
        public final TextView tvTempMin;
        public final TextView tvTempMax;

        public DailyHolder(@NonNull View itemView) {
            super(itemView);
            rlDailyItem = itemView.findViewById(R.id.ll_daily_item);
            tvDateDaily = itemView.findViewById(R.id.tv_date_daily_item);
            ivStatusDailyItem = itemView.findViewById(R.id.iv_status_daily_item);
            tvTempMin = itemView.findViewById(R.id.tv_temperature_min_daily_view);
            tvTempMax = itemView.findViewById(R.id.tv_temperature_max_daily_view);
            rlDailyItem.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onViewClick();
                }
            });
        }

        public void bind(DailyItem item) {
            Context context = itemView.getContext();
            DataDay day = item.dataDay;
            double chance = Double.parseDouble(day.getPrecipProbability()) * 100.0d;
            ivStatusDailyItem.setWeatherIcon(WeatherHelper.getWeatherIconForIconSet(day.getIcon(), chance));

            // The weekday is taken in the location's own zone; the API time is in seconds.
            Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(item.timezone == null ? "GMT" : item.timezone));
            calendar.setTimeInMillis(day.getTime() * 1000L);
            tvDateDaily.setText(dayName(context, calendar.get(Calendar.DAY_OF_WEEK)));

            double min = day.getTemperatureMin();
            double max = day.getTemperatureMax();
            // Values are Celsius; any other unit shows them converted to Fahrenheit.
            if (units != null && !UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                min = AppUtils.celsiusToFahrenheit(min);
                max = AppUtils.celsiusToFahrenheit(max);
            }
            tvTempMin.setText(Math.round(min) + "°");
            tvTempMax.setText(Math.round(max) + "°");
        }
    }

    public static String dayName(Context context, int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return context.getString(R.string.day_sunday_uncut);
            case Calendar.MONDAY:
                return context.getString(R.string.day_monday_uncut);
            case Calendar.TUESDAY:
                return context.getString(R.string.day_tuesday_uncut);
            case Calendar.WEDNESDAY:
                return context.getString(R.string.day_wednesday_uncut);
            case Calendar.THURSDAY:
                return context.getString(R.string.day_thursday_uncut);
            case Calendar.FRIDAY:
                return context.getString(R.string.day_friday_uncut);
            case Calendar.SATURDAY:
                return context.getString(R.string.day_saturday_uncut);
            default:
                return "";
        }
    }
}
