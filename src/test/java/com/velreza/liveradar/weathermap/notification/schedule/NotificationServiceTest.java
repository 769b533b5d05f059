/*
 * Drives the scheduled-notification job service by calling onHandleWork with the extras the
 * scheduler would supply: a push flag and a notification type. Every notification lands in the
 * shadow of the system NotificationManager. posted looks one up by the type string as tag and the
 * type's hashCode as id. The tests cover the daily, temperature and precipitation types against
 * StoredForecast's data, including a snow case edited into the stored weather. They also build the
 * rain text directly through WeatherNotificationBuilder, and run with no stored place or with no
 * push flag.
 */
package com.velreza.liveradar.weathermap.notification.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.velreza.liveradar.weathermap.StoredForecast;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import app.weather.notify.WeatherNotificationBuilder;
import storage.AppDatabaseHolder;

/** Scheduled notifications: the job service handed its work as the job scheduler hands it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    /**
     * Each call builds a new service, so no helper state carries over between runs. It returns the
     * shadow of the system notification manager, where the test reads the posts.
     */
    private static ShadowNotificationManager run(String type) {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onHandleWork(new Intent().putExtra("KEY_PUSH_NOTIFICATION", true).putExtra("KEY_NOTIFICATION_TYPE", type));
        return Shadows.shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * Both tag and id must match for the lookup: the type string is the tag and its hashCode is
     * the id.
     */
    private static Notification posted(ShadowNotificationManager manager, String type) {
        return manager.getNotification(type, type.hashCode());
    }

    /**
     * String.valueOf turns a missing extra into the text "null", so the assertion that follows
     * fails on its text instead of throwing.
     */
    private static String extra(Notification notification, String key) {
        return String.valueOf(notification.extras.getCharSequence(key));
    }

    @Test
    public void dailyNotificationTellsTomorrowsForecastAndOpensTheApp() {
        StoredForecast.store();
        Notification daily = posted(run("NOTIFICATION_TYPE_DAILY"), "NOTIFICATION_TYPE_DAILY");
        assertTrue(extra(daily, Notification.EXTRA_TITLE).startsWith(StoredForecast.PLACE));
        // Tomorrow is daily entry 1, which StoredForecast gives a maximum of 24+1=25 and a minimum
        // of 15+1=16.
        assertTrue(extra(daily, Notification.EXTRA_TEXT).endsWith(" 25°, Low 16°"));
        // The saved intent behind contentIntent carries the value that tells the app which
        // notification opened it.
        assertEquals("APP_COME_FROM_NOTIFICATION_DAILY", Shadows.shadowOf(daily.contentIntent)
                .getSavedIntent().getStringExtra("KEY_NOTIFICATION_OPEN_APP"));
    }

    @Test
    public void temperatureNotificationTellsTheChangeToTomorrow() {
        StoredForecast.store();
        Notification change = posted(run("NOTIFICATION_TYPE_TEMPERATURE"), "NOTIFICATION_TYPE_TEMPERATURE");
        // Only the place name is checked here, not the size of the change.
        assertTrue(extra(change, Notification.EXTRA_TEXT).contains(StoredForecast.PLACE));
    }

    @Test
    public void precipitationNotificationNamesSnowFromThirtyPercentOnly() {
        StoredForecast.store();
        Weather weather = AppDatabaseHolder.getInstance().weatherDatabase.getWeather(StoredForecast.PLACE);
        // The stored forecast has no precipitation type. Snow is set on the current conditions and
        // saved back, because the service reads the weather from the database.
        weather.getCurrently().setPrecipType("snow");
        weather.getCurrently().setPrecipProbability("0.29");
        AppDatabaseHolder.getInstance().weatherDatabase.saveWeather(weather);
        // A chance of 0.29 is under the 30% line, so nothing is posted.
        assertEquals(0, run("NOTIFICATION_TYPE_PRECIPITATION").size());
        weather.getCurrently().setPrecipProbability("0.45");
        AppDatabaseHolder.getInstance().weatherDatabase.saveWeather(weather);
        // 0.45 passes the line, and the text shows it as 45%.
        Notification snow = posted(run("NOTIFICATION_TYPE_PRECIPITATION"), "NOTIFICATION_TYPE_PRECIPITATION");
        assertEquals("Snow is expected today", extra(snow, Notification.EXTRA_TITLE));
        assertEquals("Chance of precipitation: 45%", extra(snow, Notification.EXTRA_TEXT));
    }

    @Test
    public void rainNotificationTitlesTheRainAndTellsTheChance() {
        StoredForecast.store();
        Weather weather = AppDatabaseHolder.getInstance().weatherDatabase.getWeather(StoredForecast.PLACE);
        // The chance is set on today's daily entry and not saved, because this weather object goes
        // straight to the builder and the store is not read.
        weather.getDaily().getData().get(0).setPrecipProbability("0.45");
        // Built directly with the database's units, bypassing the service, so the rain wording can
        // be checked without a push run.
        Notification rain = new WeatherNotificationBuilder(1, 0, RuntimeEnvironment.getApplication(), "NOTIFICATION_TYPE_PRECIPITATION",
                "APP_COME_FROM_NOTIFICATION_PRECIPITATION").buildNotification(weather, AppDatabaseHolder.getInstance().weatherDatabase.getAppUnits());
        assertEquals("Rain expected today", extra(rain, Notification.EXTRA_TITLE));
        assertEquals("Chance of rain 45%", extra(rain, Notification.EXTRA_TEXT));
        assertEquals("Chance of rain 45%", extra(rain, Notification.EXTRA_BIG_TEXT));
    }

    @Test
    public void noPlaceOrNoPushKeyShowsNone() {
        // With no stored place, a daily run posts nothing.
        assertEquals(0, run("NOTIFICATION_TYPE_DAILY").size());
        StoredForecast.store();
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Without KEY_PUSH_NOTIFICATION the service leaves notificationHelper null, so no
        // notification work begins.
        service.onHandleWork(new Intent().putExtra("KEY_NOTIFICATION_TYPE", "NOTIFICATION_TYPE_DAILY"));
        assertNull(service.notificationHelper);
    }
}
