/*
 * Shows the current-conditions card: humidity, wind speed and direction, pressure in the chosen
 * unit, precipitation, local date and live clock, current and feels-like temperature, and a status
 * line with today's summary, max, min and rain chance. It draws from the Weather and AppUnits
 * given to the constructor. attachToActivity fills the views through three update methods, each in
 * its own try block, so one failure is logged without stopping the others. setAppUnits redraws
 * only the temperatures, and a click on the details frame opens CurrentActivity for the same
 * address.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import logging.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import app.binding.BindView;
import butterknife.OnClick;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Currently;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;
import com.velreza.liveradar.weathermap.ui.details.current.CurrentActivity;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import app.base.BaseCustomView;

import analytics.AnalyticsLogger;

import app.weather.helpers.AppUtils;

import app.dialog2.WeatherHelper;

import utils.DateFormatter;

/**
 * Only this three-argument constructor exists, so the view is built in code and not inflated from
 * XML; that is why the lint check is silenced.
 */
@SuppressLint("ViewConstructor")
public class DetailsTopView extends BaseCustomView {
  @BindView
  ImageView ivBgTopViewDetails;
  @BindView
  WeatherIconView ivLogoDetails;
  @BindView
  TextView tvStatusDetails;
  @BindView
  TextView tvTemperatureDetails;
  @BindView
  TextView tvFeelLikeCurrently;
  @BindView
  TextView tvTemperatureType;
  @BindView
  TextView tvPressureDetails;
  @BindView
  TextView tvWindDetails;
  @BindView
  TextView tvPrecipitationDetails;
  @BindView
  TextView tvHumidityDetails;
  @BindView
  TextView tvWindDirectDetails;
  @BindView
  TextView tvDateCurrently;
  @BindView
  TextClock tvTimeCurrently;
  @BindView
  FrameLayout frDetails;

  public final Context context;

  public Weather weather;
  public AppUnits appUnits;

  /**
   * The context must be a MainActivity: the cast below throws ClassCastException for any other
   * context before the layout is inflated.
   */
  public DetailsTopView(Context context, Weather weather, AppUnits appUnits) {
    super(context);
    this.context = context;
    this.weather = weather;
    this.appUnits = appUnits;
    ((MainActivity) context).getClass();
    inflateLayout();
  }

  /**
   * Uses the first daily entry. A probability string of "0.35" becomes 35, then "35 %", which
   * replaces the %1$s placeholder in the precipitation resource. An empty daily list or an
   * unparsable probability throws, and the caller's try block catches it.
   */
  private String getStatus() {
    int maxTemp = WeatherHelper.getRoundedTemperature(weather.daily.data.get(0).getTemperatureMax(), appUnits);
    int minTemp = WeatherHelper.getRoundedTemperature(weather.daily.data.get(0).getTemperatureMin(), appUnits);

    long probability = Math.round(
        Double.parseDouble(weather.daily.data.get(0).getPrecipProbability()) * 100);
    String  precipitation =  probability + " %";
    String precipitationText = context.getString(R.string.temperature_precipitation).replace("%1$s", precipitation);

    return context.getString(R.string.tvToday) + " - "
        + WeatherHelper.translateSummary(context, weather.daily.data.get(0).getSummary()) + ". "
        + context.getString(R.string.tvMax) + " " + maxTemp + appUnits.temperature + ", "
        + context.getString(R.string.tvMin) + " " + minTemp + appUnits.temperature
        + ". " + precipitationText;
  }

  @OnClick
  public void onViewClicked() {
    // While weather is null the click is ignored. Otherwise the detail screen receives the
    // formatted address under KEY_ADDRESS_NAME.
    if (weather != null) {
      AnalyticsLogger.logEvent(context, "ACTION_HOME_MORE_CURRENT_DETAIL");
      String addressName = weather.getAddressFormatted();
      Intent intent = new Intent(context, CurrentActivity.class);
      intent.putExtra("KEY_ADDRESS_NAME", addressName);
      context.startActivity(intent);
    }
  }

  @Override
  public final void attachToActivity(Context context) {
    super.attachToActivity(context);
    updateWeatherDetails();
    updateTemperature();
    updateStatusAndIcon();
  }

