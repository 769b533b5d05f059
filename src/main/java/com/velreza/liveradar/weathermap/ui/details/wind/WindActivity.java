/*
 * Shows current and daily wind data. setupViews creates the ad manager and a horizontal day list
 * backed by ZenbeNoAdapter, and it sets up the exit popup and banner ads unless the user has an
 * in-app purchase. showWeather then fills the views from a Weather object and relies on setupViews
 * having set activity4 and windAdapter, and on WindActivity_ViewBinding having filled the
 * @BindView fields. Each showWeather call replaces the adapter's days, rebuilds the speed chart
 * from daily wind speeds scaled to 0–100, and restarts the spinning icon at a rate tied to the
 * current wind speed.
 */
package com.velreza.liveradar.weathermap.ui.details.wind;


import com.velreza.liveradar.weathermap.R;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.internal.p_2;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.chart.WindChartView;

import app.format.WindSpeedFormatter;
import app.dialog2.WeatherHelper;
import app.receivers.NavigationClickListener;
import app.quality.BaseQualityActivity;
import app.typing.Logger2;
import app.weather.helpers.AppUtils;
import app.zenbeno.ZenbeNoAdapter;

import chartdata.ChartEntry;
import storage.RoomDbUtils;
import utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WindActivity extends BaseQualityActivity {
    public static final int DEFAULT_VALUE;
    public ZenbeNoAdapter windAdapter;
    /**
     * Current speed in miles per hour as computed in showWeather; it starts at 1 and is reset to 1
     * whenever the computed value is zero or negative, so the duration division never divides by
     * zero.
     */
    public double windSpeedMph = 1;
    /**
     * Set to this activity in setupViews and used as the Context for strings, helpers and views;
     * it is null until setupViews runs.
     */
    public WindActivity activity4;
    /**
     * Created in setupViews with the activity lifecycle; its ad setup calls are skipped when an
     * in-app purchase is found.
     */
    public AdManager adManager;
    @BindView(R.id.toolbarWindDetails)
    Toolbar toolbarWindDetails;
    @BindView(R.id.btnTopWind)
    LinearLayout btnTopWind;
    @BindView(R.id.tvTitleWind)
    TextView tvTitleWind;
    @BindView(R.id.tvWindSpeed_5c4)
    TextView tvWindSpeed;
    @BindView(R.id.frChartZenbeNo)
    FrameLayout frChartZenbeNo;
    @BindView(R.id.frBannerZenbeNo)
    LinearLayout frBannerZenbeNo;
    @BindView(R.id.rvZenbeNo)
    RecyclerView rvZenbeNo;
    @BindView(R.id.ivBackgroundDetail)
    ImageView ivBackgroundDetail;
    @BindView(R.id.tvWindChillNew)
    TextView tvWindChillNew;
    @BindView(R.id.tvWindDetails)
    TextView tvWindDirectionDetailsNew;
    @BindView(R.id.tvWindDirectionNew)
    TextView tvWindDirectionNew;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ivDirection)
    ImageView ivDirection;
    @BindView(R.id.ivTopWind)
    ImageView ivTopWind;
    @BindView(R.id.ivWindChill)
    ImageView ivWindChill;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void setupListeners() {
        toolbarWindDetails.setNavigationOnClickListener(new NavigationClickListener(this, 11));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wind_details;
    }

    @Override
    public final void setupViews() {
        // activity4 must be set first because the purchase check below and every later showWeather
        // call use it as the Context.
        activity4 = WindActivity.this;

        adManager = new AdManager(this, getLifecycle());
        windAdapter = new ZenbeNoAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the daily items lay out side by
        // side.
        layoutManager.setOrientation(0);
        rvZenbeNo.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is turned off so the list does not take part in the surrounding
        // NestedScrollView's vertical scrolling.
        rvZenbeNo.setNestedScrollingEnabled(false);
        rvZenbeNo.smoothScrollToPosition(0);
        rvZenbeNo.setLayoutManager(layoutManager);
        rvZenbeNo.setAdapter(windAdapter);
        // Ad setup runs only when AdsTestUtils reports no in-app purchase; otherwise
        // frBannerZenbeNo gets no banner from here.
        if (!AdsTestUtils.isInAppPurchase(activity4)) {
            adManager.initPopupInAppExit();
            adManager.initBannerOther(frBannerZenbeNo);
        }
    }

    @Override
    public final void showWeather(Weather weather, AppUnits units) {
        // The title is the localized wind-speed label followed by the speed unit in parentheses.
        tvTitleWind.setText(activity4.getString(R.string.details_wind_speed) + " (" +
                units.windspeed.toString() + ")");
        tvWindSpeed.setText(WeatherHelper.getWindSpeedText(weather, units));
        // The compass-point string is computed once and used for both the direction text and the
        // short direction code lookup.
        String windDirectionString = WeatherHelper.getCompassPoint(weather.getCurrently().getWindBearing(), activity4);
        tvWindDirectionDetailsNew.setText(windDirectionString);
        tvWindDirectionNew.setText(WeatherHelper.getWindDirectionCode(activity4, windDirectionString));
        // setRotation takes degrees clockwise, so a bearing of 90 turns the arrow a quarter turn
        // from its drawn orientation.
        ivDirection.setRotation((float) weather.getCurrently().getWindBearing());

        // Only the C and F unit types reach a branch, and any other value leaves tvWindChillNew
        // untouched here. The F branch converts with celsiusToFahrenheit first, so apparent
        // temperature is taken as Celsius. Both branches round to the nearest whole degree, so
        // 21.6 becomes 22.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
            p_2.w(new StringBuilder("").append(Math.round(weather.getCurrently().getApparentTemperature())), units.temperature, tvWindChillNew);
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
            p_2.w(new StringBuilder("").append(Math.round(AppUtils.celsiusToFahrenheit(weather.getCurrently().getApparentTemperature()))), units.temperature, tvWindChillNew);
        }
        int weatherIconRes = WeatherHelper.getWeatherIconRes(weather.getCurrently().getIcon());
        ivBackgroundDetail.setImageResource(weatherIconRes);

        Logger2.log("inflateRecyclerView :: " + weather.getDaily().getData().size());
        List<DataDay> days = weather.getDaily().getData();
        int offsetMillis = WeatherHelper.getOffsetMillis(weather);
        String timezone = weather.getTimezone();
        int screenWidth = RoomDbUtils.getScreenWidth(activity4);
        // Clearing before addAll makes repeated showWeather calls replace the days rather than
        // append them. windUnit receives the timezone, speedUnitIndex the offset in milliseconds
        // and directionMode the screen width; ZenbeNoAdapter$ZenbeNoHolder.bindItem reads them for
        // the weekday, the MM/dd date and the item width.
        windAdapter.items.clear();
        windAdapter.items.addAll(days);
        windAdapter.windUnit = timezone;
        windAdapter.speedUnitIndex = offsetMillis;
        windAdapter.directionMode = screenWidth;
        windAdapter.context = activity4;
        // notifyDataSetChanged is needed because items was changed in place; it rebinds every
        // visible row.
        windAdapter.notifyDataSetChanged();

        List<DataDay> dataDays = weather.getDaily().getData();
        // Collects each day's speed as a float; with an empty daily list, Collections.max below
        // throws NoSuchElementException.
        List<Float> topWindSpeedDouble = new ArrayList<>();
        for (int i = 0; i < dataDays.size(); i++) {
            topWindSpeedDouble.add((float) dataDays.get(i).getWindSpeed());
        }
        // Max and gap are computed once and shared by the scaling loop and the value formatter.
        float maxWindSpeed = Collections.max(topWindSpeedDouble);
        float gapBetweenMaxAndMin = maxWindSpeed - Collections.min(topWindSpeedDouble);


        List<Float> scaledWindSpeeds = new ArrayList<>();
        for (Float windSpeed : topWindSpeedDouble) {
            // Maps the fastest day to 100 and the slowest to 0. Example: speeds 2, 5 and 10 give a
            // gap of 8, and 5 maps to 100 - 12.5 * 5 = 37.5, rounded to 38.
            // When all days are equal, every day maps to 100.
            float scaled = gapBetweenMaxAndMin == 0 ? 100
                    : 100 - (100 / gapBetweenMaxAndMin) * (maxWindSpeed - windSpeed);
            scaledWindSpeeds.add((float) Math.round(scaled));
        }

        // A new WindChartView is built on each call, with points indexed by day position, so x
        // runs from 0 to the day count minus one and y is the 0–100 scaled value.
        WindChartView chartView = new WindChartView(activity4);
        chartView.points.clear();
        for (int i = 0; i < scaledWindSpeeds.size(); i++) {
            chartView.points.add(new ChartEntry(i, Math.round(scaledWindSpeeds.get(i))));
        }
        chartView.pointCount = scaledWindSpeeds.size();
        // The formatter gets the same units, max and gap that the scaling above used.
        chartView.valueFormatter = new WindSpeedFormatter(units, maxWindSpeed, gapBetweenMaxAndMin);
        chartView.drawChart();
        // Removing the old chart first keeps exactly one chart in the frame after repeated calls.
        frChartZenbeNo.removeAllViews();
        frChartZenbeNo.addView(chartView);
        // The cast requires frChartZenbeNo's parent to be a LinearLayout. The width is 15 columns
        // of screenWidth / 7 using integer division, matching the per-day width in
        // ZenbeNoAdapter$ZenbeNoHolder.bindItem: on a 1080-pixel screen 1080 / 7 = 154, so the
        // chart is 2310 pixels wide.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) frChartZenbeNo.getLayoutParams();
        params.width = (RoomDbUtils.getScreenWidth(activity4) / 7) * 15;
        params.setMargins(DateFormatter.toPixels(activity4, 16), 0, 0, 0);
        // Treats the current speed as meters per second: dividing by 1609.344 meters per mile and
        // multiplying by 3600 seconds per hour gives miles per hour, so 10 becomes about 22.37.
        windSpeedMph = weather.getCurrently().getWindSpeed() / 1609.344 * 3600;
        if (windSpeedMph <= 0) {
            windSpeedMph = 1;
        }
        // The duration in milliseconds for one full turn falls as speed rises: at 22.37 mph one
        // turn takes 25000 / 22.37, truncated to 1117 ms, and the clamp to 1 caps it at 25000 ms.
        long duration = (long) (25000 / windSpeedMph);
        final RotateAnimation rotateAnimation;
        // Pivots at 0.5 of the view's own width and height spin the icon about its centre; the
        // infinite repeat with a linear interpolator keeps the speed constant across turns.
        rotateAnimation = new
                RotateAnimation(0.0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(duration);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivTopWind.startAnimation(rotateAnimation);
    }


}
