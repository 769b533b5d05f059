package common;

import org.json.JSONArray;
import org.json.JSONObject;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import app.storm.StormDataCallback;
import app.storm.StormDataLoader;

/**
 * Answer of the earthquake product info (kind 20): for each time the vector service has, the
 * loader fetches that time's earthquake features and hands them to the callback, which draws them.
 */
public final class CallbackAdapter implements RequestErrorListener {
    public final StormDataLoader loader;
    public final StormDataCallback callback;
    public final int kind;

    public CallbackAdapter(StormDataLoader loader, StormDataCallback callback, int kind) {
        this.loader = loader;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        if (endpoint != ApiEndpoint.API_EARTH_QUAKES_CHANNEL) {
            return;
        }
        try {
            JSONArray times = new JSONObject(message).getJSONObject("products").getJSONObject("601").getJSONArray("time");
            for (int i = 0; i < times.length(); i++) {
                loader.fetchEarthquakes(i, times.get(i).toString(), callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        if (endpoint == ApiEndpoint.API_EARTH_QUAKES_CHANNEL) {
            // Without times nothing is drawn; the earthquake layer just stays empty.
            android.util.Log.w("CallbackAdapter", "earthquake times :: " + message);
        }
    }
}
