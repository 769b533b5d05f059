/*
 * Shows today's sunrise and sunset times with a circular bar for how far the day has progressed.
 * It also shows the current moon phase and the dates of the next new moon and the next full moon.
 * On attach, updateSunTimes writes the times, sets sunProgress and starts the bar animation, and
 * then updateMoonPhases fills the moon views. The animation advances one step every 15 ms through
 * the view's own Handler: animateProgress posts the steps and handleMessage applies them until the
 * bar reaches sunProgress. onDestroy cancels any pending steps.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.CircularSeekBar;

import app.base.BaseCustomView;

import forecast.ForecastHelper;

import app.weather.helpers.AppUtils;

public class SunView extends BaseCustomView implements Handler.Callback {
    @BindView(R.id.tv_sunrise_address)
    TextView tvSunriseAddress;
    @BindView(R.id.tv_sunset_address)
    TextView tvSunsetAddress;
    @BindView(R.id.circularSeekBar)
    CircularSeekBar circularSeekBar;
    @BindView(R.id.tv_title_sun_moon)
    TextView tvTitleSunMoon;
    @BindView(R.id.iv_moon_now)
    ImageView ivMoonNow;
    @BindView(R.id.tv_moon_title_now)
    TextView tvMoonTitleNow;
    @BindView(R.id.tv_moon_day_now)
    TextView tvMoonDayNow;
    @BindView(R.id.iv_moon_new)
    ImageView ivMoonNew;
    @BindView(R.id.tv_moon_title_new)
    TextView tvMoonTitleNew;
    @BindView(R.id.tv_moon_day_new)
    TextView tvMoonDayNew;
    @BindView(R.id.iv_moon_full)
    ImageView ivMoonFull;
    @BindView(R.id.tv_moon_title_full)
    TextView tvMoonTitleFull;
    @BindView(R.id.tv_moon_day_full)
    TextView tvMoonDayFull;
    /**
     * Target bar value from 0 to 100, set by updateSunTimes; it holds 100 until then.
     */
    public int sunProgress = 100;
    /**
     * Set once a step reaches sunProgress; after that, animateProgress jumps straight to the
     * target.
     */
    public boolean animationFinished = false;
    public Weather weather;
    /**
     * Location offset from UTC in milliseconds, recomputed by both update methods from the
     * weather's offset in hours. For example, "5.5" gives 19,800,000.
     */
    public int offsetMillis;
    public final Context context;
    /**
     * Created on first use, with this view as its callback.
     */
    public Handler handler;

    public SunView(Context context, Weather weather) {
        super(context);
        this.context = context;
        this.weather = weather;
        inflateLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_sun;
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        updateSunTimes();
        updateMoonPhases();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only messages with what 2, the code that animateProgress posts, are handled. Each step
        // draws start and, while start is below end, queues start + 1. A sunProgress of 40
        // therefore takes 41 steps, about 600 ms. If end is negative, as when now is before
        // sunrise, the bar stays at 0 and animationFinished is never set.
        if (message.what == 2) {
            int start = message.getData().getInt("start");
            int end = message.getData().getInt("end");
            if (start < end) {
                animateProgress(start + 1);
            }
            if (start == end) {
                animationFinished = true;
            }
            circularSeekBar.setProgress(start);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    public final void animateProgress(int start) {
        if (animationFinished) {
            circularSeekBar.setProgress(sunProgress);
        } else {
            // new Handler(Callback) binds to the calling thread's Looper, so the first call must
            // come from a thread that has one, normally the UI thread.
            if (handler == null) {
                handler = new Handler(this);
            }
            Bundle bundle = new Bundle();
            bundle.putInt("start", start);
            bundle.putInt("end", sunProgress);
            Message message = new Message();
            message.what = 2;
            message.setData(bundle);
            handler.sendMessageDelayed(message, 15);
        }
    }

    public final void updateMoonPhases() {
        offsetMillis = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
        double moonPhase = ((DataDay) ForecastHelper.getDay(weather, 0)).getMoonPhase();
        int iconId = 0;
        ImageView currentPhases = ivMoonNow;
        // Exact quarter values choose the new, first-quarter, full and third-quarter icons, and
        // values between them choose a crescent or gibbous icon. For example, 0.3 falls in (0.25,
        // 0.5) and shows waxing gibbous. A phase outside 0 to 1 matches no branch and leaves
        // iconId at 0.
        if (moonPhase == 0.0) {
            iconId = R.drawable.ic_moon_new;
        } else if (0.0 < moonPhase && moonPhase < 0.25) {
            iconId = R.drawable.ic_moon_waxing_crescent;
        } else if (moonPhase == 0.25) {
            iconId = R.drawable.ic_moon_first_quarter;
        } else if (0.25 < moonPhase && moonPhase < 0.5) {
            iconId = R.drawable.ic_moon_waxing_gibbous;
        } else if (moonPhase == 0.5) {
            iconId = R.drawable.ic_moon_full;
        } else if (0.5 < moonPhase && moonPhase < 0.75) {
            iconId = R.drawable.ic_moon_waning_gibbous;
        } else if (moonPhase == 0.75) {
            iconId = R.drawable.ic_moon_third_quarter;
        } else if (0.75 < moonPhase && moonPhase < 1) {
            iconId = R.drawable.ic_moon_waning_crescent;
        } else if (moonPhase == 1) {
            iconId = R.drawable.ic_moon_new;
        }
        currentPhases.setImageResource(iconId);
        String currentTitle = "";
        // The title follows the same ranges, except that phase 1 gets the dark moon text while its
        // icon is the new moon. Any phase outside 0 to 1 leaves the title empty.
        if (context != null) {
            if (moonPhase == 0) {
                currentTitle = context.getString(R.string.txt_new_moon);
            } else if (0.0 < moonPhase && moonPhase < 0.25) {
                currentTitle = context.getString(R.string.txt_waxing_crescent);
            } else if (moonPhase == 0.25) {
                currentTitle = context.getString(R.string.txt_first_quarter);
            } else if (0.25 < moonPhase && moonPhase < 0.5) {
                currentTitle = context.getString(R.string.txt_waxing_gibbous);
            } else if (moonPhase == 0.5) {
                currentTitle = context.getString(R.string.txt_full_moon);
            } else if (0.5 < moonPhase && moonPhase < 0.75) {
                currentTitle = context.getString(R.string.txt_waning_gibbous);
            } else if (moonPhase == 0.75) {
                currentTitle = context.getString(R.string.txt_third_quarter);
            } else if (0.75 < moonPhase && moonPhase < 1) {
                currentTitle = context.getString(R.string.txt_waning_crescent);
            } else if (moonPhase == 1) {
                currentTitle = context.getString(R.string.txt_dark_moon);
            }

        }
        tvMoonTitleNow.setText(currentTitle);

        // Dates are formatted as day/month with offsetMillis applied, starting from day 0's time
        // in seconds converted to milliseconds.
        String dayNow = AppUtils.formatTime(offsetMillis, ((DataDay) ForecastHelper.getDay(weather, 0)).getTime() * 1000L, "dd/MM");
        tvMoonDayNow.setText(dayNow);
        // Length of a lunar cycle in milliseconds
        double periode = 2.551392d * 1000 * 1000 * 1000;
        // Adding (1 − phase) cycles to today's time gives the next new moon, and (0.5 − phase)
        // cycles, or 1 more when phase is 0.5 or above, gives the next full moon. For example,
        // phase 0.25 puts the new moon 0.75 × 29.53 ≈ 22.1 days ahead.
        String dayNew = AppUtils.formatTime(offsetMillis, ((DataDay) ForecastHelper.getDay(weather, 0)).getTime() * 1000L + (long) ((1 - moonPhase + 0) * periode), "dd/MM");
        tvMoonDayNew.setText(dayNew);
        // For example, phase 0.6 is past 0.5, so the full moon lies (1 − 0.6 + 0.5) = 0.9 cycles,
        // about 26.6 days, ahead.
        String dayfull = AppUtils.formatTime(offsetMillis, ((DataDay) ForecastHelper.getDay(weather, 0)).getTime() * 1000L + (long) (((moonPhase < 0.5 ? 0 : 1) - moonPhase + 0.5) * periode), "dd/MM");
        tvMoonDayFull.setText(dayfull);
    }

    public final void updateSunTimes() {
        // A maximum of 100 makes sunProgress a percentage of the daylight elapsed. The times below
        // use a 12-hour or 24-hour pattern, following the device's clock setting.
        circularSeekBar.setMax(100);
        offsetMillis = (int) (Float.parseFloat(weather.offset) * 60 * 60 * 1000);

        // show sun
        if (!DateFormat.is24HourFormat(getContext())) {
            tvSunriseAddress.setText(AppUtils.formatTime(offsetMillis, ((DataDay) ForecastHelper.getDay(weather, 0)).getSunriseTime() * 1000L,
                    "hh:mm a"));
            tvSunsetAddress.setText(AppUtils.formatTime(offsetMillis, ((DataDay) ForecastHelper.getDay(weather, 0)).getSunsetTime() * 1000L,
                    "hh:mm a"));
        } else {
            tvSunriseAddress.setText(AppUtils.formatTime(offsetMillis, ((DataDay) ForecastHelper.getDay(weather, 0)).getSunriseTime() * 1000L,
                    "HH:mm"));
            tvSunsetAddress.setText(AppUtils.formatTime(offsetMillis, ((DataDay) ForecastHelper.getDay(weather, 0)).getSunsetTime() * 1000L,
                    "HH:mm"));
        }

        // All three times are in seconds. With sunrise at 06:00, sunset at 18:00 and now at 09:00,
        // the span is 43,200 s, or 432 s per percent, and 10,800 / 432 gives 25. At or after
        // sunset the bar is full.
        long now = weather.getCurrently().getTime();
        long sunset = ((DataDay) ForecastHelper.getDay(weather, 0)).getSunsetTime();
        long sunrise = ((DataDay) ForecastHelper.getDay(weather, 0)).getSunriseTime();

        if (now < sunset) {
            sunProgress = (int) Math.round((now - sunrise) / ((sunset - sunrise) / 100.0));
        } else {
            sunProgress = 100;
        }
        // Starts the animation from 0; if animationFinished is already true, the bar is set
        // straight to the new sunProgress.
        animateProgress(0);
    }

    @Override
    public final void onDestroy() {
        // Removing the queued steps keeps handleMessage from touching circularSeekBar after the
        // view is torn down.
        if (handler != null) {
            handler.removeMessages(2);
        }
        super.onDestroy();
    }
}
