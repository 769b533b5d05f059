/*
 * Starts one network request for a coordinate pair when the reactive chain subscribes, chosen by
 * kind: 0 hourly forecast, 1 current conditions, 2 daily forecast, 3 current air quality, and any
 * other value reverse geocoding. Kinds 0 to 3 need a ContextHolder owner and build weather-service
 * URLs from its data holder's app key and language, each with a different handler wrapping the
 * emitter. The geocoding branch needs a LocationHelper and answers through MapboxResponseCallback.
 * i returns once the request is queued, and results reach the emitter only through those handlers.
 */
package app.location;

import android.content.Context;

import app.data.holder.AppDataHolder;
import app.data.holder.DelegatingHandler;
import holder.ContextHolder;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.network.request.RequestQueueManager;
import app.typing.Logger2;
import app.util.MultiRoleHelper;

import com.core.support.baselib.sh_2;
import com.google.android.gms.internal.measurement.z_2;

public final class WeatherSource implements ee.e_2 {
    public final Object owner;
    public final double latitude;
    public final double longitude;
    public final int kind;

    public WeatherSource(Object owner, double latitude, double longitude, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Override
    public final void i(oe.e_2 emitter)
    {
        switch(kind)
        {
            case 0:
                ContextHolder hourlyOwner = (ContextHolder) owner;
                AppDataHolder hourlyHolder = hourlyOwner.dataHolder;

                MultiRoleHelper hourlyHandler = new MultiRoleHelper(hourlyOwner, emitter, 19);
                hourlyHolder.getClass();
                // This gives, for example,
                // forecast/hourly?lat=51.5&lon=-0.12&key=K&lang=xx&hours=48.
                StringBuilder builder = new StringBuilder("https://api.weatherbit.io/v2.0/forecast/hourly?");
                builder.append("lat=" + this.latitude);
                builder.append("&lon=" + this.longitude);
                builder.append("&key=" + hourlyHolder.getAppKey());
                builder.append("&lang=" + (String)hourlyHolder.second);
                String hours = "&hours=48";
                builder.append(hours);
                // The logged URL has the key masked, so "&key=abc&lang=xx" becomes
                // "&key=***&lang=xx"; the pattern stops at the next ampersand, leaving the other
                // parameters visible.
                Logger2.log("loadApi: " + builder.toString().replaceAll("&key=[^&]*", "&key=***"));
                NetworkRequest hourlyRequest = new NetworkRequest(builder.toString(), ApiEndpoint.API_HOURLY_BIT, hourlyHandler);
                // Each weather branch clears the queue's cache before queuing, which the geocoding
                // branch does not do.
                RequestQueueManager.getInstance().clearCache();
                RequestQueueManager.getInstance().addToRequestQueue(hourlyRequest);

                break;
            case 1:
                ContextHolder currentOwner = (ContextHolder) owner;
                AppDataHolder currentHolder = currentOwner.dataHolder;
                z_2 currentHandler = new z_2(currentOwner, 19, emitter);
                currentHolder.getClass();
                String lat = "lat=" + this.latitude;
                String lon = "&lon=" + this.longitude;
                String key = "&key=" + currentHolder.getAppKey();
                String lang = "&lang=" + (String)currentHolder.second;
                // Uses the same four parameters as the hourly URL, with no count parameter.
                NetworkRequest currentRequest = new NetworkRequest("https://api.weatherbit.io/v2.0/current?" + lat + lon + key + lang, ApiEndpoint.API_CURRENT_BIT, currentHandler);
                RequestQueueManager.getInstance().clearCache();
                RequestQueueManager.getInstance().addToRequestQueue(currentRequest);
                break;
            case 2:
                ContextHolder dailyOwner = (ContextHolder) owner;
                AppDataHolder dailyHolder = dailyOwner.dataHolder;
                // An AppDataHolder of kind 18 receives the reply, separate from the holder that
                // supplies the key and language.
                AppDataHolder dailyHandler = new AppDataHolder(dailyOwner, emitter, 18);
                dailyHolder.getClass();
                String lat2 = "lat=" + this.latitude;
                String lon2 = "&lon=" + this.longitude;
                String key2 = "&key=" + dailyHolder.getAppKey();
                String lang2 = "&lang=" + (String)dailyHolder.second;
                // The days=16 parameter asks for sixteen daily entries.
                String day = "&days=16";
                NetworkRequest dailyRequest = new NetworkRequest("https://api.weatherbit.io/v2.0/forecast/daily?" + lat2 + lon2 + key2 + lang2 + day, ApiEndpoint.API_DAILY_BIT, dailyHandler);
                RequestQueueManager.getInstance().clearCache();
                RequestQueueManager.getInstance().addToRequestQueue(dailyRequest);
                break;
            case 3:
                ContextHolder aqiOwner = (ContextHolder) owner;
                AppDataHolder aqiHolder = aqiOwner.dataHolder;
                DelegatingHandler aqiHandler = new DelegatingHandler(aqiOwner, emitter, 20);
                aqiHolder.getClass();
                String lat4 = "lat=" + this.latitude;
                String lon4 = "&lon=" + this.longitude;
                String key4 = "&key=" + aqiHolder.getAppKey();
                String lang4 = "&lang=" + (String)aqiHolder.second;
                // Uses the same four parameters as the current-conditions URL, on the air quality
                // path, with a DelegatingHandler of kind 20.
                NetworkRequest aqiRequest = new NetworkRequest("https://api.weatherbit.io/v2.0/current/airquality?" + lat4 + lon4 + key4 + lang4, ApiEndpoint.API_AQI_BIT, aqiHandler);
                RequestQueueManager.getInstance().clearCache();
                RequestQueueManager.getInstance().addToRequestQueue(aqiRequest);
                break;
            default:
                // Every kind outside 0 to 3 lands here and casts the owner to LocationHelper;
                // LocationHelper.requestAddress passes 4.
                LocationHelper helper = (LocationHelper) owner;
                double lats = latitude;
                double lonn = longitude;
                // The access token is read from stored app settings through the context held by
                // the helper's data holder.
                String text = sh_2.getInstance((Context) helper.config.first).getUapps().getKey3();
                String accessToken = text;
                MapboxResponseCallback responseCallback = new MapboxResponseCallback(helper, lats, lonn, emitter);
                synchronized (helper.config) {
                    // Coordinates go longitude first, so latitude 51.5 and longitude -0.12 give
                    // mapbox.places/-0.12,51.5.json.
                    String url = "https://api.mapbox.com/geocoding/v5/mapbox.places/" + lonn + "," + lats + ".json?&access_token=" + accessToken;
                    NetworkRequest request = new NetworkRequest(url, ApiEndpoint.API_PLACE_MAP_BOOK, responseCallback);
                    // Queued without clearing the cache, while still holding the data holder's
                    // lock.
                    RequestQueueManager.getInstance().addToRequestQueue(request);
                    break;
                }
        }
    }
}
