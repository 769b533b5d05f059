/*
 * Tests for SearchLocationActivity: the popular-city list it loads on start, text queries answered
 * by the local WeatherServer, and picking a result. Results arrive off the main thread, so every
 * wait is a loop that sleeps and idles the main looper. The pick helper submits a query through
 * the SearchView and clicks the first row with an ItemClickListener. It then waits for the
 * activity to finish and reads the place and its forecast from the app-wide database holder.
 */
package com.velreza.liveradar.weathermap.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.adapter.ItemClickListener;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import storage.AppDatabaseHolder;

import weatherserver.WeatherServer;

/**
 * The search screen lists the bundled popular cities, finds places by typed text through the place
 * search (the local weather server), and stores a picked place with its forecast.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLocationActivityTest {

    @Test
    public void listsThePopularCities() throws InterruptedException {
        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
        // Up to 50 rounds of 100 ms, about five seconds, for the bundled list to reach the
        // adapter.
        for (int i = 0; i < 50 && activity.adapter.items.isEmpty(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(activity.adapter.items.size() > 0);
        // New York is expected first, so the bundled list keeps its order in the adapter.
        assertEquals("New York, United States", ((GeoPlace) activity.adapter.items.get(0)).address_name);
        assertEquals(View.VISIBLE, activity.rvSearchLocation.getVisibility());
    }

    /**
     * Polls up to 100 times at 100 ms, then returns without failing; the caller's own assertions
     * report a timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Types the text, waits for the place search, picks the first place and waits for its forecast. */
    private static Weather pick(String typed, String expected) throws InterruptedException {
        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        // true submits the query, so the submit path runs and not only the text-change path.
        activity.searchView.setQuery(typed, true);
        // Waits for the expected first name, not just any item, because the popular cities may
        // already fill the list before the search reply replaces them.
        waitFor(() -> !activity.adapter.items.isEmpty() && ((GeoPlace) activity.adapter.items.get(0)).address_name.equals(expected));
        // Clicks row 0 through a listener built on the adapter, with no laid-out view involved.
        new ItemClickListener(0, 3, activity.adapter).onClick(null);
        // The activity stores into the holder's shared WeatherDatabase, so that instance is the
        // one read back.
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        waitFor(activity::isFinishing);
        assertNotNull(database.getAddress(expected));
        return database.getWeather(expected);
    }

    @Test
    public void typedTextFindsPlacesAndPickingStoresThePlaceAndItsForecast() throws InterruptedException {
        WeatherServer.start();
        Weather tokyo = pick("tok", "Tokyo, Japan");
        // A second pick with a new activity; both places end up in the same database.
        Weather paris = pick("par", "Paris, France");
        assertEquals(16, tokyo.daily.data.size());
        assertNotEquals(tokyo.daily.data.get(0).temperatureMax, paris.daily.data.get(0).temperatureMax, 0.01);
    }

    @Test
    public void unmatchedOrEmptyTextShowsNoResults() throws InterruptedException {
        WeatherServer.start();
        SearchLocationActivity activity = Robolectric.buildActivity(SearchLocationActivity.class).setup().get();
        // A word with no match and a lone space must both end in the no-results text with the list
        // hidden.
        for (String typed : new String[]{"qqqq", " "}) {
            // Hiding the message first lets the wait detect a fresh showing for each query instead
            // of the previous one.
            activity.tvNoLocation.setVisibility(View.GONE);
            activity.searchView.setQuery(typed, true);
            waitFor(() -> activity.tvNoLocation.getVisibility() == View.VISIBLE);
            assertEquals(activity.getString(2131820945), activity.tvNoLocation.getText().toString());
            assertEquals(View.GONE, activity.rvSearchLocation.getVisibility());
        }
    }
}
