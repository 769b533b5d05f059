/*
 * Current-wind card: shows speed, compass direction, a turned direction arrow and the feels-like
 * temperature in the user's units. It also spins a fan image whose speed follows the wind.
 * attachToActivity starts the spin, which also fills the texts. setAppUnits refreshes only the
 * texts. A click opens the wind detail screen for the same address.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;


import com.velreza.liveradar.weathermap.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.BindView;
import butterknife.OnClick;

import com.facebook.internal.p_2;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.details.wind.WindActivity;

import app.base.BaseCustomView;

import analytics.AnalyticsLogger;

import app.weather.helpers.AppUtils;

import app.dialog2.WeatherHelper;

@SuppressLint("ViewConstructor")
public class WindView extends BaseCustomView {
    /**
     * setAppUnits may replace this value at any time, and the texts are then redrawn with the new
     * units.
     */
    public AppUnits appUnits;
    public final Context context;
    @BindView
    LinearLayout frGroupWind;
    @BindView
    ImageView ivDirection;
    @BindView
    ImageView ivWinH1;
    @BindView
    ImageView ivWindChill;
    @BindView
    TextView tvTitleWind;
    @BindView
    TextView tvUnitSpeedWeather;
    @BindView
    TextView tvWindChillNew;
    @BindView
    TextView tvWindDetails;
    @BindView
    TextView tvWindDirectionNew;
    @BindView
    TextView tvWindSpeed;
    /**
     * This starts at 1.0 so that the duration division has a non-zero divisor before the first
     * real speed arrives.
     */
    public double windSpeedMph;
    public Weather weather;

    public WindView(Context context, Weather weather, AppUnits appUnits2) {
        super(context);
        this.windSpeedMph = 1.0d;
        this.weather = weather;
        this.appUnits = appUnits2;
        this.context = context;
        inflateLayout();
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        // This needs the bound views, which are in place once the layout has been inflated in the
        // constructor.
        updateWindAnimation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_wind;
    }

    public void setAppUnits(AppUnits appUnits2) {
        this.appUnits = appUnits2;
        updateWindDetails();
    }

    public final void updateWindAnimation() {
        // The stored speed is taken as metres per second and turned into miles per hour: 10 m/s ÷
        // 1609.344 × 3600 ≈ 22.37 mph.
        this.windSpeedMph = (this.weather.getCurrently().getWindSpeed() / 1609.344d) * 3600.0d;
        updateWindDetails();
        // Calm or negative readings are clamped to 1 mph, so the fan still turns slowly and the
        // duration stays finite.
        if (this.windSpeedMph <= 0.0d) {
            this.windSpeedMph = 1.0d;
        }
        // One turn takes 25000 / mph milliseconds: 22.37 mph gives about 1117 ms, and the 1 mph
        // floor gives 25 s.
        long duration = (long) (25000 / this.windSpeedMph);
        // Type 1 is RELATIVE_TO_SELF, so the fan turns about its own centre.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        rotateAnimation.setDuration(duration);
        // -1 is Animation.INFINITE.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.ivWinH1.startAnimation(rotateAnimation);
    }

    public final void updateWindDetails() {
        AppUnits appUnits2 = this.appUnits;
        // The speed is converted to the user's unit and then rounded to a whole number.
        String windSpeedText = String.valueOf(Math.round(WeatherHelper.getWindSpeedValue(this.weather.getCurrently().getWindSpeed(), appUnits2)));
        this.tvWindSpeed.setText(windSpeedText);
        this.tvUnitSpeedWeather.setText(this.appUnits.windspeed);
        String compassPoint = WeatherHelper.getCompassPoint(this.weather.getCurrently().getWindBearing(), this.context);
        this.tvWindDetails.setText(compassPoint);
        this.tvWindDirectionNew.setText(WeatherHelper.getWindDirectionShortName(this.context, compassPoint));
        if (Build.VERSION.SDK_INT > 23) {
            // The arrow is rotated 135 degrees back from the bearing: a bearing of 180 gives 45.
            // Devices on API 23 or lower keep the default rotation.
            this.ivDirection.setRotation((float) (this.weather.getCurrently().getWindBearing() - 135.0d));
        }
        // Only Celsius and Fahrenheit are handled, so any other temperature unit leaves the
        // feels-like text as it was.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(this.appUnits.temperature)) {
            TextView textView = this.tvWindChillNew;
            p_2.w(new StringBuilder("").append(Math.round(this.weather.getCurrently().getApparentTemperature())),
                    this.appUnits.temperature, textView);
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(this.appUnits.temperature)) {
            TextView textView = this.tvWindChillNew;
            // The apparent temperature is converted before rounding: 21.4 °C becomes 70.52, shown
            // as 71.
            p_2.w(new StringBuilder("").append(Math.round(AppUtils.celsiusToFahrenheit(this.weather.getCurrently().getApparentTemperature()))),
                    this.appUnits.temperature, textView);
        }
    }

    @OnClick
    public void onMoreZenbeNo() {
        // With no weather the click is ignored and no event is logged.
        if (this.weather != null) {
            AnalyticsLogger.logEvent(this.context, "ACTION_HOME_MORE_WIND_DETAIL");
            String addressFormatted = this.weather.getAddressFormatted();
            Context context = this.context;
            Intent intent = new Intent(context, WindActivity.class);
            // The wind screen reads the place name from this key.
            intent.putExtra("KEY_ADDRESS_NAME", addressFormatted);
            this.context.startActivity(intent);
        }
    }
}
