/*
 * Starts one lookup for a coordinate pair. With kind_t 0 it is a city lookup through a
 * LocationHelper's data holder; with any other kind_t it is an air quality request for a
 * ContextHolder. Both paths hand the emitter to a DelegatingHandler, which receives the reply.
 * Through LocationQuery the class also exposes the coordinates and a repository.
 */
package app.location;

import app.data.holder.AppDataHolder;
import app.data.holder.DelegatingHandler;
import holder.ContextHolder;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.network.request.RequestQueueManager;

public final class AqiSubscriber implements ee.e_2, weather.LocationQuery {
    public final Object kind;
    public final double latitude;
    public final double longitude;
    public final int kind_t;

    public AqiSubscriber(Object kind, double latitude, double longitude, int kind_t)
    {
        this.kind_t = kind_t;
        this.kind = kind;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Override
    public double getLatitude() { return latitude; }

    @Override
    public double getLongitude() { return longitude; }

    /** The app's repository; before the app filled it, one over the asking helper's context. */
    @Override
    public Object getRepository() {
        app.data.holder.WeatherRepository repository = storage.AppDatabaseHolder.getInstance().repository;
        // The fallback casts kind to LocationHelper, so it requires that owner whenever the shared
        // holder's repository is null.
        return repository != null ? repository : new app.data.holder.WeatherRepository(((LocationHelper) kind).context);
    }

    @Override
    public final void i(oe.e_2 emitter)
    {
        switch(kind_t)
        {
            // Uses the helper's own AppDataHolder and a DelegatingHandler of kind 18, and queues
            // nothing here directly.
            case 0:
                ((LocationHelper)kind).config.requestCityByGeoposition(latitude, longitude, new DelegatingHandler(this, emitter, 18));
                break;
            default:
                AppDataHolder holder = ((ContextHolder)kind).dataHolder;
                DelegatingHandler handler = new DelegatingHandler(this, emitter, 19);
                holder.getClass();
                double lat=latitude,lon=longitude;
                // The coordinates go into the path as geo:lat;lon, so latitude 51.5 and longitude
                // -0.12 give geo:51.5;-0.12.
                String url = "https://api.waqi.info/feed/geo:" + lat + ";" + lon + "/?token=";
                url+="YOUR_WAQI_TOKEN";
                NetworkRequest request = new NetworkRequest(url, ApiEndpoint.API_WAQI_INFO, handler);
                // Clears the queue's cache before adding the request, as each weather branch of
                // WeatherSource does.
                RequestQueueManager.getInstance().clearCache();
                RequestQueueManager.getInstance().addToRequestQueue(request);
                break;
        }
    }
}
