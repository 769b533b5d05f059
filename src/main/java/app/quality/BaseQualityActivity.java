/*
 * Base activity for detail screens keyed by an address name taken from the intent extra
 * KEY_ADDRESS_NAME. initViews creates and registers a WeatherDetailsLoader, lets the subclass
 * build its views, then either fetches AQI data for a QualityActivity or passes stored weather to
 * showWeather. The loader is unregistered in onDestroy.
 */
package app.quality;

import app.base.BaseActivity;
import app.base.PresenterCallback;
import holder.ContextHolder;
import app.location.AqiSubscriber;
import scheduler.MainThreadScheduler;
import observables.CallableObservable;
import app.rx.scheduler.SchedulerHolder;
import app.weather.ui.WeatherDetailsLoader;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.details.aqi.QualityActivity;

public abstract class BaseQualityActivity extends BaseActivity implements AqiView {
    public WeatherDetailsLoader presenter3;
    public BaseQualityActivity activity;

    @Override
    public void handleBackPress() {
        finish();
    }

    @Override
    public final void initViews() {
        activity = this;
        String addressName = getIntent().getStringExtra("KEY_ADDRESS_NAME");

        presenter3 = new WeatherDetailsLoader(this, 3);
        // Must come before the loads below, which read the loader's view and drop the result when
        // it is null.
        presenter3.register(this);

        // Runs before any data arrives, so subclasses create here the views that showWeather and
        // onAqiDetail fill.
        setupViews();

        if (activity instanceof QualityActivity) {
            // Air quality screens load the accurate weather for the address in the background
            WeatherDatabase database = presenter3.database;
            AppUnits units = database.getAppUnits();
            // If the name is not in the database, no request is made and nothing is shown.
            Address address = database.getAddress(addressName);
            if (address != null) {
                ContextHolder api = (ContextHolder) presenter3.units;
                double latitude = address.latitude;
                double longitude = address.longitude;
                AqiSubscriber request = new AqiSubscriber(api, latitude, longitude, 1);
                // Work runs on the IO scheduler and the result is observed on the main thread,
                // where kind 0 calls onAqiDetail, which does nothing here unless a subclass
                // overrides it.
                new CallableObservable(request, 1)
                        .subscribeOn(schedulers.IoHolder.scheduler)
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new AqiResultObserver(presenter3, units, 0));
            }
        } else {
            // Other screens show the weather stored for the address
            WeatherDatabase database = presenter3.database;
            AppUnits units = database.getAppUnits();
            Address address = database.getAddress(addressName);
            if (address != null) {
                // Stored weather is keyed by the address's formatted address, not by the name from
                // the intent.
                Weather weather = database.getWeather(address.getFormatted_address());
                PresenterCallback view = presenter3.view;
                if (view != null) {
                    ((BaseQualityActivity) view).showWeather(weather, units);
                }
            }
        }
    }

    public abstract int getLayoutId();

    public abstract void setupViews();

    @Override
    public void onAqiDetail(AqiDetail detail) {

    }

    public abstract void showWeather(Weather weather, AppUnits units);

    @Override
    public void setupListeners() {

    }

    @Override
    public final int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public final void onDestroy() {
        // Null when onDestroy runs before initViews has created the loader.
        if (presenter3 != null) {
            presenter3.unregister();
        }
        super.onDestroy();
    }

}
