/*
 * Starts the local weather server, stores a forecast, places one daily widget and starts the data
 * service as Android would, then polls until the service broadcasts a widget update. A pass means
 * the broadcast targets that provider with exactly the placed widget id. It also means the stored
 * weather's updatedTime has moved past its value from before the service ran.
 */
package com.velreza.liveradar.weathermap.widgets.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import com.velreza.liveradar.weathermap.StoredForecast;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.widgets.view.WidgetProviderDailyH14x2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import storage.AppDatabaseHolder;
import weatherserver.WeatherServer;

/** The widget data service, started as Android starts it: it fetches the widgets' place and updates the placed widgets. */
@RunWith(RobolectricTestRunner.class)
public class WidgetDataServiceTest {

    @Test
    public void fetchesTheWidgetsPlaceThroughTheServerAndUpdatesTheWidgets() throws InterruptedException {
        WeatherServer.start();
        StoredForecast.store();
        // Kept for the final check, where a larger updatedTime shows the service refreshed the
        // stored weather.
        long stored = AppDatabaseHolder.getInstance().weatherDatabase.getWeather(StoredForecast.PLACE).updatedTime;
        ShadowAppWidgetManager widgets = Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(WidgetProviderDailyH14x2.class, 2131493249);
        // startCommand(0, 1) passes no flags and start id 1, as on a first start.
        Robolectric.buildService(WidgetDataService.class).create().startCommand(0, 1);
        Intent update = null;
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        // Polls at most 100 times at 100 ms each, about ten seconds, because the fetch finishes
        // asynchronously.
        for (int i = 0; i < 100 && update == null; i++) {
            Thread.sleep(100);
            // One main-thread task at a time, up to the update broadcast (not its delivery).
            if (!main.isIdle()) main.runOneTask();
            // Each round scans every sent broadcast and keeps the update one; other broadcasts are
            // ignored.
            for (Intent sent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())) update = sent;
            }
        }
        assertEquals(WidgetProviderDailyH14x2.class.getName(), update.getComponent().getClassName());
        assertArrayEquals(new int[] {id}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        Weather fetched = AppDatabaseHolder.getInstance().weatherDatabase.getWeather(StoredForecast.PLACE);
        assertTrue(fetched.updatedTime > stored);
    }
}
