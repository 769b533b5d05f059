/*
 * Shows the details page for one forecast entry. initViews reads a tag, an address name and a list
 * position from the fragment arguments, sets up the icon list, and asks a WeatherDetailsLoader
 * registered with this fragment to load details for that address and tag. bindHourlyData and
 * bindDailyData each take the entry at the stored position from an hourly or daily list, format
 * each reading in the user's AppUnits, hand the labeled rows to the adapter, and fill the header
 * views. The loader stays registered until onDestroyView unregisters it. Readings are taken as
 * Celsius, hectopascals and miles and are converted only when the chosen unit differs.
 */
package com.velreza.liveradar.weathermap.ui.details.fragment;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindView;

import com.facebook.internal.p_2;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import app.adapter.IconDetailsAdapter;
import app.base.BaseFragment;
import app.ads.callbacks.AdEventListener;
import app.dialog2.WeatherHelper;
import app.model2.LabeledValue;
import app.weather.ui.WeatherDetailsLoader;
import app.weather.helpers.AppUtils;

import java.util.ArrayList;
import java.util.List;

import utils.DateFormatter;

public class DetailsFragment extends BaseFragment implements AdEventListener {

    @BindView
    WeatherIconView ivLogoDetails;
    /**
     * Both bind methods hide the two arrow images and tvTemperatureMaxRoot, and write all
     * temperature text into tvTemperatureMinRoot instead.
     */
    @BindView
    ImageView ivTempMaxRoot;
    @BindView
    ImageView ivTempMinRoot;
    @BindView
    RecyclerView rvContentDetails;
    @BindView
    TextView tvAddressDetails;
    @BindView
    TextView tvFeelLikeDetails;
    @BindView
    TextView tvPrecipitationDetails;
    @BindView
    TextView tvStatusDetails;
    @BindView
    TextView tvTemperatureMaxRoot;
    @BindView
    TextView tvTemperatureMinRoot;
    @BindView
    TextView tvTimeDateDetails;
    /**
     * Captured in initViews and used by the bind methods for strings and resources, so it is null
     * until initViews has run.
     */
    public Context context;
    /**
     * Created in initViews only when arguments exist; each bind method replaces its items with a
     * new list rather than appending.
     */
    public IconDetailsAdapter iconDetailsAdapter;

    /**
     * Index of the entry shown from the hourly or daily list, read from KEY_POSITION_DETAILS with
     * a default of 0; a list with no element at this index makes get throw
     * IndexOutOfBoundsException.
     */
    public int position = 0;
    /**
     * Created and registered in initViews and unregistered in onDestroyView.
     */
    public WeatherDetailsLoader presenter;

    public DetailsFragment() {
        new ArrayList<>();
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_details_page;
    }

    @Override
    public final void setupListeners() {

    }

    @Override
    public final void initViews() {
        // The presenter is created and registered before the arguments check, so onDestroyView has
        // a presenter to unregister even when no arguments were given.
        context = getContext();
        presenter = new WeatherDetailsLoader(context, 2);
        presenter.register(this);

        // Without arguments the method returns before the adapter and list are set up, and no load
        // is requested.
        if (getArguments() == null) return;
        // Missing keys fall back to an empty tag, position 0 and an empty address name.
        String tag = getArguments().getString("KEY_TAG_DETAILS", "");
        position = getArguments().getInt("KEY_POSITION_DETAILS", 0);
        String addressName = getArguments().getString("KEY_ADDRESS_NAME", "");

        // The adapter is attached to the list before loadDetails is called, so the bind methods
        // find the adapter already in place.
        iconDetailsAdapter = new IconDetailsAdapter(1);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvContentDetails.setLayoutManager(layoutManager);
        rvContentDetails.setItemAnimator(new DefaultItemAnimator());
        rvContentDetails.setAdapter(iconDetailsAdapter);
        presenter.loadDetails(addressName, tag);
    }


    @Override
    public void onDestroyView() {
        // Pairs with register in initViews and relies on initViews having run, since presenter is
        // otherwise null here.
        presenter.unregister();
        super.onDestroyView();
    }


