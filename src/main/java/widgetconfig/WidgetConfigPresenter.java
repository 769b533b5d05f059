package widgetconfig;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.z_2;

import com.google.android.gms.common.api.Status;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.widgets.config.WidgetConfigActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.PresenterCallback;
import app.data.holder.WeatherRepository;
import app.events.LocationMessageEvent;
import app.location.AddressCallback;
import app.location.LocationHelper;

/**
 * Presenter of the widget config screen. It holds the config being edited (location label,
 * transparency, current-location flag), resolves the current location on request, and saves the
 * config for a widget id, or under the widget class name while the widget is not pinned yet.
 * WidgetHolder reads the saved config back when it draws a widget.
 */
public final class WidgetConfigPresenter implements AddressCallback {
    public static final String PREFS = "widget_config";

    public final Context context;
    public final WeatherRepository repository;
    public final LocationHelper locationHelper;
    public z_2 config = new z_2(1);
    public PresenterCallback view;

    public WidgetConfigPresenter(Context context) {
        this.context = context;
        this.repository = new WeatherRepository(context);
        this.locationHelper = new LocationHelper(context, this);
    }

    public void attachView(PresenterCallback view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        try {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {
        }
    }

    public void saveWidgetConfig(Context context, int appWidgetId, z_2 config) {
        save(context, "id_" + appWidgetId, config);
    }

    public void saveInAppConfig(Context context, String widgetClassName, z_2 config) {
        save(context, "class_" + widgetClassName, config);
    }

    private static void save(Context context, String key, z_2 config) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(key + ".saved", true)
                .putInt(key + ".alpha", config.b)
                .putBoolean(key + ".c", config.c)
                .putInt(key + ".d", config.d)
                .putBoolean(key + ".current", config.e)
                .putString(key + ".address", config.f == null ? null : String.valueOf(config.f))
                .apply();
    }

    /**
     * The config saved for the widget id, else the one saved under its class name when it was
     * pinned from the app, else the defaults: no transparency and the current location.
     */
    public static z_2 loadConfig(Context context, int appWidgetId, String widgetClassName) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = "id_" + appWidgetId;
        if (!prefs.getBoolean(key + ".saved", false)) {
            key = "class_" + widgetClassName;
        }
        z_2 config = new z_2(1);
        config.b = prefs.getInt(key + ".alpha", 0);
        config.c = prefs.getBoolean(key + ".c", true);
        config.d = prefs.getInt(key + ".d", 1);
        config.e = prefs.getBoolean(key + ".current", true);
        config.f = prefs.getString(key + ".address", null);
        return config;
    }

    private void showConfig() {
        if (view != null) {
            ((WidgetConfigActivity) view).showLocationConfig(config);
        }
    }

    /** A location change elsewhere in the app shows the newly selected address. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationMessageEvent event) {
        Address address = repository.getAddress();
        if (address != null && config != null) {
            config.f = address.getFormatted_address();
            showConfig();
        }
    }

    @Override
    public void onAddressFound(Address address) {
        if (address != null) {
            config.f = address.getFormatted_address();
            config.e = true;
            showConfig();
        }
    }

    @Override
    public void onAddressReady(Address address) {
        onAddressFound(address);
    }

    @Override
    public void onLocationEnabled() {
        // Settings are fine; the address itself follows through onAddressFound.
    }

    @Override
    public void onResolutionRequired(Status locationSettingsStatus) {
    }

    @Override
    public void onFailure() {
        showConfig();
    }
}
