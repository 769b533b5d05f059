/*
 * Shows the current-conditions detail screen for one Weather result. setupViews builds the
 * two-column detail grid and either starts the ad views or hides the banner container,
 * setupListeners wires the toolbar navigation, and showWeather fills the header and the grid.
 * showWeather needs setupViews to have run first, because detailsAdapter and activity3 are only
 * assigned there. The header icon and status come from the first hourly entry, the temperatures
 * from the currently block and the first daily entry, and the background from the currently icon.
 */
package com.velreza.liveradar.weathermap.ui.details.current;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.internal.p_2;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import app.receivers.NavigationClickListener;

import app.quality.BaseQualityActivity;

import app.weather.helpers.AppUtils;

import app.dialog2.WeatherHelper;

import adapters.WeatherDetailsAdapter;

import utils.DateFormatter;

public class CurrentActivity extends BaseQualityActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set to this in setupViews and used as the Context for the ad check, the detail list and
     * string lookups; it is null before setupViews runs.
     */
    public CurrentActivity activity3;
    @BindView(R.id.toolbarDailyDetail)
    Toolbar toolbarDailyDetail;
    @BindView(R.id.ivBackgroundDetail)
    ImageView ivBackgroundDetail;
    @BindView(R.id.ivSummaryDetail)
    WeatherIconView ivSummaryDetail;
    @BindView(R.id.tvTimeDetail)
    TextClock tvTimeDetail;
    @BindView(R.id.tvDateDetail)
    TextView tvDateDetail;
    @BindView(R.id.tvStatusDetail)
    TextView tvStatusDetail;
    @BindView(R.id.tvTemperatureCurrentDetail)
    TextView tvTemperatureCurrentDetail;
    @BindView(R.id.tvTemperatureMinDetail)
    TextView tvTemperatureMinDetail;
    @BindView(R.id.tvTemperatureMaxDetail)
    TextView tvTemperatureMaxDetail;
    @BindView(R.id.rvWeatherDetail)
    RecyclerView rvWeatherDetail;
    @BindView(R.id.llBannerCurrent)
    LinearLayout llBannerCurrent;
    /**
     * Created in setupViews with argument 1 and attached to rvWeatherDetail; showWeather hands it
     * the detail rows, the weather and the units.
     */
    public WeatherDetailsAdapter detailsAdapter;
    public AdManager adManager;

    @Override
    public void setupListeners() {
        toolbarDailyDetail.setNavigationOnClickListener(new NavigationClickListener(this, 10));
    }

    @Override
    public void setupViews() {
        activity3 = this;
        detailsAdapter = new WeatherDetailsAdapter(1);
        adManager = new AdManager(this, getLifecycle());

        // Two columns, so the detail cells are laid out in pairs.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rvWeatherDetail.setLayoutManager(layoutManager);
        rvWeatherDetail.setItemAnimator(new DefaultItemAnimator());
        rvWeatherDetail.setAdapter(detailsAdapter);
        rvWeatherDetail.setNestedScrollingEnabled(true);

        // When AdsTestUtils.isInAppPurchase returns true, no ad is set up and the banner container
        // is set to GONE, so it takes no space in the layout.
        if (!AdsTestUtils.isInAppPurchase(activity3)) {
            adManager.initBannerOther(llBannerCurrent);
            adManager.initPopupInAppExit();
        } else {
            llBannerCurrent.setVisibility(View.GONE);
        }
    }

    @Override
    public void showWeather(Weather weather, AppUnits units) {
        // A null weather leaves every view as it was.
        if (weather != null) {
            detailsAdapter.setData(WeatherHelper.getDefaultDetailList(activity3), weather, units);
            // Offset in milliseconds, used only for the date line; the clock below is given the
            // timezone itself.
            int timezone = WeatherHelper.getOffsetMillis(weather);
            // Show the rain icon once the precipitation probability reaches 20%
            boolean isPrecipitating = Math.round(Double.parseDouble(weather.getHourly().getData().get(0).getPrecipProbability()) * 100) >= 20;
            String icon = weather.getHourly().getData().get(0).getIcon();
            // With a probability of "0.2" the line above rounds to 20 and picks "rain"; "0.19"
            // gives 19 and keeps the hourly icon. A null or non-numeric string makes parseDouble
            // throw, and an empty hourly list makes get(0) throw.
            String iconName = isPrecipitating ? "rain" : icon;
            int summary = WeatherHelper.getWidgetMoonIconRes(iconName);
            ivSummaryDetail.setWeatherIcon(summary);
            String status = weather.getHourly().getData().get(0).getSummary();
            Context context = activity3;
            if (status != null && context != null) {
                // Known English summaries are swapped for localized strings, and any other summary
                // is shown unchanged; a null summary or context shows an empty status.
                switch (status) {
                    case "Humid and Partly Cloudy":
                        status = context.getString(R.string.status_humid_partly_cloudy);
                        break;
                    case "Heavy Rain":
                        status = context.getString(R.string.status_heavy_rain);
                        break;
                    case "Drizzle":
                        status = context.getString(R.string.status_drizzle);
                        break;
                    case "Rain":
                        status = context.getString(R.string.status_rain);
                        break;
                    case "Clear":
                        status = context.getString(R.string.status_clear);
                        break;
                    case "Foggy":
                        status = context.getString(R.string.status_foggy);
                        break;
                    case "Humid":
                        status = context.getString(R.string.status_humid);
                        break;
                    case "Rain and Breezy":
                        status = context.getString(R.string.status_rain_breezy);
                        break;
                    case "Overcast":
                        status = context.getString(R.string.status_overcast);
                        break;
                    case "Partly Cloudy":
                        status = context.getString(R.string.status_partly_cloudy);
                        break;
                    case "Mostly Cloudy":
                        status = context.getString(R.string.status_mostly_cloudy);
                        break;
                    case "Light Rain":
                        status = context.getString(R.string.status_light_rain);
                        break;
                    default:
                        break;
                }
            } else {
                status = "";
            }
            tvStatusDetail.setText(status);
            // The clock shows time in the weather location's timezone, whatever the device zone
            // is.
            tvTimeDetail.setTimeZone(weather.getTimezone());
            long nowSeconds = System.currentTimeMillis() / DateUtils.SECOND_IN_MILLIS;
            tvDateDetail.setText(DateFormatter.formatDate(timezone));

            DataDay dailyForDay = weather.getDaily().getData().get(0);
            // tempHigh is the current temperature rounded, and tempLow is the same reading after
            // AppUtils.toFahrenheit; the C branch shows tempHigh and the F branch shows tempLow.
            long tempHigh = Math.round(weather.getCurrently().getTemperature());
            long tempLow = Math.round(AppUtils.toFahrenheit(weather.getCurrently().getTemperature()));

            // The C and F checks are independent, so a units.temperature that matches neither
            // leaves the three temperature views with their earlier text.
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(units.temperature)) {
                // Values from 0 to 9 get a leading zero, so 5 shows as "05"; negatives such as -3,
                // and values of 10 or more, are shown as they are.
                if (tempHigh < 10 && tempHigh >= 0) {
                    p_2.w(new StringBuilder("0").append(tempHigh), units.temperature, tvTemperatureCurrentDetail);
                } else {
                    p_2.w(new StringBuilder("").append(tempHigh), units.temperature, tvTemperatureCurrentDetail);
                }
                // Min and max come from the first daily entry, rounded and prefixed with a space.
                p_2.w(new StringBuilder(" ").append(Math.round(dailyForDay.getTemperatureMin())), units.temperature, tvTemperatureMinDetail);
                p_2.w(new StringBuilder(" ").append(Math.round(dailyForDay.getTemperatureMax())), units.temperature, tvTemperatureMaxDetail);

            }

            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(units.temperature)) {
                if (tempLow < 10 && tempLow >= 0) {
                    p_2.w(new StringBuilder("0").append(tempLow), units.temperature, tvTemperatureCurrentDetail);
                } else {
                    p_2.w(new StringBuilder("").append(tempLow), units.temperature, tvTemperatureCurrentDetail);
                }
                p_2.w(new StringBuilder(" ").append(Math.round(AppUtils.toFahrenheit(dailyForDay.getTemperatureMin()))), units.temperature, tvTemperatureMinDetail);
                p_2.w(new StringBuilder(" ").append(Math.round(AppUtils.toFahrenheit(dailyForDay.getTemperatureMax()))), units.temperature, tvTemperatureMaxDetail);
            }

            // The background follows the currently icon, while the summary icon above follows the
            // first hourly entry and may be switched to rain.
            int drawableRes = WeatherHelper.getWeatherIconRes(weather.getCurrently().getIcon());
            ivBackgroundDetail.setImageResource(drawableRes);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_current_details;
    }
}
