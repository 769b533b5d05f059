package daily;

import android.content.Context;
import android.content.Intent;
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
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import app.dialog2.WeatherHelper;
import app.weather.helpers.AppUtils;
import details.LoadingController;

/**
 * Rows of the daily forecast page: weekday and date, condition icon and summary, chance of rain,
 * low and high. A tap opens the details screen on that day.
 */
public final class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.DayHolder> {
    public final List<DataDay> items = new ArrayList<>();
    public Context context;
    public Weather weather;
    public AppUnits units;
    public LoadingController page;
    public String tag = "";

    public void setData(Context context, List days, Weather weather, AppUnits units, LoadingController page, String tag) {
        this.context = context;
        this.weather = weather;
        this.units = units;
        this.page = page;
        this.tag = tag == null ? "KEY_DAILY_DETAILS" : tag;
        items.clear();
        for (Object day : days) {
            items.add((DataDay) day);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daily_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class DayHolder extends RecyclerView.ViewHolder {
        public final TextView tvDay;
        public final TextView tvSummary;
        public final TextView tvRain;
        public final TextView tvMinMax;
        public final WeatherIconView ivIcon;

        public DayHolder(@NonNull View itemView) {
            super(itemView);
            tvDay = itemView.findViewById(R.id.tv_day_daily_details);
            tvSummary = itemView.findViewById(R.id.tv_summary_daily_details);
            tvRain = itemView.findViewById(R.id.tv_rain_daily_details);
            tvMinMax = itemView.findViewById(R.id.tv_min_max_daily_details);
            ivIcon = itemView.findViewById(R.id.iv_icon_daily_details);
        }

        public void bind(DataDay day, int position) {
            Context ctx = itemView.getContext();
            String zone = weather == null ? null : weather.getTimezone();
            Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(zone == null ? "GMT" : zone));
            calendar.setTimeInMillis(day.getTime() * 1000L);
            int offset = weather == null ? 0 : WeatherHelper.getOffsetMillis(weather);
            tvDay.setText(dayName(ctx, calendar.get(Calendar.DAY_OF_WEEK)) + " "
                    + AppUtils.formatTime(offset, day.getTime() * 1000L, "dd/MM"));
            double chance = Double.parseDouble(day.getPrecipProbability()) * 100.0d;
            ivIcon.setWeatherIcon(WeatherHelper.getWeatherIconForIconSet(day.getIcon(), chance));
            tvSummary.setText(WeatherHelper.translateSummary(ctx, day.getSummary()));
            tvRain.setText(Math.round(chance) + "%");
            double min = day.getTemperatureMin();
            double max = day.getTemperatureMax();
            if (units != null && UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
                min = AppUtils.celsiusToFahrenheit(min);
                max = AppUtils.celsiusToFahrenheit(max);
            }
            tvMinMax.setText(Math.round(min) + "° / " + Math.round(max) + "°");
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(ctx, DetailsActivity.class);
                intent.putExtra("KEY_ADDRESS_NAME", weather == null ? "" : weather.getAddressFormatted());
                intent.putExtra("KEY_TAG_DETAILS", tag);
                intent.putExtra("KEY_POSITION_DETAILS", position);
                ctx.startActivity(intent);
            });
        }
    }

    /** The full weekday name of a Calendar day of the week. */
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