    /**
     * Builds nine detail rows for the hourly entry at position, then updates the header with its
     * time, temperature, feels-like value, icon, summary, rain chance and address. A null list
     * returns without changes; appUnits is read on every path, so it must not be null.
     */
    public final void bindHourlyData(List hours, Weather weather, AppUnits appUnits) {

        if (hours == null) {
            return;
        }
        Context context = this.context;

        // Elements must be DataHour, or the cast throws ClassCastException.
        DataHour newDataHourModel = (DataHour) hours.get(position);
        // Humidity is stored as a fraction, so 0.65 becomes "65 %".
        String stringBuider = Math.round(newDataHourModel.getHumidity() * 100.0d) +
                " %";

        // Precipitation intensity is printed unrounded and always labeled in inches, whatever
        // units are chosen.
        String stringBuider2 =
                newDataHourModel.getPrecipIntensity() +
                        " in";

        String stringBuider32 = Math.round(WeatherHelper.getWindSpeedValue(newDataHourModel.getWindSpeed(), appUnits)) + " " +
                appUnits.windspeed;

        String windDirection = WeatherHelper.getCompassPoint(newDataHourModel.getWindBearing(), context);

        double pressure = newDataHourModel.getPressure();

        String pressurev = "";

        // Millibar and hPa print the raw value; inHg and mmHg scale it, so 1013 becomes
        // round(29.91) = 30 inHg or round(759.81) = 760 mmHg. If no unit type matches, the row
        // value stays empty.
        if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(appUnits.pressure))
            pressurev = Math.round(pressure) + " " + appUnits.pressure;
        if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(appUnits.pressure))
            pressurev = Math.round(pressure) + " " + appUnits.pressure;
        if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(appUnits.pressure))
            pressurev = Math.round(pressure * 0.029529983071445) + " " + appUnits.pressure;
        if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(appUnits.pressure))
            pressurev = Math.round(pressure * 0.750061683) + " " + appUnits.pressure;

        // The cast truncates, so 5.8 is shown and labeled as 5.
        int uvIndex = (int) newDataHourModel.getUvIndex();
        String uvLabel = WeatherHelper.getPollenLabel(uvIndex, context);
        String poilen = uvIndex + " (" + uvLabel + ")";

        String visibility = "";
        // Miles print the raw value, while kilometres divide by 0.62137, so 10 becomes
        // round(16.09) = 16 km; an unmatched unit leaves the row empty.
        if (UnitModel.Distance.DISTANCE_MI.getType().equalsIgnoreCase(appUnits.distance))
            visibility = Math.round(newDataHourModel.getVisibility()) + " " + context.getString(R.string.unit_mi);
        if (UnitModel.Distance.DISTANCE_KM.getType().equalsIgnoreCase(appUnits.distance))
            visibility = Math.round(newDataHourModel.getVisibility() / 0.62137)
                    + " " + context.getString(R.string.unit_km);

        String temper = "";

        // Dew point is stored in Celsius and converted only for Fahrenheit; an unmatched unit
        // leaves the row empty.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
            temper = Math.round(newDataHourModel.getDewPoint()) + " " + appUnits.temperature;
        }

        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
            temper = Math.round(AppUtils.celsiusToFahrenheit(newDataHourModel.getDewPoint())) + " " + appUnits.temperature;
        }

        // Cloud cover is a fraction scaled like humidity, so 0.4 becomes "40 %".
        String precipVolu = Math.round(newDataHourModel.getCloudCover() * 100.0) + " %";

        // Row order here is the order shown in the list; bindDailyData uses the same nine rows
        // followed by sunrise and sunset.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new LabeledValue(context.getString(R.string.details_precipitation), stringBuider2, R.drawable.ic_details_precipitation));
        arrayList.add(new LabeledValue(context.getString(R.string.details_humidity), stringBuider, R.drawable.ic_details_humidity));
        arrayList.add(new LabeledValue(context.getString(R.string.details_uv_index), poilen, R.drawable.ic_details_uv_index));
        arrayList.add(new LabeledValue(context.getString(R.string.details_wind_speed), stringBuider32, R.drawable.ic_details_wind_speed));
        arrayList.add(new LabeledValue(context.getString(R.string.details_wind_direction), windDirection, R.drawable.ic_details_wind_direction));
        arrayList.add(new LabeledValue(context.getString(R.string.details_pressure), pressurev, R.drawable.ic_details_pressure));
        arrayList.add(new LabeledValue(context.getString(R.string.details_visibility), visibility, R.drawable.ic_details_visibility));
        arrayList.add(new LabeledValue(context.getString(R.string.details_dew_point), temper, R.drawable.ic_details_dew_point));
        arrayList.add(new LabeledValue(context.getString(R.string.details_cloud_cover), precipVolu, R.drawable.ic_details_cloud_cover));

        // The rows are replaced before the view null check, so the list updates even when the
        // header views are not bound.
        iconDetailsAdapter.items = arrayList;
        iconDetailsAdapter.refreshItems();

        DataHour newDataHourModel1 = (DataHour) hours.get(position);
        // The header is updated only when every header view is bound; unbind in the view binding
        // sets these fields to null, so a call that arrives after it skips the header.
        if (ivTempMaxRoot != null
                && ivTempMinRoot != null &&
                tvTimeDateDetails != null &&
                tvTemperatureMinRoot != null &&
                tvTemperatureMaxRoot != null &&
                tvFeelLikeDetails != null &&
                ivLogoDetails != null &&
                tvStatusDetails != null &&
                tvPrecipitationDetails != null &&
                tvAddressDetails != null
        ) {
            // Hourly layout hides the arrows and max text, shows the date/time line, and uses a
            // single temperature at size 38.
            ivTempMinRoot.setVisibility(View.GONE);
            ivTempMaxRoot.setVisibility(View.GONE);
            tvTemperatureMaxRoot.setVisibility(View.GONE);
            tvTimeDateDetails.setVisibility(View.VISIBLE);
            tvTemperatureMinRoot.setTextSize(38);

            // Timezone offset in hours, converted to milliseconds
            int offsetMillis = (int) (Float.parseFloat(weather.getOffset()) * 60 * 60 * 1000);
            // Entry time is in seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic, which int would overflow for current timestamps.
            long time = newDataHourModel1.getTime() * 1000L;

            // The first line comes from formatDateTime with the zone name; the second is the day
            // and month, shifted by the hour offset.
            tvTimeDateDetails.setText(
                    DateFormatter.formatDateTime(
                            newDataHourModel1.getTime(),
                            context,
                            weather.getTimezone())
                            + "\n"
                            + DateFormatter.formatTime(offsetMillis,
                            time,
                            "dd/MM"));

            // Both roundings are computed up front, but only the one matching the unit is shown.
            long rounded = Math.round(newDataHourModel1.getTemperature());
            long roundedFahrenheit = Math.round(AppUtils.celsiusToFahrenheit(newDataHourModel1.getTemperature()));

            // Celsius sets the text directly with a degree sign, so -3 stays "-3°" and 10 stays
            // "10°", while 7 becomes "07°".
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
                // Single-digit temperatures get a leading zero
                if ((rounded < 10) && (rounded >= 0)) {
                    tvTemperatureMinRoot.setText("0" + rounded + "\u00b0");
                } else {
                    tvTemperatureMinRoot.setText(rounded + "\u00b0");
                }
                p_2.w(new StringBuilder()
                        .append(this.context.getResources().getString(R.string.feels_like))
                        .append(" ")
                        .append(Math.round(newDataHourModel1.getApparentTemperature())), appUnits.temperature, tvFeelLikeDetails);
            }
            // Fahrenheit applies the same leading-zero rule to the converted value, so -15 °C
            // gives 5 °F, which is written as 05.
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
                if ((roundedFahrenheit < 10) && (roundedFahrenheit >= 0)) {
                    p_2.w(new StringBuilder("0").append(roundedFahrenheit), appUnits.temperature, tvTemperatureMinRoot);
                } else {
                    p_2.w(new StringBuilder("")
                            .append(roundedFahrenheit), appUnits.temperature, tvTemperatureMinRoot);
                }
                p_2.w(new StringBuilder()
                        .append(this.context.getResources().getString(R.string.feels_like))
                        .append(" ")
                        .append(Math.round(AppUtils.celsiusToFahrenheit(newDataHourModel1.getApparentTemperature()))), appUnits.temperature, tvFeelLikeDetails);
            }

            ivLogoDetails.setWeatherIcon(WeatherHelper.getWidgetMoonIconRes(newDataHourModel1.getIcon()));
            tvStatusDetails.setSelected(true);
            tvStatusDetails.setText(WeatherHelper.translateSummary(context, newDataHourModel1.getSummary()));
            tvPrecipitationDetails.setSelected(true);

            // The %1$s placeholder in chance_of_rain is removed and a percentage appended.
            // precipProbability is a string fraction, so "0.35" becomes 35%, and a non-numeric
            // value makes parseFloat throw NumberFormatException.
            tvPrecipitationDetails.setText(context.getString(R.string.chance_of_rain)
                    .replace("%1$s", "") + ": "
                    + Math.round(Float.parseFloat(newDataHourModel1.getPrecipProbability()) * 100) + "%");

            tvAddressDetails.setText(weather.addressFormatted);

        }
    }

    /**
     * Daily counterpart of bindHourlyData. It builds eleven rows, adding sunrise and sunset, and
     * shows a min/max temperature pair without the date/time line. A null list returns before the
     * offset is parsed.
     */
    public final void bindDailyData(List days, Weather weather, AppUnits appUnits) {
        if (days == null) {
            return;
        }
        // Timezone offset in hours, converted to milliseconds
        int offsetMillis = (int) (Float.parseFloat(weather.offset) * 60 * 60 * 1000);
        Context context = this.context;

        // Elements must be DataDay, or the cast throws ClassCastException.
        DataDay dailyModel = (DataDay) days.get(position);

        String humidityStr = Math.round(dailyModel.getHumidity() * 100.0d) + " %";

        String stringBuider2 = dailyModel.getPrecipIntensity() + " in";

        String windspeedStr = Math.round(WeatherHelper.getWindSpeedValue(
                dailyModel.getWindSpeed(),
                appUnits
        )) + " " + appUnits.windspeed;

        String windDirection = WeatherHelper.getCompassPoint(
                dailyModel.getWindBearing(),
                context
        );

        String pressure = "";
        // Same pressure conversions and empty fallback as in the hourly row.
        if (UnitModel.Pressure.PRESSURE_MINI_BAR.getType().equalsIgnoreCase(appUnits.pressure))
            pressure = Math.round(dailyModel.getPressure()) + " " + appUnits.pressure;
        if (UnitModel.Pressure.PRESSURE_HPA.getType().equalsIgnoreCase(appUnits.pressure))
            pressure = (Math.round((dailyModel.getPressure()))) + " " + appUnits.pressure;
        if (UnitModel.Pressure.PRESSURE_INHG.getType().equalsIgnoreCase(appUnits.pressure))
            pressure = (Math.round((dailyModel.getPressure() * 0.029529983071445))) + " " + appUnits.pressure;
        if (UnitModel.Pressure.PRESSURE_MMHG.getType().equalsIgnoreCase(appUnits.pressure))
            pressure = (Math.round((dailyModel.getPressure() * 0.750061683))) + " " + appUnits.pressure;

        int uviIndex = (int) dailyModel.getUvIndex();
        String uvLabel = WeatherHelper.getPollenLabel(uviIndex, context);
        String uviIndexStr = uviIndex + " (" + uvLabel + ")";

        String visibilityStr = "";
        if (UnitModel.Distance.DISTANCE_MI.getType().equalsIgnoreCase(appUnits.distance))
            visibilityStr = Math.round(dailyModel.getVisibility())
                    + " " + context.getString(R.string.unit_mi);
        if (UnitModel.Distance.DISTANCE_KM.getType().equalsIgnoreCase(appUnits.distance))
            visibilityStr = Math.round(dailyModel.getVisibility() / 0.62137)
                    + " "
                    + context.getString(R.string.unit_km);

        String dewPointStr = "";
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
            dewPointStr = Math.round(dailyModel.getDewPoint())
                    + " " + appUnits.temperature;
        }
        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
            dewPointStr = Math.round(AppUtils.celsiusToFahrenheit(dailyModel.getDewPoint()))
                    + " " + appUnits.temperature;

        }
        String cloudCoverStr = Math.round(dailyModel.getCloudCover() * 100.0) + " %";

        String sunriseStr;
        String sunsetStr;
        // The device's 12/24-hour setting picks between "hh:mm a" and "HH:mm"; both shift the
        // times, given in seconds, by offsetMillis after converting them to milliseconds as long
        // values.
        if (!DateFormat.is24HourFormat(context)) {
            sunriseStr = DateFormatter.formatTime(
                    offsetMillis,
                    dailyModel.getSunriseTime() * 1000L,
                    "hh:mm a"
            );
            sunsetStr = DateFormatter.formatTime(
                    offsetMillis,
                    1000L * dailyModel.getSunsetTime(),
                    "hh:mm a"
            );

        } else {
            sunriseStr = DateFormatter.formatTime(
                    offsetMillis,
                    dailyModel.getSunriseTime() * 1000L,
                    "HH:mm"
            );
            sunsetStr = DateFormatter.formatTime(
                    offsetMillis,
                    1000L * dailyModel.getSunsetTime(),
                    "HH:mm"
            );
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new LabeledValue(context.getString(R.string.details_precipitation),
                stringBuider2, R.drawable.ic_details_precipitation));
        arrayList.add(new LabeledValue(context.getString(R.string.details_humidity),
                humidityStr, R.drawable.ic_details_humidity));
        arrayList.add(new LabeledValue(context.getString(R.string.details_uv_index),
                uviIndexStr, R.drawable.ic_details_uv_index));
        arrayList.add(new LabeledValue(context.getString(R.string.details_wind_speed),
                windspeedStr, R.drawable.ic_details_wind_speed));
        arrayList.add(new LabeledValue(context.getString(R.string.details_wind_direction),
                windDirection, R.drawable.ic_details_wind_direction));
        arrayList.add(new LabeledValue(context.getString(R.string.details_pressure),
                pressure, R.drawable.ic_details_pressure));
        arrayList.add(new LabeledValue(context.getString(R.string.details_visibility),
                visibilityStr, R.drawable.ic_details_visibility));
        arrayList.add(new LabeledValue(context.getString(R.string.details_dew_point),
                dewPointStr, R.drawable.ic_details_dew_point));
        arrayList.add(new LabeledValue(context.getString(R.string.details_cloud_cover),
                cloudCoverStr, R.drawable.ic_details_cloud_cover));
        arrayList.add(new LabeledValue(context.getString(R.string.details_sunrise),
                sunriseStr, R.drawable.ic_details_sunrise));
        arrayList.add(new LabeledValue(context.getString(R.string.details_sunset),
                sunsetStr, R.drawable.ic_details_sunset));

        // As in the hourly path, the rows are replaced whether or not the header views are bound.
        iconDetailsAdapter.items = arrayList;
        iconDetailsAdapter.refreshItems();

        DataDay dailyModel1 = (DataDay) days.get(position);

        // Same check that every header view is bound as in bindHourlyData.
        if (ivTempMaxRoot != null
                && ivTempMinRoot != null &&
                tvTimeDateDetails != null &&
                tvTemperatureMinRoot != null &&
                tvTemperatureMaxRoot != null &&
                tvFeelLikeDetails != null &&
                ivLogoDetails != null &&
                tvStatusDetails != null &&
                tvPrecipitationDetails != null &&
                tvAddressDetails != null
        ) {
            // Daily layout hides the date/time line as well as the arrows and max text, and uses
            // the smaller size 32 for the range text.
            ivTempMinRoot.setVisibility(View.GONE);
            ivTempMaxRoot.setVisibility(View.GONE);
            tvTemperatureMaxRoot.setVisibility(View.GONE);
            tvTimeDateDetails.setVisibility(View.GONE);
            tvTemperatureMinRoot.setTextSize(32);

            // Feels-like uses the day's maximum apparent temperature. The main text shows min then
            // max with no leading zero, so 12.4 and 19.6 give "12° / 20°".
            if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
                p_2.w(
                        new StringBuilder()
                                .append(this.context.getResources().getString(R.string.feels_like))
                                .append(" ")
                                .append(Math.round(dailyModel1.getApparentTemperatureMax())),
                        appUnits.temperature,
                        tvFeelLikeDetails
                );
                tvTemperatureMinRoot.setText(
                        Math.round(dailyModel1.getTemperatureMin())
                                + "\u00b0 / "
                                + Math.round(dailyModel1.getTemperatureMax()) + "\u00b0"
                );
            }
            // Fahrenheit converts all three values before rounding them.
            if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
                p_2.w(
                        new StringBuilder()
                                .append(this.context.getResources().getString(R.string.feels_like))
                                .append(" ")
                                .append(Math.round(
                                        AppUtils.celsiusToFahrenheit(dailyModel1.getApparentTemperatureMax()))),
                        appUnits.temperature,
                        tvFeelLikeDetails
                );
                tvTemperatureMinRoot.setText(
                        Math.round(AppUtils.celsiusToFahrenheit(dailyModel1.getTemperatureMin()))
                                + "\u00b0 / "
                                + Math.round(AppUtils.celsiusToFahrenheit(dailyModel1.getTemperatureMax()))
                                + "\u00b0"
                );
            }

            ivLogoDetails.setWeatherIcon(WeatherHelper.getWidgetMoonIconRes(dailyModel1.getIcon()));
            tvStatusDetails.setSelected(true);

            tvStatusDetails.setText(WeatherHelper.translateSummary(context, dailyModel1.getSummary()));
            tvPrecipitationDetails.setSelected(true);
            // Same rain-chance text as the hourly path, with the same parse failure on a
            // non-numeric probability.
            tvPrecipitationDetails.setText(
                    context
                            .getString(R.string.chance_of_rain)
                            .replace("%1$s", "") + ": " +
                            Math.round(Float.parseFloat(dailyModel1.getPrecipProbability()) * 100) + "%"

            );

            tvAddressDetails.setText(weather.addressFormatted);
        }
    }

}
