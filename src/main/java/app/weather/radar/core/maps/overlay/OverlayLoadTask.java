package app.weather.radar.core.maps.overlay;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.data.holder.AppDataHolder;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.network.request.RequestErrorListener;
import app.network.request.RequestQueueManager;

/**
 * Fetches the frame times of one layer for the map's visible box from the AccuWeather maps
 * products: "satellite" from satellite/globalIR; any other layer is radar, its past frames from
 * radar/globalSIR and then its future frames from radar/futureSIR. The frames go to the controller.
 */
public class OverlayLoadTask implements Runnable, RequestErrorListener {
    public static final String MAPS = "https://api.accuweather.com/maps/v1/";

    public final AnimationController controller;
    public final String layer;
    public final List<String> bases = new ArrayList<>();
    public final List<String> times = new ArrayList<>();
    public int nowIndex;
    private String apiKey = "";
    private String box = "";

    public OverlayLoadTask(AnimationController controller, String layer) {
        this.controller = controller;
        this.layer = layer;
    }

    @Override
    public void run() {
        OverlayManager manager = OverlayManager.getInstance();
        GoogleMap map = manager.mapRef.get();
        Context context = manager.contextRef.get();
        if (map == null || context == null || controller.loader != this) {
            return;
        }
        apiKey = new AppDataHolder(context).getApiKey();
        controller.apiKey = apiKey;
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        box = "&toplat=" + bounds.northeast.latitude + "&bottomlat=" + bounds.southwest.latitude
                + "&rightlon=" + bounds.northeast.longitude + "&leftlon=" + bounds.southwest.longitude;
        controller.loadTask = this;
        request("satellite".equalsIgnoreCase(layer) ? "satellite/globalIR" : "radar/globalSIR", ApiEndpoint.API_PRODUCTS_WEATHER);
    }

    private void request(String product, ApiEndpoint endpoint) {
        String url = MAPS + product + "/preferred_box_products?apikey=" + apiKey + box;
        RequestQueueManager.getInstance().add(new NetworkRequest(url, endpoint, this));
    }

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        if (controller.loader != this) {
            return;
        }
        boolean future = endpoint == ApiEndpoint.API_PRODUCTS_FUTURE_WEATHER;
        String product = future ? "radar/futureSIR" : "satellite".equalsIgnoreCase(layer) ? "satellite/globalIR" : "radar/globalSIR";
        for (String time : parseFrames(message)) {
            if (times.contains(time)) {
                continue; // the future series starts at the newest past frame
            }
            bases.add(MAPS + product);
            times.add(time);
        }
        if (!future) {
            nowIndex = times.size() - 1;
            if (!"satellite".equalsIgnoreCase(layer)) {
                request("radar/futureSIR", ApiEndpoint.API_PRODUCTS_FUTURE_WEATHER);
                return;
            }
        }
        controller.onFrames(bases, times, nowIndex);
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        if (controller.loader != this) {
            return;
        }
        // Without future frames the past ones still show; without past ones there is nothing.
        controller.onFrames(bases, times, times.size() - 1);
    }

    /** The frame times of a products answer, {"Frames":["2026-12-16T15:00:00Z", ...]}, oldest first. */
    public static List<String> parseFrames(String json) {
        List<String> frames = new ArrayList<>();
        try {
            JSONArray array = new JSONObject(json).optJSONArray("Frames");
            for (int i = 0; array != null && i < array.length(); i++) {
                frames.add(array.getString(i));
            }
        } catch (Exception e) {
            // an unreadable answer has no frames
        }
        return frames;
    }
}
