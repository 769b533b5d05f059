package holder;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import java.util.Arrays;

import app.data.holder.AppDataHolder;
import app.location.ForecastListener;
import app.location.ForecastObserver;
import app.location.WeatherSource;
import storage.AppDatabaseHolder;

/**
 * The weather services' access for one context: dataHolder carries the request settings (the
 * context and the language read at creation), client signs the location requests, and
 * forecastListener receives the forecasts loaded through this holder.
 */
public class ContextHolder {
    public final Context context;
    public final AppDataHolder dataHolder;
    public final AppDataHolder client;
    public Object forecastListener;

    public ContextHolder(Context context) {
        this.context = context;
        this.dataHolder = new AppDataHolder(context);
        this.client = this.dataHolder;
    }

    /**
     * Loads the forecast of the address: hourly, current, daily and air quality are asked for at
     * once and merged into one Weather, which is stored under the address's name and then handed to
     * the listener on the main thread (onWeather, then onComplete; a failed part gives onError).
     */
    public void loadWeather(Address address, ForecastListener listener) {
        load(address, listener, 2);
    }

    /** As loadWeather, for a refresh of the weather already on screen. */
    public void fetchWeather(Address address, ForecastListener listener) {
        load(address, listener, 1);
    }

    /** Saves a new place, then loads its forecast for the listener as loadWeather does. */
    public void addAddress(Address address, ForecastListener listener) {
        database().saveAddress(address);
        loadWeather(address, listener);
    }

    private WeatherDatabase database() {
        WeatherDatabase database = AppDatabaseHolder.getInstance().weatherDatabase;
        return database != null ? database : new WeatherDatabase(context);
    }

    private void load(final Address address, ForecastListener listener, int observerKind) {
        this.forecastListener = listener;
        double latitude = address.getLatitude();
        double longitude = address.getLongitude();
        io.reactivex.rxjava3.core.Observable<Object> merged = io.reactivex.rxjava3.core.Observable.merge(Arrays.asList(
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 0)),
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 1)),
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 2)),
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 3))))
                .reduce(new Weather(), (weather, part) -> mergeInto(weather, part))
                .map(weather -> store(address, weather))
                .toObservable();
        new reactive.Observable(merged)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(fe.c_2.a().actual)
                .subscribe(new ForecastObserver(this, observerKind));
    }

    /** Copies the parts a source filled (current, hourly, daily, air quality) into the result. */
    static Weather mergeInto(Weather weather, Object part) {
        if (part instanceof Weather) {
            Weather piece = (Weather) part;
            if (piece.getCurrently() != null) {
                weather.setCurrently(piece.getCurrently());
            }
            if (piece.getHourly() != null) {
                weather.setHourly(piece.getHourly());
            }
            if (piece.getDaily() != null) {
                weather.setDaily(piece.getDaily());
            }
            if (piece.getAqicn_data() != null) {
                weather.setAqicn_data(piece.getAqicn_data());
            }
        }
        return weather;
    }

    private Object store(Address address, Weather weather) {
        weather.setAddressFormatted(address.getFormatted_address());
        weather.setLatitude(String.valueOf(address.getLatitude()));
        weather.setLongitude(String.valueOf(address.getLongitude()));
        weather.setUpdatedTime(System.currentTimeMillis());
        // The forecast services' parts carry no UTC offset; the screens need one (hours), so the
        // place's solar offset stands in.
        if (weather.getOffset() == null) {
            weather.setOffset(String.valueOf(Math.round(address.getLongitude() / 15)));
        }
        database().saveWeather(weather);
        return weather;
    }
}
