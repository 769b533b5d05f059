/*
 * Starts the local WeatherServer, opens PreviewActivity and polls until its adapter holds four
 * items or about ten seconds pass. It then keys the items by city name to confirm four distinct
 * cities, each with its own forecast.
 */
package com.velreza.liveradar.weathermap.ui.previews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.velreza.liveradar.weathermap.data.model.address.AddressPreview;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import weatherserver.WeatherServer;

/** First run: the preview screen fetches its four cities' forecasts from the weather server. */
@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {

    @Test
    public void showsTheFourFetchedPreviews() throws InterruptedException {
        WeatherServer.start();
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        // Up to 100 rounds of 100 ms. Each round idles the main looper so results delivered from
        // network threads reach the adapter.
        for (int i = 0; i < 100 && activity.adapter.items.size() < 4; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Keying by cityName makes a repeated city shrink the map, so the size check of 4 also
        // rules out duplicates.
        Map<String, AddressPreview> byCity = new HashMap<>();
        for (Object item : activity.adapter.items) {
            byCity.put(((AddressPreview) item).cityName, (AddressPreview) item);
        }
        assertEquals(4, byCity.size());
        // Each city's forecast is its own: Tokyo's and London's days differ.
        assertNotEquals(byCity.get("Tokyo").temperatureMax, byCity.get("London").temperatureMax, 0.01);
        assertEquals(4, activity.rvPreviews.getAdapter().getItemCount());
    }
}
