package callbacks;

import android.util.Log;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import app.storm.StormDataCallback;
import app.storm.StormDataLoader;

/**
 * Receives the earthquake layer's features for a StormDataLoader and hands the raw reply to the
 * caller's StormDataCallback. property is the earthquake property the caller asked to show.
 * Replies for other endpoints are ignored; an error only logs, so the callback is not called.
 */
public final class RequestCallback implements RequestErrorListener {
    public final StormDataLoader loader;
    public final StormDataCallback callback;
    public final int property;

    public RequestCallback(StormDataLoader loader, StormDataCallback callback, int property) {
        this.loader = loader;
        this.callback = callback;
        this.property = property;
    }

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        if (ApiEndpoint.API_EARTH_QUAKES_GEO_CHANNEL.equals(endpoint) && callback != null) {
            callback.onResponse(message);
        }
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        if (ApiEndpoint.API_EARTH_QUAKES_GEO_CHANNEL.equals(endpoint)) {
            Log.w("RequestCallback", "earthquakes :: " + message);
        }
    }
}
