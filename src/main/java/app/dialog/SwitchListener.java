/*
 * Handles the settings screen's toggle switches, with switchId, fixed at construction, choosing
 * the setting each change applies to. For ids 0 and 1 and any id outside 0 to 3, turning a switch
 * on schedules the matching background work through Logger2 and turning it off cancels that work
 * by name, then the new state is stored as a boolean preference. Id 2 handles daily notifications,
 * and id 3 is passed to the presenter's setAlertEnabled. The fragment's presenter supplies the
 * context and database every branch uses.
 */
package app.dialog;

import android.widget.CompoundButton;

import com.velreza.liveradar.weathermap.ui.settings.SettingsFragment;

import schedule.NotificationTimes;
import app.notify.NotificationCanceller;
import presentation.WeatherHolder;
import app.typing.Logger2;
import app.util.MultiRoleHelper;
import app.work.ServiceHolder;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;

public final class SwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 is precipitation, 1 temperature, 2 daily, 3 alerts; any other value, negatives included,
     * selects the ongoing-notification branch.
     */
    public final int switchId;
    public final SettingsFragment fragment;

    public SwitchListener(SettingsFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (this.switchId) {
            case 0: {
                WeatherHolder holder = this.fragment.presenter;
                if (isChecked) {
                    Logger2.schedulePrecipitationWork(holder.context);
                } else {
                    // Cancellation goes through the service holder that Logger2 returns for the
                    // context; when that is null nothing is cancelled, but the preference below is
                    // still written.
                    ServiceHolder worker = Logger2.getServiceHolder(holder.context);
                    if (worker != null) {
                        worker.cancelWork("WORK_PRECIPITATION");
                    }
                }
                WeatherDatabase db = holder.database;
                // Written after scheduling or cancelling on both paths, so the stored flag follows
                // the switch even when no worker was found.
                MultiRoleHelper.putBooleanPref(db.context, "KEY_PRECIPITATION_NOTIFICATION", isChecked);
                break;
            }
            case 1: {
                WeatherHolder holder = this.fragment.presenter;
                if (isChecked) {
                    Logger2.scheduleTemperatureWork(holder.context);
                } else {
                    ServiceHolder worker = Logger2.getServiceHolder(holder.context);
                    if (worker != null) {
                        worker.cancelWork("WORK_TEMPERATURE");
                    }
                }
                WeatherDatabase db = holder.database;
                MultiRoleHelper.putBooleanPref(db.context, "KEY_TEMPERATURE_NOTIFICATION", isChecked);
                break;
            }
            case 2: {
                WeatherHolder holder = this.fragment.presenter;
                WeatherDatabase db = holder.database;
                if (isChecked) {
                    // Each save reads NotificationTimes fresh from the database and copies in
                    // values taken from this first read, times, so the saved object keeps every
                    // other field as stored.
                    NotificationTimes times = db.getNotificationTimes();
                    int hour1 = times.morningHour;
                    int minute1 = times.morningMinute;
                    NotificationTimes times2 = db.getNotificationTimes();
                    times2.morningHour = hour1;
                    times2.morningMinute = minute1;
                    MultiRoleHelper.saveObject(times2, "TIME_HOUR_NOTIFICATION_MORNING", db.context);
                    
                    int hour2 = times.afternoonHour;
                    int minute2 = times.afternoonMinute;
                    NotificationTimes times3 = db.getNotificationTimes();
                    times3.afternoonHour = hour2;
                    times3.afternoonMinute = minute2;
                    MultiRoleHelper.saveObject(times3, "TIME_HOUR_NOTIFICATION_MORNING", db.context);
                } else {
                    // Daily work names carry the selected location's id as a suffix: for id 42 the
                    // names cancelled are WORK_AFTERNOON42 and WORK_DAILY42.
                    long locationId = holder.selected.getId();
                    ServiceHolder worker = Logger2.getServiceHolder(holder.context);
                    if (worker != null) {
                        worker.cancelWork("WORK_AFTERNOON" + locationId);
                        worker.cancelWork("WORK_DAILY" + locationId);
                    }
                }
                MultiRoleHelper.putBooleanPref(db.context, "KEY_DAILY_NOTIFICATION", isChecked);
                // Enables or disables the fragment's daily-time controls to match the switch.
                this.fragment.setDailySettingsEnabled(isChecked);
                break;
            }
            case 3:
                // This branch neither schedules work nor writes a preference itself; the
                // presenter's setAlertEnabled decides what happens.
                this.fragment.presenter.setAlertEnabled(isChecked);
                break;
            default: {
                WeatherHolder holder = this.fragment.presenter;
                if (isChecked) {
                    Logger2.scheduleOngoingWork(holder.context);
                } else {
                    ServiceHolder worker = Logger2.getServiceHolder(holder.context);
                    if (worker != null) {
                        worker.cancelWork("WORK_ON_GOING");
                        NotificationCanceller notif = new NotificationCanceller(holder.context);
                        // Cancels the ongoing notification (id 9999), when a service holder was found.
                        notif.cancel(9999);
                    }
                }
                WeatherDatabase db = holder.database;
                // Unlike cancelling notification 9999, this write happens whether or not a service
                // holder was found.
                MultiRoleHelper.putBooleanPref(db.context, "KEY_ONGOING_NOTIFICATION", isChecked);
                break;
            }
        }
    }
}
