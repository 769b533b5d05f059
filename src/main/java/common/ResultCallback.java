package common;

import com.google.gson.Gson;
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar.RadarTitleModel;

import org.json.JSONObject;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import radar.RadarPresenter;

/**
 * Answers of the radar frame request (the tile server's product set).
 * Kind 22: owner is the StormDataLoader that sent the request, payload the listener the answer is
 * handed on to.
 * Kind 21: owner is the RadarPresenter, payload the chosen radar source. The product set becomes
 * the radar title model (the frame times of every product); the radar screen then shows the layer
 * and its frame animation. An error or an unreadable answer only ends the loading state.
 */
public final class ResultCallback implements RequestErrorListener {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public ResultCallback(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        switch (kind) {
            case 22:
                ((RequestErrorListener) payload).reportMessage(endpoint, message);
                return;
            default:
                if (endpoint != ApiEndpoint.API_FRAME_PRODUCT_CHANNEL) {
                    return;
                }
                RadarPresenter presenter = (RadarPresenter) owner;
                RadarTitleModel model = null;
                try {
                    JSONObject json = new JSONObject(message);
                    JSONObject series = json.optJSONObject("seriesInfo");
                    model = new Gson().fromJson((series != null ? series : json).toString(), RadarTitleModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (presenter.view instanceof RadarFragment) {
                    RadarFragment fragment = (RadarFragment) presenter.view;
                    if (model != null) {
                        fragment.setupIndicator(model, (String) payload);
                    }
                    fragment.onViewReady();
                }
                return;
        }
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        switch (kind) {
            case 22:
                ((RequestErrorListener) payload).reportError(endpoint, message);
                return;
            default:
                RadarPresenter presenter = (RadarPresenter) owner;
                if (presenter.view instanceof RadarFragment) {
                    ((RadarFragment) presenter.view).onViewReady();
                }
                return;
        }
    }
}
