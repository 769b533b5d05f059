/*
 * Starts the local weather server before each test, adds one fixed place through ContextHolder and
 * blocks until the listener hands back its Weather. That Weather is kept in the shared fetched
 * slot. The open helper starts each screen with the same place name as its intent extra, so the
 * screen finds what the add stored. The temperature test compares the screen against that fetched
 * Weather. The last test instead asks for weather at an impossible latitude and checks both the
 * error callback and that nothing was saved under the name.
 */
package com.velreza.liveradar.weathermap.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.location.ForecastListener;

import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.details.aqi.QualityActivity;
import com.velreza.liveradar.weathermap.ui.details.current.CurrentActivity;
import com.velreza.liveradar.weathermap.ui.details.wind.WindActivity;

import holder.ContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import weatherserver.WeatherServer;

/**
 * The detail screens of a place added through the app (its forecast fetched from the local weather
 * server and stored): air quality fetches its own reading; current, wind and details show the stored one;
 * a place the services reject (a 400) ends in the listener's error with nothing stored.
 */
@RunWith(RobolectricTestRunner.class)
public class FetchedPlaceScreensTest {
    /**
     * The name is both the stored address and the extra every screen is opened with; the two must
     * match for a screen to find the stored forecast.
     */
    private static final String PLACE = "Seoul, South Korea";
    /**
     * A one-slot array lets the anonymous listener, which can only capture effectively final
     * variables, pass its Weather back to the test thread.
     */
    private final Weather[] fetched = new Weather[1];

    /**
     * Polls up to 100 times, 100 ms apart, then returns without failing after about ten seconds;
     * the caller's own assertion is what reports a timeout.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            // The real sleep lets the background fetch progress; idling the main looper then runs
            // the callbacks and view updates it posted.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    @Before
    public void addThePlace() throws InterruptedException {
        // The server has to be up before addAddress, since the fetch begins during that call.
        WeatherServer.start();
        Address address = new Address();
        address.formatted_address = PLACE;
        address.latitude = 37.5665;
        address.longitude = 126.978;
        // Only onWeather records anything, so a failed fetch leaves the slot empty and the
        // assertion after the wait fails.
        new ContextHolder(RuntimeEnvironment.getApplication()).addAddress(address, new ForecastListener() {
            public void onWeather(Weather weather) {
                fetched[0] = weather;
            }

            public void onError(Throwable throwable) {
            }

            public void onComplete() {
            }
        });
        waitFor(() -> fetched[0] != null);
        assertNotNull(fetched[0]);
    }

    /**
     * The details tag may be null; setup() takes the activity through create, start and resume, so
     * its views are filled from the stored forecast before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("KEY_ADDRESS_NAME", PLACE);
        intent.putExtra("KEY_TAG_DETAILS", tag);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void airQualityIsFetchedForThePlace() throws InterruptedException {
        QualityActivity activity = open(QualityActivity.class, null);
        // Waiting on this view's change, instead of a fixed delay, keeps the assertion from
        // reading the index before the screen's own fetch has answered.
        waitFor(() -> activity.findViewById(2131297137).getVisibility() == View.GONE);
        // The service's index is never 0; 0 is what a failed fetch shows.
        assertTrue(Integer.parseInt(((TextView) activity.findViewById(2131297428)).getText().toString()) > 0);
    }

    @Test
    public void currentConditionsShowTheFetchedTemperature() {
        CurrentActivity activity = open(CurrentActivity.class, null);
        double celsius = fetched[0].getCurrently().getTemperature();
        // Everything from the first character that is neither a digit nor a minus is cut, so
        // "07°C" becomes "07" and parses as 7; with 21.4 in the forecast the check below accepts
        // 21 or, in Fahrenheit, round(70.52) = 71.
        String shown = ((TextView) activity.findViewById(2131297637)).getText().toString().replaceAll("[^-0-9].*", "");
        // Shown in the app's unit (Celsius or Fahrenheit), zero-padded below ten.
        assertTrue(shown, Math.round(celsius) == Integer.parseInt(shown) || Math.round(celsius * 9 / 5 + 32) == Integer.parseInt(shown));
    }

    @Test
    public void windAndDetailsShowTheFetchedDaysAndHours() {
        // Both counts come from the forecast the server returned: 16 day rows on the wind screen
        // and 48 hourly pages in the details pager opened with the hourly tag.
        assertEquals(16, open(WindActivity.class, null).windAdapter.getItemCount());
        assertEquals(48, open(DetailsActivity.class, "KEY_HOURLY_DETAILS").vpItemDetails.getAdapter().getCount());
    }

    @Test
    public void aPlaceTheServicesRejectEndsInTheListenersError() throws InterruptedException {
        // A latitude of 95 lies beyond the poles, outside -90 to 90, which is what makes this
        // place one the services refuse; the longitude is left at its default.
        Address nowhere = new Address();
        nowhere.formatted_address = "Nowhere";
        nowhere.latitude = 95;
        final Throwable[] failed = new Throwable[1];
        new ContextHolder(RuntimeEnvironment.getApplication()).loadWeather(nowhere, new ForecastListener() {
            public void onWeather(Weather weather) {
            }

            // Only onError records anything here, so the wait ends as soon as the failure is
            // reported.
            public void onError(Throwable throwable) {
                failed[0] = throwable;
            }

            public void onComplete() {
            }
        });
        waitFor(() -> failed[0] != null);
        assertNotNull(failed[0]);
        // Read straight from the database: a refused fetch must leave no forecast stored under the
        // place's name.
        assertNull(storage.AppDatabaseHolder.getInstance().weatherDatabase.getWeather("Nowhere"));
    }
}
