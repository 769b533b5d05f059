/*
 * RecyclerView adapter that turns DailyItem entries into daily forecast rows. The owner fills
 * items, units and listener. onCreateViewHolder inflates a row and keeps the parent's context.
 * Each bind shows a weather icon chosen from the day's icon and rain chance, the weekday in the
 * item's time zone, and rounded minimum and maximum temperatures in the chosen unit. Every row
 * sends its clicks to the same listener callback, whatever its position, so units and listener
 * must be set before rows are bound or clicked.
 */
package com.velreza.liveradar.weathermap.ui.currently.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.ui.base.BaseViewHolder;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;
import com.velreza.liveradar.weathermap.utils.TemperatureConverter;

import app.dialog2.WeatherHelper;
import daily.DailyItemListener;
import items.DailyItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class DailyMainAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Filled by the owner; getItemCount hides its last entry.
     */
    public List<DailyItem> items = new ArrayList<>();
    public AppUnits units;
    public Context context;
    public DailyItemListener listener;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept for the holders, which read string resources from it in bindData.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_daily_home_new, parent, false);
        return new DailyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bindData(position);
        holder.bindListeners(position);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        // With 8 entries, 7 rows are shown; with 0, the guard below keeps the count at 0 rather
        // than -1.
        int size = items.size();

        // the last day is not shown
        if (size >= 1) {
            size--;
        }
        return size;
    }

    public class DailyHolder extends BaseViewHolder {

        @BindView(R.id.ll_daily_item)
        public LinearLayout rlDailyItem;
        @BindView(R.id.tv_date_daily_item)
        public TextView tvDateDaily;
        @BindView(R.id.iv_status_daily_item)
        public WeatherIconView ivStatusDailyItem;
        @BindView(R.id.btn_date_daily_item)
        public LinearLayout btnDateDailyItem;
        @BindView(R.id.tv_temperature_min_daily_view)
        public TextView tvTempMin;
        @BindView(R.id.tv_temperature_max_daily_view)
        public TextView tvTempMax;

        public DailyHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind creates DailyMainAdapter$DailyHolder_ViewBinding, which fills the
            // @BindView fields.
            ButterKnife.bind(this, itemView);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bindData(int position) {
            DataDay datum = items.get(position).dataDay;
            // The probability string is parsed and scaled by 100, so "0.35" gives 35.0. A
            // non-numeric string throws NumberFormatException.
            double chance = Double.parseDouble(datum.getPrecipProbability()) * 100.0d;
            ivStatusDailyItem.setWeatherIcon(WeatherHelper.getWeatherIconForIconSet(datum.getIcon(), chance));

            // The weekday is computed in the item's own zone. An unknown or missing zone id falls
            // back to GMT.
            String zone = items.get(position).timezone;
            Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone(zone == null ? "GMT" : zone));
            // getTime is multiplied by 1000 because setTimeInMillis needs milliseconds.
            calendar.setTimeInMillis(datum.getTime() * 1000L);
            String dayOfWeek;
            // Maps DAY_OF_WEEK, always 1 to 7 for a GregorianCalendar, to the full localized day
            // name.
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    dayOfWeek = context.getString(R.string.day_sunday_uncut);
                    break;
                case Calendar.MONDAY:
                    dayOfWeek = context.getString(R.string.day_monday_uncut);
                    break;
                case Calendar.TUESDAY:
                    dayOfWeek = context.getString(R.string.day_tuesday_uncut);
                    break;
                case Calendar.WEDNESDAY:
                    dayOfWeek = context.getString(R.string.day_wednesday_uncut);
                    break;
                case Calendar.THURSDAY:
                    dayOfWeek = context.getString(R.string.day_thursday_uncut);
                    break;
                case Calendar.FRIDAY:
                    dayOfWeek = context.getString(R.string.day_friday_uncut);
                    break;
                case Calendar.SATURDAY:
                    dayOfWeek = context.getString(R.string.day_saturday_uncut);
                    break;
                default:
                    dayOfWeek = "";
                    break;
            }
            tvDateDaily.setText(dayOfWeek);

            // Both versions are computed; the TemperatureConverter values replace the raw ones for
            // any unit setting other than the Celsius type, compared without regard to case.
            double min = Math.round(datum.getTemperatureMin()), max = Math.round(datum.getTemperatureMax());
            double minF = Math.round(TemperatureConverter.convert(datum.getTemperatureMin())), maxF = Math.round(TemperatureConverter.convert(datum.getTemperatureMax()));
            if(!UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)){
                min = minF;
                max = maxF;
            }
            // For example, a minimum of 12.6 rounds to 13.0 and shows as "13°"; the second
            // Math.round only drops the ".0" of the double.
            tvTempMin.setText(new StringBuilder("").append(Math.round(min)).append("°").toString());
            tvTempMax.setText(new StringBuilder("").append(Math.round(max)).append("°").toString());
        }

        @Override
        public void clear() {

        }

        /**
         * Both the row and its date area call onViewClick without a position, so the listener
         * cannot tell rows apart.
         */
        @Override
        public void bindListeners(int position) {
            rlDailyItem.setOnClickListener(view -> DailyMainAdapter.this.listener.onViewClick());
            btnDateDailyItem.setOnClickListener(view -> DailyMainAdapter.this.listener.onViewClick());
        }
    }

    public interface DailyClickListener {
        void onItemClick(int position);

        void onDateClick(long time);
    }
}
