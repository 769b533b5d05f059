/*
 * Shows precipitation chances for the next four periods of the day. It names the periods from the
 * local hour of the current reading, and fills each one with the average of four consecutive
 * hourly precipitation probabilities, shown as a rounded percentage and an icon. The constructor
 * keeps the weather and context, then inflates the layout. updatePrecipitation does every view
 * write and runs on attach and on setAppUnits. It reads the weather field afresh each time, needs
 * the bound views to exist, and fills the numbers only when at least sixteen hourly entries parse.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.base.BaseCustomView;

import app.dialog2.WeatherHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class PrecipitationView extends BaseCustomView {
    /**
     * The layout has four columns, each made of a percentage label, an icon and a period name. The
     * three widgets of a column share the first/second/third/four suffix and are filled in that
     * order.
     */
    @BindView(R.id.tv_precipitation_number_first)
    TextView tvPrecipitationNumberFirst;
    @BindView(R.id.iv_precipitation_first)
    ImageView ivPrecipitationFirst;
    @BindView(R.id.tv_precipitation_first)
    TextView tvPrecipitationFirst;
    @BindView(R.id.tv_precipitation_number_second)
    TextView tvPrecipitationNumberSecond;
    @BindView(R.id.iv_precipitation_second)
    ImageView ivPrecipitationSecond;
    @BindView(R.id.tv_precipitation_second)
    TextView tvPrecipitationSecond;
    @BindView(R.id.tv_precipitation_number_third)
    TextView tvPrecipitationNumberThird;
    @BindView(R.id.iv_precipitation_third)
    ImageView ivPrecipitationThird;
    @BindView(R.id.tv_precipitation_third)
    TextView tvPrecipitationThird;
    @BindView(R.id.tv_precipitation_number_four)
    TextView tvPrecipitationNumberFour;
    @BindView(R.id.iv_precipitation_four)
    ImageView ivPrecipitationFour;
    @BindView(R.id.tv_precipitation_four)
    TextView tvPrecipitationFour;
    /**
     * Every updatePrecipitation call reads this again, so assigning new weather and calling it
     * once more redraws the view.
     */
    public Weather weather;
    public final Context context;

    /**
     * The context and weather are stored before inflating because the inflated views are filled
     * from these fields; a null weather fails here at the offset parse.
     */
    public PrecipitationView(Context context, Weather weather) {
        super(context);
        this.context = context;
        this.weather = weather;
        // Parsed eagerly so a malformed offset fails at construction
        Float.parseFloat(weather.offset);
        inflateLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_precipitation;
    }

    /**
     * Fills the views from the constructor's weather once the base class has finished attaching.
     */
    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        updatePrecipitation();
    }

    /**
     * Rebuilds the labels, percentages and icons from the current weather through
     * updatePrecipitation.
     */
    public void setAppUnits(AppUnits units) {
        updatePrecipitation();
    }

    public final void updatePrecipitation() {
        // The current reading's time is in seconds; multiplying by 1000 gives the milliseconds
        // that SimpleDateFormat expects.
        long ts = weather.getCurrently().getTime() * 1000L;

        TimeZone tz = null;
        String timeZone = weather.getTimezone();
        String[] periodName = {};
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        // With no timezone in the weather, the formatter keeps the device default zone, so the
        // hour, and with it the period names, follow the phone's zone instead of the location's.
        if (timeZone != null) {
            tz = TimeZone.getTimeZone(timeZone);
            formatter.setTimeZone(tz);
        }

        // The two-digit hour is bucketed as 0–3 → 0, 4–7 → 1, 8–12 → 2, 13–17 → 3, 18–20 → 4 and
        // 21–23 → 5. For example, 14:30 local time gives "14" and type 3.
        int times = Integer.parseInt(formatter.format(ts));
        int type = 0;
        if (times >= 0 && times <= 3) {
            type = 0;
        } else if (times <= 7) {
            type = 1;
        } else if (times <= 12) {
            type = 2;
        } else if (times <= 17) {
            type = 3;
        } else if (times <= 20) {
            type = 4;
        } else {
            type = 5;
        }
        Context context = this.context;
        // Each type lists four names that start at the current period and wrap round the cycle
        // late night, dawn, morning, afternoon, evening, night. Type 3 from the 14:30 example
        // yields afternoon, evening, night, late night. Every type from 0 to 5 has a case, so
        // periodName always ends with four entries.
        switch (type) {
            case 0:
                periodName = new String[]{context.getString(R.string.late_night),
                        context.getString(R.string.txt_dawn),
                        context.getString(R.string.txt_morning),
                        context.getString(R.string.txt_afternoon)};
                break;
            case 1:
                periodName = new String[]{context.getString(R.string.txt_dawn),
                        context.getString(R.string.txt_morning),
                        context.getString(R.string.txt_afternoon),
                        context.getString(R.string.txt_evening)};
                break;
            case 2:
                periodName = new String[]{context.getString(R.string.txt_morning),
                        context.getString(R.string.txt_afternoon),
                        context.getString(R.string.txt_evening),
                        context.getString(R.string.txt_night)};
                break;
            case 3:
                periodName = new String[]{context.getString(R.string.txt_afternoon),
                        context.getString(R.string.txt_evening),
                        context.getString(R.string.txt_night),
                        context.getString(R.string.late_night)};
                break;
            case 4:
                periodName = new String[]{context.getString(R.string.txt_evening),
                        context.getString(R.string.txt_night),
                        context.getString(R.string.late_night),
                        context.getString(R.string.txt_dawn)};
                break;
            case 5:
                periodName = new String[]{context.getString(R.string.txt_night),
                        context.getString(R.string.late_night),
                        context.getString(R.string.txt_dawn),
                        context.getString(R.string.txt_morning)};
                break;

        }

        tvPrecipitationFirst.setText(periodName[0]);
        tvPrecipitationSecond.setText(periodName[1]);
        tvPrecipitationThird.setText(periodName[2]);
        tvPrecipitationFour.setText(periodName[3]);

        // Hourly entries 0–3, 4–7, 8–11 and 12–15 are averaged into the four columns, each
        // probability being a string that is parsed first. For example, 0.1, 0.2, 0.3 and 0.4
        // average to 0.25, shown as 25%.
        List<DataHour> precipitations = weather.getHourly().getData();
        List<Double> doubleList = new ArrayList<>();
        try {
            double one = (Double.parseDouble(precipitations.get(0).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(1).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(2).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(3).getPrecipProbability())) / 4;
            double two = (Double.parseDouble(precipitations.get(4).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(5).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(6).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(7).getPrecipProbability())) / 4;
            double three = (Double.parseDouble(precipitations.get(8).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(9).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(10).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(11).getPrecipProbability())) / 4;
            double four = (Double.parseDouble(precipitations.get(12).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(13).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(14).getPrecipProbability())
                    + Double.parseDouble(precipitations.get(15).getPrecipProbability())) / 4;
            doubleList.add(one);
            doubleList.add(two);
            doubleList.add(three);
            doubleList.add(four);
        } catch (Exception ex) {
            // Any failure returns here, such as fewer than sixteen hours or an unparsable or null
            // probability. The period names are already updated at this point, but the percentages
            // and icons keep whatever they showed before.
            return;
        }

        // Math.round of the fraction times 100 gives a whole percentage, for example 0.625 → 62.5
        // → 63%. The same rounded value picks each column's icon below.
        tvPrecipitationNumberFirst.setText(Math.round(doubleList.get(0) * 100) + "%");
        tvPrecipitationNumberSecond.setText(Math.round(doubleList.get(1) * 100) + "%");
        tvPrecipitationNumberThird.setText(Math.round(doubleList.get(2) * 100) + "%");
        tvPrecipitationNumberFour.setText(Math.round(doubleList.get(3) * 100) + "%");
        ivPrecipitationFirst.setImageResource(WeatherHelper.getHumidityIconRes(Math.round(doubleList.get(0) * 100)));
        ivPrecipitationSecond.setImageResource(WeatherHelper.getHumidityIconRes(Math.round(doubleList.get(1) * 100)));
        ivPrecipitationThird.setImageResource(WeatherHelper.getHumidityIconRes(Math.round(doubleList.get(2) * 100)));
        ivPrecipitationFour.setImageResource(WeatherHelper.getHumidityIconRes(Math.round(doubleList.get(3) * 100)));
    }
}
