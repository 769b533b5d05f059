package holder;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import com.velreza.liveradar.weathermap.data.model.accurate.weather.AccurateWeather;
import com.velreza.liveradar.weathermap.data.model.accurate.weather.daily.DailyInfo;
import com.velreza.liveradar.weathermap.data.model.weather.Daily;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.holder.AppDataHolder;
import app.dialog2.WeatherHelper;
import app.location.ForecastEmitter;
import app.location.ForecastListener;
import app.location.ForecastObserver;
import app.location.WeatherSource;
import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import app.util.MultiRoleHelper;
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
        // The settings' data source: 1 is AccuWeather; Weatherbit (2) is the default, and Dark Sky
        // (0) has no forecast request in the app, so it is served by Weatherbit too.
        io.reactivex.rxjava3.core.Observable<Object> parts = MultiRoleHelper.getIntPref(context, "KEY_DATA_SOURCE", 2) == 1
                ? accurateParts(latitude, longitude)
                : io.reactivex.rxjava3.core.Observable.merge(Arrays.asList(
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 0)),
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 1)),
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 2)),
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 3))));
        io.reactivex.rxjava3.core.Observable<Object> merged = parts
                .reduce(new Weather(), (weather, part) -> mergeInto(weather, part))
                .map(weather -> store(address, weather))
                .toObservable();
        new reactive.Observable(merged)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(fe.c_2.a().actual)
                .subscribe(new ForecastObserver(this, observerKind));
    }

    /**
     * AccuWeather's parts: the place's location key from the geoposition search, then its 15-day,
     * 120-hour and current forecasts. That service has no air quality, so it still comes from
     * Weatherbit.
     */
    private io.reactivex.rxjava3.core.Observable<Object> accurateParts(double latitude, double longitude) {
        return io.reactivex.rxjava3.core.Observable.<Long>create(emitter -> dataHolder.requestCityByGeoposition(latitude, longitude, new RequestErrorListener() {
            @Override
            public void reportMessage(ApiEndpoint endpoint, String message) {
                try {
                    emitter.onNext(Long.parseLong(new JSONObject(message).getString("Key")));
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }

            @Override
            public void reportError(ApiEndpoint endpoint, String message) {
                emitter.onError(new Exception(message));
            }
        })).flatMap(key -> io.reactivex.rxjava3.core.Observable.merge(Arrays.asList(
                reactive.Observable.from(new ForecastEmitter(this, key, 0)),
                reactive.Observable.from(new ForecastEmitter(this, key, 1)),
                reactive.Observable.from(new ForecastEmitter(this, key, 3)),
                reactive.Observable.from(new WeatherSource(this, latitude, longitude, 3)))));
    }

    /**
     * Copies the parts a source filled (current, hourly, daily, air quality) into the result;
     * AccuWeather's days come as its own DailyInfo.
     */
    static Weather mergeInto(Weather weather, Object part) {
        if (part instanceof AccurateWeather && ((AccurateWeather) part).dailyInfo != null) {
            weather.setDaily(toDaily(((AccurateWeather) part).dailyInfo));
        }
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

    /** AccuWeather's days as the screens' days: temperatures in Celsius, the chance as a fraction. */
    static Daily toDaily(DailyInfo info) {
        List<DataDay> days = new ArrayList<>();
        for (DailyInfo.DataDay day : info.dataDays) {
            DataDay data = new DataDay();
            data.setTime(day.timeMilliSecondDate);
            data.setIcon(WeatherHelper.getIconNameFromCode(day.dayDetails.icon));
            data.setSummary(day.dayDetails.statusWeather);
            data.setPrecipProbability(String.valueOf(day.dayDetails.precipitationProbability / 100.0));
            data.setTemperatureMin(celsius(day.temperature.temperatureMin));
            data.setTemperatureMax(celsius(day.temperature.temperatureMax));
            days.add(data);
        }
        Daily daily = new Daily();
        daily.setData(days);
        return daily;
    }

    private static double celsius(DailyInfo.Value value) {
        return "F".equals(value.unit) ? (value.value - 32) / 1.8 : value.value;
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