  public final void updateWeatherDetails() {
    try {
      // Humidity arrives as a fraction, so 0.64 is shown as "64 %".
      tvHumidityDetails.setText(
          Math.round(weather.getCurrently().getHumidity() * 100) + " %");
      String windSpeed = String.valueOf(WeatherHelper.getWindSpeedValue(weather.getCurrently().getWindSpeed(),
          appUnits));
      tvWindDetails.setText(windSpeed + " " + appUnits.windspeed);
      double pressure = weather.getCurrently().getPressure();
      // Millibar and hPa print the raw value rounded. inHg scales by 0.029529983071445, so 1013.25
      // gives 29.92, shown as 30. mmHg scales by 0.750061683, so 1013.25 gives 760. If no type
      // matches, the old text stays.
      if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(appUnits.pressure)) {
        tvPressureDetails.setText(Math.round(pressure) + " " + appUnits.pressure);
      }
      if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(appUnits.pressure)) {
        tvPressureDetails.setText(Math.round(pressure) + " " + appUnits.pressure);
      }
      if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(appUnits.pressure)) {
        tvPressureDetails.setText(Math.round(pressure * 0.029529983071445) + " " + appUnits.pressure);
      }
      if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(appUnits.pressure)) {
        tvPressureDetails.setText(Math.round(pressure * 0.750061683) + " " + appUnits.pressure);
      }

      double intensity = weather.getDaily().getData().get(0).getPrecipIntensity();
      // Intensity from the first daily entry is shown unchanged with an " in" suffix, whatever
      // units are selected.
      tvPrecipitationDetails.setText(intensity + " in");

      String direction = WeatherHelper.getCompassPoint(weather.getCurrently().getWindBearing(), context);
      tvWindDirectDetails.setText(WeatherHelper.getWindDirectionShortName(context, direction));

      // The offset is in hours, so "5.5" becomes 19,800,000 ms. The current time is in seconds and
      // is scaled to milliseconds. Without an offset the date keeps its previous text.
      if (weather.getOffset() != null) {
        // offset is given in hours
        int ms = (int) (Float.parseFloat(weather.getOffset()) * 60f * 60f * 1000f);
        long time =  weather.getCurrently().getTime();
        tvDateCurrently.setText(DateFormatter.formatDate(ms, time*1000L, "dd/MM/yyyy"));
      }
      // The TextClock ticks on its own; the zone makes it show the location's time rather than the
      // device's.
      if (weather.getTimezone() != null) {
        tvTimeCurrently.setTimeZone(weather.getTimezone());
      }
    } catch (Exception e) {
      Logger.log(e);
    }
  }

  public final void updateStatusAndIcon() {
    try {
      // The icon comes from the first hourly entry, but a rain chance of 20 or more forces the
      // rain icon; for example "0.2" rounds to 20.
      double probability = Math.round(
          Double.parseDouble(weather.hourly.data.get(0).getPrecipProbability()) * 100);
      String iconName = weather.getHourly().getData().get(0).getIcon();
      if (probability >= 20) {
        iconName = "rain";
      }
      ivLogoDetails.setWeatherIcon(WeatherHelper.getWidgetMoonIconRes(iconName));
      tvStatusDetails.setText(getStatus());
    } catch (Exception e) {
      Logger.log(e);
    }
  }

  public final void updateTemperature() {
    try {
      Currently currently = weather.getCurrently();
      // The hourly value is treated as Celsius and converted for the F branch. Values from 0 to 9
      // get a leading zero, so 7 shows "07" while -3 stays "-3". If the unit matches neither C nor
      // F, only the unit label changes.
      long tempCelsius = Math.round(weather.getHourly().getData().get(0).getTemperature());
      long tempFahrenheit = Math.round(
          AppUtils.celsiusToFahrenheit((weather.getHourly().getData().get(0).getTemperature())));
      if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
        if (tempCelsius < 10 && tempCelsius >= 0) {
          tvTemperatureDetails.setText("0" + tempCelsius);
        } else tvTemperatureDetails.setText("" + tempCelsius);
        tvFeelLikeCurrently.setText(" " + Math.round(currently.getApparentTemperature()) + appUnits.temperature);
      }
      if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
        if (tempFahrenheit < 10 && tempFahrenheit >= 0) {
          tvTemperatureDetails.setText("0" + tempFahrenheit);
        } else tvTemperatureDetails.setText("" + tempFahrenheit);
        tvFeelLikeCurrently.setText((" " + Math.round(AppUtils.celsiusToFahrenheit(currently.getApparentTemperature())) + appUnits.temperature));
      }
      tvTemperatureType.setText(appUnits.temperature);
    } catch (Exception e) {
        Logger.log(e);
    }
  }

  /**
   * Wind, pressure and the status line keep the previous units until attachToActivity runs again.
   */
  public void setAppUnits(AppUnits appUnits) {
    this.appUnits = appUnits;
    updateTemperature();
  }

  @Override
  public int getLayoutId() {
    return R.layout.view_details_top;
  }
}
