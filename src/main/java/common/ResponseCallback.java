package common;

import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical.TropicalModel;

import app.network.request.ApiEndpoint;
import app.network.request.RequestErrorListener;
import app.storm.HazardLayers;
import app.storm.StormDataCallback;
import app.storm.StormDataLoader;
import radar.RadarPresenter;

/**
 * Radar hazard answers.
 * Kind 21: owner is the RadarPresenter, payload the map; the fire features are drawn on the map
 * as the "fire" layer.
 * Kind 22: owner is the StormDataLoader, payload the storm drawer; the current tropical storms
 * are read and the loader fetches the track of each one, starting with the first.
 */
public final class ResponseCallback implements RequestErrorListener, StormDataCallback {
    public final Object owner;
    public final Object payload;
    public final int kind;

    public ResponseCallback(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onResponse(String feature) {
        if (kind == 21) {
            HazardLayers.show((RadarPresenter) owner, (GoogleMap) payload, "fire", feature);
        }
    }

    @Override
    public void reportMessage(ApiEndpoint endpoint, String message) {
        if (kind != 22 || endpoint != ApiEndpoint.API_TROPICAL_CURRENT_CHANNEL) {
            return;
        }
        StormDataLoader loader = (StormDataLoader) owner;
        try {
            TropicalModel model = new Gson().fromJson(message, TropicalModel.class);
            if (model != null && model.advisoryInfo != null && !model.advisoryInfo.isEmpty()) {
                loader.index = 0;
                StormDataLoader.fetchStormMarkers(loader, model.advisoryInfo);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        endLoading(loader);
    }

    @Override
    public void reportError(ApiEndpoint endpoint, String message) {
        if (kind == 22) {
            endLoading((StormDataLoader) owner);
        }
    }

    /** No storm to draw: the radar screen leaves its loading state. */
    private static void endLoading(StormDataLoader loader) {
        if (loader.context instanceof com.velreza.liveradar.weathermap.ui.main.MainActivity) {
            androidx.fragment.app.FragmentManager fm = ((com.velreza.liveradar.weathermap.ui.main.MainActivity) loader.context).getSupportFragmentManager();
            for (androidx.fragment.app.Fragment fragment : fm.getFragments()) {
                if (fragment instanceof RadarFragment) {
                    ((RadarFragment) fragment).onViewReady();
                }
            }
        }
    }
}
