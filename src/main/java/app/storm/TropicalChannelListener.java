/*
 * Handles network results for the tropical forecast endpoint and ignores every other endpoint. A
 * successful body is parsed into a TropicalPathModel, turned into forecast markers, and emitted as
 * one list followed by completion. An error report, or any exception while parsing or converting,
 * goes to the callback's fail instead.
 */
package app.storm;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;

import app.weather.helpers.AppUtils;

import com.velreza.liveradar.weathermap.ui.maps.ibm.model.storms.StormMarker;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical.TropicalPathModel;

import emitters.DataCallback;

import java.util.ArrayList;
import java.util.List;

import reactive.DataListener;

public final class TropicalChannelListener implements RequestErrorListener {
    public final StormDataLoader loader;
    public final DataListener callback;

    public TropicalChannelListener(StormDataLoader loader, DataCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }


    @Override
    public void reportError(ApiEndpoint apiEndpoint, String message) {
        // An error is passed on to the subscriber.
        if (apiEndpoint.equals(ApiEndpoint.API_TROPICAL_FORECAST_CHANNEL)) {
            ((DataCallback) callback).fail(new Exception(message));
        }
    }

    @Override
    public void reportMessage(ApiEndpoint apiEndpoint, String message) {
        final DataListener dataListener = callback;
        // Other endpoints that share this listener are ignored.
        if (ApiEndpoint.API_TROPICAL_FORECAST_CHANNEL.equals(apiEndpoint)) {

            try {
                final TropicalPathModel tropicalPathModel = AppUtils.parseObject(TropicalPathModel.class, message);

                // Throws when the response has no advisory, and the catch below turns that into a
                // failure.
                final ArrayList stormMarkers = StormDataLoader.convertToStormMarkers(tropicalPathModel);

                // The markers go out as a new list of the same elements, emitted before complete
                // is called.
                final List<StormMarker> markerCopy = new ArrayList<>(stormMarkers);

                ((DataCallback) dataListener).emit(markerCopy);

                ((DataCallback) dataListener).complete();

            } catch (Exception e) {
                e.printStackTrace();
                ((DataCallback) dataListener).fail(e);
            }

        }

    }
}
