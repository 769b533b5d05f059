/*
 * Writes places and forecasts straight into the WeatherDatabase of AppDatabaseHolder and reads
 * them back through a WeatherRepository. It checks that the latest forecast wins and how
 * current-location places rank against saved ones.
 */
package app.data.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Currently;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.AppDatabaseHolder;

/** The store that BaseApplication puts in AppDatabaseHolder keeps and returns what it is given. */
@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {

    private static Weather weather(String place, double temperature) {
        Weather weather = new Weather();
        weather.addressFormatted = place;
        weather.currently = new Currently();
        weather.currently.temperature = temperature;
        return weather;
    }

    @Test
    public void keepsAPlaceAndItsLatestForecast() {
        // Both come from the same holder, so the repository reads what is written to this
        // database.
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        WeatherRepository repository = AppDatabaseHolder.getInstance().repository;
        assertNull(repository.getAddress());
        database.saveAddress(new Address(1L, "Hanoi", false, 21.0, 105.8, "vn"));
        database.saveWeather(weather("Hanoi", 30.5));
        // Two saves for one place: the assertion below expects the later one, 28.0, to be the one
        // getWeather returns.
        database.saveWeather(weather("Hanoi", 28.0));

        Address place = repository.getAddress();
        assertEquals("Hanoi", place.getFormatted_address());
        assertEquals(28.0, repository.getWeather(place).currently.temperature, 0.0);
    }

    @Test
    public void currentLocationComesFirstOnlyWhileItsSwitchIsOn() {
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        // A new repository on the application context still sees the writes made to the holder's
        // database.
        WeatherRepository repository = new WeatherRepository(RuntimeEnvironment.getApplication());
        database.saveAddress(new Address(1L, "Saved", false, 1, 1, null));
        database.saveAddress(new Address(2L, "Here", true, 2, 2, null));
        // The second current-location place replaces the first, so the list holds two entries,
        // Saved and Here now, and the current one is returned first.
        database.saveAddress(new Address(3L, "Here now", true, 3, 3, null));
        assertEquals("Here now", repository.getAddress().getFormatted_address());
        assertEquals(2, database.getAllAddresses().size());

        // With the switch off, the current-location place is passed over and the saved place comes
        // first.
        database.setCurrentLocationEnabled(false);
        assertEquals("Saved", repository.getAddress().getFormatted_address());
    }
}
