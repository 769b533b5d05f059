/*
 * Full-screen dialog that shows detailed weather for one address, named by the KEY_ADDRESS_NAME
 * argument. onCreate reads that name. initViews registers an IconSetDatabaseTask with this dialog,
 * sets up a two-column grid adapter, and reads units and cached weather from the task's database.
 * showWeather then fills the grid, the clock's time zone and the temperature label. The task stays
 * registered until onDestroyView, and the close button dismisses the dialog.
 */
package com.velreza.liveradar.weathermap.ui.currently.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velreza.liveradar.weathermap.ui.currently.dialog.adapter.WeatherDetailsAdapter;
import app.base.BaseDialogFragment;
import app.click.ClickHandler;
import app.weather.helpers.AppUtils;
import app.dialog2.WeatherHelper;
import app.iconset.listener.IconSetDatabaseTask;

import app.binding.BindView;
import butterknife.OnClick;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

public class DialogFragmentDetailsHome extends BaseDialogFragment implements ClickHandler {
    /**
     * Replaced in onCreate; it is also the key used to look up cached weather in initViews.
     */
    public String addressName = "";
    public Context context;
    public IconSetDatabaseTask presenter;
    public WeatherDetailsAdapter adapter;

    @BindView
    RecyclerView rvWeatherDetails;
    @BindView
    TextClock tvTimeDialogFragmentDetailsHome;
    @BindView
    TextView tvMinMaxTemperatureDetailsHome;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(0, R.style.AppTheme_FullScreenDialogStyle);

        // Requires arguments to be set; without them getArguments() is null and this line throws.
        this.addressName = getArguments().getString("KEY_ADDRESS_NAME");
    }

    @Override
    public final void onDestroyView() {
        // Assumes initViews ran, since that is where the presenter is created and registered.
        this.presenter.unregister();
        super.onDestroyView();
    }

    @OnClick
    public void onViewClicked() {
        this.dismiss();
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_fragment_details_home;
    }

    @Override
    public final void initViews() {
        context = this.getContext();
        presenter = new IconSetDatabaseTask(context, 2);
        presenter.register(this);

        // Khởi tạo adapter cho rvWeatherDetails
        adapter = new WeatherDetailsAdapter();

        // Thiêt lập giao diện recyclerview
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // Two cells per row for the detail items.
        this.rvWeatherDetails.setLayoutManager(layoutManager);
        this.rvWeatherDetails.setItemAnimator(new DefaultItemAnimator());
        this.rvWeatherDetails.setAdapter(adapter);

        IconSetDatabaseTask presenter = this.presenter;
        String address = this.addressName;

        // Lấy dữ liệu về memory rồi hiển thị lên UI
        WeatherDatabase database = presenter.database;
        AppUnits appUnits = database.getAppUnits();
        Weather weather = database.getWeather(address);
        // With no cached weather the grid stays empty and the temperature label keeps its layout
        // text.
        if (weather != null) {
            // The dialog is reached through the presenter's view field, so this cast throws if
            // that field holds another type.
            ClickHandler view = (ClickHandler) presenter.view;
            DialogFragmentDetailsHome home = (DialogFragmentDetailsHome) view;
            home.showWeather(weather, appUnits);
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    /****
     * Method for Show weather for home screen
     ****/
    public final void showWeather(Weather weather, AppUnits appUnits) {
        Float.parseFloat(weather.getOffset());
        // The clock follows the location's own time zone rather than the device's.
        this.tvTimeDialogFragmentDetailsHome.setTimeZone(weather.getTimezone());

        // Hiển thị danh sách thông số chi tiết
        adapter.details = WeatherHelper.getDefaultDetailList(context);
        // All three adapter inputs are set before the single notify, so no row is drawn with
        // partial data.
        adapter.weather = weather;
        adapter.units = appUnits;
        adapter.notifyDataSetChanged();

        // Hiển thị nhiệt độ hiện tại
        long temperatureC = Math.round(weather.getCurrently().getTemperature());
        // Fahrenheit is converted from the unrounded Celsius value and rounded afterwards.
        long temperatureF = Math.round(AppUtils.celsiusToFahrenheit(weather.getCurrently().getTemperature()));
        String temperatureText = "";
        // Unit names match case-insensitively, and the unit string itself is the suffix. Values 0
        // to 9 get a leading zero, so 7 becomes "07" plus the unit, while -3 and 12 stay as they
        // are. If neither unit matches, the label is set to an empty string.
        if (UnitModel.Temperature.TEMPERATURE_C.getType().equalsIgnoreCase(appUnits.temperature)) {
            temperatureText = temperatureC < 10 && temperatureC >= 0
                    ? "0" + temperatureC + appUnits.temperature
                    : String.valueOf(temperatureC) + appUnits.temperature;
        }

        if (UnitModel.Temperature.TEMPERATURE_F.getType().equalsIgnoreCase(appUnits.temperature)) {
            temperatureText = temperatureF < 10 && temperatureF >= 0
                    ? "0" + temperatureF + appUnits.temperature
                    : String.valueOf(temperatureF) + appUnits.temperature;
        }
        this.tvMinMaxTemperatureDetailsHome.setText(temperatureText);
    }
}
