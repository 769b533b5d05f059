package adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;
import com.velreza.liveradar.weathermap.ui.details.fragment.DetailsFragment;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.WeatherHelper;
import app.weather.helpers.AppUtils;
import utils.DateFormatter;

/**
 * Pages of the details screen: one DetailsFragment per day (tag KEY_DAILY_DETAILS) or per hour
 * (any other tag). Each page gets the tag, its position and the address through its arguments and
 * loads its own entry. The fragments made so far are kept by position in fragments.
 */
public final class DetailsPagerAdapter extends FragmentStatePagerAdapter {
    public final Context context;
    public final List dailyList = new ArrayList();
    public final List hourlyList = new ArrayList();
    public final List<Fragment> fragments = new ArrayList<>();
    public String tag = "";
    public String address = "";

    public DetailsPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    public boolean isDaily() {
        return "KEY_DAILY_DETAILS".equalsIgnoreCase(tag);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        DetailsFragment fragment = new DetailsFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TAG_DETAILS", tag);
        args.putInt("KEY_POSITION_DETAILS", position);
        args.putString("KEY_ADDRESS_NAME", address);
        fragment.setArguments(args);
        // Kept by position, so the page listener can reach the fragment shown at a position.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return isDaily() ? dailyList.size() : hourlyList.size();
    }

    /** Tab for one day: weekday in the location's zone, icon and high / low. */
    public View createDailyTab(Weather weather, DataDay day) {
        View tab = LayoutInflater.from(context).inflate(R.layout.item_tab_details, null);
        ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(DateFormatter.formatDay(day.getTime(), context, weather.getTimezone()));
        ((WeatherIconView) tab.findViewById(R.id.iv_tab_icon)).setWeatherIcon(WeatherHelper.getWeatherIconRes(day.getIcon()));
        ((TextView) tab.findViewById(R.id.tv_tab_value)).setText(Math.round(day.getTemperatureMax()) + "° / " + Math.round(day.getTemperatureMin()) + "°");
        return tab;
    }

    /** Tab for one hour: the time at the location, icon and temperature. */
    public View createHourlyTab(Weather weather, DataHour hour) {
        View tab = LayoutInflater.from(context).inflate(R.layout.item_tab_details, null);
        String pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm a";
        ((TextView) tab.findViewById(R.id.tv_tab_title)).setText(AppUtils.formatTime(WeatherHelper.getOffsetMillis(weather), hour.getTime() * 1000L, pattern));
        ((WeatherIconView) tab.findViewById(R.id.iv_tab_icon)).setWeatherIcon(WeatherHelper.getWeatherIconRes(hour.getIcon()));
        ((TextView) tab.findViewById(R.id.tv_tab_value)).setText(Math.round(hour.getTemperature()) + "°");
        return tab;
    }
}
