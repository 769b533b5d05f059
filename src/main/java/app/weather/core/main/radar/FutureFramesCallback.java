/*
 * Handles the answer to a future-frames request. The frame times are parsed and sent to the
 * presenter's attached view tagged RADAR_FUTURE, or a failure code is reported instead. Once the
 * view is detached, nothing is sent.
 */
package app.weather.core.main.radar;

import java.util.ArrayList;
import java.util.List;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;

/** The future radar frames; without them the screen falls back to the past ones. */
public class FutureFramesCallback implements RequestErrorListener {
    public final RadarPresenter presenter;
    public final String type;

    public FutureFramesCallback(RadarPresenter presenter, String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        List<String> frames = new ArrayList<>();
        // An unreadable answer leaves the list empty, so the view still gets an empty RADAR_FUTURE
        // list.
        presenter.parseFrames(message, frames);
        RadarView view = (RadarView) presenter.mvpView;
        if (view != null) {
            view.onFrames(frames, "RADAR_FUTURE");
        }
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        RadarView view = (RadarView) presenter.mvpView;
        if (view != null) {
            view.onLoadFailed("PRODUCTS_RADAR_FUTURE_FAIL");
        }
    }
}
