package presentation;

import android.app.Activity;
import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import app.dialog.DialogHost;
import app.typing.Logger2;
import app.util.MultiRoleHelper;
import app.work.ServiceHolder;

/**
 * Presenter of the settings screen (kind 2): reads the stored switches, times and units into the
 * attached SettingsFragment, and stores the news switch and the data source.
 */
public final class WeatherHolder {
    public final Context context;
    public final int kind;
    public final WeatherDatabase database;
    public AppUnits appUnits;
    public Address selected;
    public DialogHost view;

    public WeatherHolder(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        this.database = new WeatherDatabase(context);
    }

    public void attachView(DialogHost view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /** Shows the stored settings; every switch is on until the user turns it off. */
    public void loadSettings() {
        selected = database.getCurrentAddress();
        appUnits = database.getAppUnits();
        SettingsFragment fragment = (SettingsFragment) view;
        fragment.applySettings(MultiRoleHelper.getBooleanPref(context, "IS_WEATHER_NEWS", true),
                database.isNotificationEnabled(),
                MultiRoleHelper.getBooleanPref(context, "KEY_DAILY_NOTIFICATION", true),
                MultiRoleHelper.getBooleanPref(context, "KEY_PRECIPITATION_NOTIFICATION", true),
                MultiRoleHelper.getBooleanPref(context, "KEY_AUTO_LAUNCH", true),
                database.getNotificationTimes());
        fragment.selectUnits(appUnits);
    }

    /** The news works run while the news switch is on (as the home screen starts them). */
    public void applyNewsScreen(boolean enabled) {
        if (enabled) {
            Logger2.scheduleNews(context);
            Logger2.scheduleNewsNotification(context);
        }
    }

    /** The news switch: stored, and its works started or cancelled. */
    public void setAlertEnabled(boolean enabled) {
        MultiRoleHelper.putBooleanPref(context, "IS_WEATHER_NEWS", enabled);
        if (enabled) {
            applyNewsScreen(true);
        } else {
            ServiceHolder worker = Logger2.getServiceHolder(context);
            worker.cancelWork(Logger2.WORK_NEWS);
            worker.cancelWork(Logger2.WORK_NEWS_NOTIFICATION);
        }
    }

    /** Stores the chosen forecast source (0, 1 or 2: the data-source group's buttons). */
    public void changeDataSource(int source, Activity activity) {
        MultiRoleHelper.putIntPref(context, source, "KEY_DATA_SOURCE");
    }
}
