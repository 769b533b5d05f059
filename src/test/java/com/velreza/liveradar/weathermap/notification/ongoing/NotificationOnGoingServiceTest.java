/*
 * Checks the ongoing weather notification service and the time-tick receiver that restarts it. The
 * first test stores Porto's forecast and starts the service through create and startCommand. It
 * then inflates the foreground notification's custom view to read the place, the rounded current
 * temperature and the day's range. The second test calls TimeTickerReceiver directly and reads
 * which service start it asks for. It steers the receiver through two preference values: the last
 * restart time and the ongoing-notification switch.
 */
package com.velreza.liveradar.weathermap.notification.ongoing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.view.View;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.StoredForecast;
import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The ongoing notification service, started as Android starts it, and the time tick that restarts it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationOnGoingServiceTest {
    /**
     * Preferences key holding the time of the last restart; the test backdates it so the next tick
     * counts as due.
     */
    private static final String RESTART = "com.weather.map.aeris.mapsRESTART_SERVICE";

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCurrentPlacesWeatherInTheForegroundNotification() {
        StoredForecast.store();
        NotificationOnGoingService service = Robolectric.buildService(NotificationOnGoingService.class).create().startCommand(0, 1).get();
        Notification notification = Shadows.shadowOf(service).getLastForegroundNotification();
        assertEquals(9988, Shadows.shadowOf(service).getLastForegroundNotificationId());
        // contentView is a RemoteViews, and applying it inflates the real layout so its text views
        // can be read.
        View shown = notification.contentView.apply(service, new FrameLayout(service));
        // The stored place is "Porto, Portugal", and the notification shows only the part before
        // the comma.
        assertEquals("Porto", text(shown, R.id.tv_address_on_going_notification));
        // The stored current temperature of 21.4 shows as 21.
        assertEquals("21", text(shown, R.id.tv_temperature_on_going_notification));
        // Day 0 of StoredForecast runs from 15 to 24, so the range reads 15°/24°.
        assertEquals("15°/24°", text(shown, R.id.tv_min_max_temperature_notification));
    }

    @Test
    public void timeTickRestartsTheServiceAtMostOncePerMinuteAndNotWhenSwitchedOff() {
        Application app = RuntimeEnvironment.getApplication();
        TimeTickerReceiver receiver = new TimeTickerReceiver();
        Intent tick = new Intent(Intent.ACTION_TIME_TICK);
        // On the first tick no restart time is stored yet, so the receiver starts the service.
        receiver.onReceive(app, tick);
        assertEquals(NotificationOnGoingService.class.getName(),
                Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Stored time less than a minute ago: no restart.
        receiver.onReceive(app, tick);
        assertNull(Shadows.shadowOf(app).getNextStartedService());
        // A minute later it restarts again, unless the ongoing notification is switched off.
        AppPreferences.getInstance().putLong(RESTART, System.currentTimeMillis() - 60000, app);
        AppPreferences.getInstance().putBoolean("KEY_ONGOING_NOTIFICATION", false, app);
        receiver.onReceive(app, tick);
        // The time is due, but with the switch off the tick starts nothing.
        assertNull(Shadows.shadowOf(app).getNextStartedService());
        AppPreferences.getInstance().putBoolean("KEY_ONGOING_NOTIFICATION", true, app);
        // With the switch back on and the time still a minute old, the tick starts the service
        // again, so the tick with the switch off did not move the stored time.
        receiver.onReceive(app, tick);
        assertEquals(NotificationOnGoingService.class.getName(),
                Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
