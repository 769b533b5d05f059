package app.data.holder;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/**
 * What widgets and screens read of the stored data: the place shown first, its forecast and the
 * units. It keeps nothing itself; everything is read from (and saved to) the WeatherDatabase.
 */
public class WeatherRepository {

    public final Context context;
    public final WeatherDatabase database;

    public WeatherRepository(Context context) {
        this.context = context;
        this.database = new WeatherDatabase(context);
    }

    /** The place shown first: the current-location place, else the first saved one, else null. */
    public Address getAddress() {
        return database.getCurrentAddress();
    }

    public AppUnits getUnits() {
        return database.getAppUnits();
    }

    /** The stored forecast of this place, or null. */
    public Weather getWeather(Address address) {
        if (address == null) {
            return null;
        }
        return database.getWeather(address.getFormatted_address());
    }
}
