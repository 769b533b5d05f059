/*
 * Handles the answer to a past-frames request for one layer. The frames are parsed and sent to the
 * attached view as RADAR, and for the radar layer the newest frame starts the future-frames
 * request. Once the view is detached, nothing happens, not even saving the answer.
 */
package app.weather.core.main.radar;

import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;

/**
 * The past frames of a layer: kept as the last radar answer (KEY_RESPONSE_RADAR) and shown; for
 * radar the future frames that follow the newest one are asked next.
 */
public class RadarFramesCallback implements RequestErrorListener {
    public final RadarPresenter presenter;
    public final String type;

    public RadarFramesCallback(RadarPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        List<String> frames = new ArrayList<>();
        presenter.parseFrames(message, frames);
        RadarView view = (RadarView) presenter.mvpView;
        if (view == null) {
            return;
        }
        // Satellite answers are not saved, so KEY_RESPONSE_RADAR holds the last non-satellite
        // answer. The type check ignores case.
        if (!"SATE_LITE".equalsIgnoreCase(type)) {
            AppPreferences.getInstance().putString("KEY_RESPONSE_RADAR", message, presenter.context);
        }
        view.onFrames(frames, "RADAR");
        // The last element is the newest because frames come oldest first. An empty list starts no
        // future request.
        if ("RADAR".equalsIgnoreCase(type) && !frames.isEmpty()) {
            view.fetchFutureFrames(frames.get(frames.size() - 1));
        }
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        RadarView view = (RadarView) presenter.mvpView;
        if (view != null) {
            view.onLoadFailed("FRAMES_FAIL");
        }
    }
}
