/*
 * Starts one forecast download for a location key, choosing the feed by kind when subscribe is
 * called. Each branch wraps the callback, reads the app's language through the application
 * context, and builds a GET URL from the key, the API key held in the owner's data holder, and
 * that language. It then adds a NetworkRequest, tagged with the matching ApiEndpoint, to the
 * shared request queue. Nothing is returned; results reach the callback only through the wrapper
 * once the queue runs the request.
 */
package app.location;

import android.content.Context;

import com.google.android.gms.internal.measurement.z_2;
import com.velreza.liveradar.weathermap.BaseApplication;

import app.data.holder.AppDataHolder;
import app.data.holder.GenericWrapper;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.network.request.RequestQueueManager;

import reactive.ChannelListener;

import holder.ContextHolder;

import locale.LanguageManager;

import emitters.DataCallback;

import util.ForecastUtils;

public final class ForecastEmitter implements ChannelListener {
    /**
     * Selects the feed: 0 is 15-day daily, 1 is 120-hour hourly, 2 is one-day, and any other value
     * is current conditions; for example, kind 7 falls through to current conditions.
     */
    public final int kind;
    public final ContextHolder owner;
    public final long locationKey;

    public ForecastEmitter(
            ContextHolder holder,
            long locationKey,
            int kind) {
        this.kind = kind;
        this.owner = holder;
        this.locationKey = locationKey;
    }

    @Override
    public final void subscribe(
            DataCallback callback) {
        // Each call builds and queues a new request, so calling subscribe twice sends two separate
        // requests.
        switch (kind) {
            case 0:
                subscribeDaily(callback);
                break;
            case 1:
                subscribeHourly(callback);
                break;
            case 2:
                subscribeToday(callback);
                break;
            default:
                subscribeCurrent(callback);
                break;
        }
    }

    private void subscribeDaily(
            DataCallback callback) {

        AppDataHolder dataHolder = owner.dataHolder;

        // The daily and one-day branches both use GenericWrapper and differ only in the code
        // passed (18 versus 19), the URL path and the ApiEndpoint.
        GenericWrapper wrapper = new GenericWrapper(this, callback, 18);

        LanguageManager.getInstance();
        Context context = BaseApplication.getAppContext();
        String language = LanguageManager.getLanguage(context);

        // locationKey is appended as a decimal number, so key 12345 gives a path ending in
        // /15day/12345, followed by the query parameters.
        String url = "https://api.accuweather.com/forecasts/v1/daily/15day/" + locationKey
                + "?apikey=" + dataHolder.getApiKey()
                + "&language=" + language
                + "&details=true";

        NetworkRequest request = new NetworkRequest(url, ApiEndpoint.API_DAILY_WEATHER, wrapper);

        RequestQueueManager.getInstance().addToRequestQueue(request);
    }

    private void subscribeHourly(
            DataCallback callback) {

        AppDataHolder dataHolder = owner.dataHolder;

        z_2 wrapper = new z_2(this, 18, callback);

        // Only the hourly branch calls prepareHourly with the key, and it does so before the
        // request is queued, so this call runs even if the download later fails.
        ForecastUtils.prepareHourly(locationKey);

        LanguageManager.getInstance();
        Context context = BaseApplication.getAppContext();
        String language = LanguageManager.getLanguage(context);

        String url = "https://api.accuweather.com/forecasts/v1/hourly/120hour/" + locationKey
                + "?apikey=" + dataHolder.getApiKey()
                + "&language=" + language
                + "&details=true";

        NetworkRequest request = new NetworkRequest(url, ApiEndpoint.API_HOURLY_WEATHER, wrapper);

        RequestQueueManager.getInstance().addToRequestQueue(request);
    }

    private void subscribeToday(
            DataCallback callback) {

        AppDataHolder dataHolder = owner.dataHolder;

        GenericWrapper wrapper = new GenericWrapper(this, callback, 19);

        LanguageManager.getInstance();
        Context context = BaseApplication.getAppContext();
        String language = LanguageManager.getLanguage(context);

        String url = "https://api.accuweather.com/forecasts/v1/daily/1day/" + locationKey
                + "?apikey=" + dataHolder.getApiKey()
                + "&language=" + language
                + "&details=true";

        NetworkRequest request = new NetworkRequest(url, ApiEndpoint.API_AT_DAY_WEATHER, wrapper);

        RequestQueueManager.getInstance().addToRequestQueue(request);
    }

    private void subscribeCurrent(
            DataCallback callback) {

        AppDataHolder dataHolder = owner.dataHolder;

        // Current conditions uses z_2 with 20, hourly uses z_2 with 18, and the two daily feeds
        // use GenericWrapper.
        z_2 wrapper = new z_2(this, 20, callback);

        LanguageManager.getInstance();
        Context context = BaseApplication.getAppContext();
        String language = LanguageManager.getLanguage(context);

        // Adds getphotos=true alongside details=true, which none of the three forecast URLs do.
        String url = "https://api.accuweather.com/currentconditions/v1/" + locationKey
                + "?apikey=" + dataHolder.getApiKey()
                + "&language=" + language
                + "&details=true&getphotos=true";

        NetworkRequest request = new NetworkRequest(url, ApiEndpoint.API_CURRENTLY_WEATHER, wrapper);

        RequestQueueManager.getInstance().addToRequestQueue(request);
    }
}
