/*
 * Starts network requests for earthquake and fire feature data through the shared request queue,
 * and loads storm tracks one storm at a time. fetchStormMarkers loads the storm at index on an IO
 * thread and hands the result to a StormLayerObserver on the UI thread. That observer caches the
 * result, advances index and calls fetchStormMarkers again until the list is used up. The loader
 * holds the state the observer reads and fills: the current subscription, the map holder, and the
 * drawn polygons, polylines and layers.
 */
package app.storm;

import android.content.Context;

import app.data.holder.AppDataHolder;

import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.network.request.RequestQueueManager;

import app.typing.Logger2;

import app.util.MultiRoleHelper;

import callbacks.RequestCallback;

import com.velreza.liveradar.weathermap.ui.maps.ibm.model.storms.StormMarker;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical.AdvisoryInfoBean;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical.PathBean;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical.TropicalPathModel;

import dispatch.TaskDispatcher;

import io.reactivex.rxjava3.disposables.Disposable;

import observables.CallableObservable;

import schedulers.SchedulerProvider;

import uithread.UiThreadScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class StormDataLoader {
    /**
     * Static and so shared by every loader: maps a storm id to that storm's marker list, and is
     * written by StormLayerObserver.onNext.
     */
    static public final HashMap STORM_CACHE = new HashMap<>();
    public final Context context;
    /**
     * Set by the observer's onSubscribe and disposed in its onNext.
     */
    public Disposable subscription;

    /**
     * The observer reads primary as the GoogleMap and secondary as the RadarPresenter; while this
     * is null, the storm chain stops after the first result.
     */
    public MultiRoleHelper mapHolder;
    public final AppDataHolder client;
    public ArrayList polygons = new ArrayList<>();
    public ArrayList polylines = new ArrayList<>();
    public final HashMap weatherLayers = new HashMap<>();

    /**
     * Position in the advisory list of the next storm to load; only the observer advances it.
     */
    public int index = 0;

    public StormDataLoader(Context context) {
        this.context = context;
        client = new AppDataHolder(context);
    }


    public void fetchEarthquakes(int property, String timeInterval, StormDataCallback callback) {
        RequestCallback listener = new RequestCallback(this, callback, property);
        String query = "time=" + timeInterval;
        NetworkRequest networkRequest = new NetworkRequest("https://api.weather.com/v2/vector-api/products/601/features?" + query
                + "&lod=0&x=0&y=0&tile-size=256&apiKey=YOUR_API_KEY",
                ApiEndpoint.API_EARTH_QUAKES_GEO_CHANNEL, listener);
        RequestQueueManager.getInstance().clearCache();
        RequestQueueManager.getInstance().addToRequestQueue(networkRequest);
    }


    public void fetchFires(String timeInterval, StormDataCallback callback) {
        MultiRoleHelper listener = new MultiRoleHelper(this, callback, 22);
        String query = "time=" + timeInterval;
        NetworkRequest networkRequest = new NetworkRequest("https://api.weather.com/v2/vector-api/products/603/features?" + query
                + "&lod=0&x=0&y=0&tile-size=256&apiKey=YOUR_API_KEY", ApiEndpoint.API_FIRE_GEO_CHANNEL,
                listener);
        RequestQueueManager.getInstance().clearCache();
        RequestQueueManager.getInstance().addToRequestQueue(networkRequest);
    }

    /**
     * Loads the track of the storm at the loader's current index; the observer then moves on to the next one.
     */
    public static void fetchStormMarkers(StormDataLoader loader, List list) {
        Logger2.log("getAllStormMarkers  :: " + list.size());
        // Stops once index passes the last element, which ends the chain, and an empty list loads
        // nothing. With three advisories, indexes 0, 1 and 2 load and index 3 does nothing.
        if (loader.index <= list.size() - 1) {
            String stormID = ((AdvisoryInfoBean) list.get(loader.index)).storm_id;
            TaskDispatcher task = new TaskDispatcher(loader, 11, stormID);
            // The task runs on the IO scheduler and its result arrives on the UI thread, where the
            // observer may draw on the map.
            new CallableObservable(task, 1)
                    .subscribeOn(SchedulerProvider.io)
                    .observeOn(UiThreadScheduler.get())
                    .subscribe(new StormLayerObserver(loader, stormID, list));
        }
    }

    /**
     * Read tropical with Forecast:
     */
    public static ArrayList convertToStormMarkers(TropicalPathModel tropicalPathModel) {
        ArrayList<StormMarker> result = new ArrayList<>();
        // Only the first advisory is read, so an empty advisoryInfo throws here. Each path point
        // of that advisory becomes one marker that carries the advisory's storm name and id.
        List<PathBean> list = tropicalPathModel.advisoryInfo.get(0).pathTropical;
        for (int i = 0; i < list.size(); i++) {
            StormMarker stormMarker = new StormMarker();
            stormMarker.storm_name = tropicalPathModel.advisoryInfo.get(0).storm_name;
            stormMarker.summaryStormId = tropicalPathModel.advisoryInfo.get(0).storm_id;
            stormMarker.summaryStormName = tropicalPathModel.advisoryInfo.get(0).storm_name;
            stormMarker.lat = list.get(i).latitude;
            stormMarker.lng = list.get(i).longitude;
            stormMarker.storm_sub_type_cd = list.get(i).storm_sub_type_cd;
            stormMarker.storm_sub_type = list.get(i).storm_sub_type;
            stormMarker.storm_type = list.get(i).storm_type;
            stormMarker.endpoint_left_lat = list.get(i).endpoint_left_lat;
            stormMarker.endpoint_left_lon = list.get(i).endpoint_left_lon;
            stormMarker.endpoint_right_lat = list.get(i).endpoint_right_lat;
            stormMarker.endpoint_right_lon = list.get(i).endpoint_right_lon;

            stormMarker.wind_gust = list.get(i).wind_gust;
            stormMarker.storm_max_speed = list.get(i).max_sustained_wind;
            // headingBean must be set on every path point, or this line throws.
            stormMarker.stormDirection = list.get(i).headingBean.stormDirCardinal;
            stormMarker.storm_speed = list.get(i).headingBean.storm_spd;
            stormMarker.fcst_storm_time = list.get(i).fcst_dt_tm;

            // Every marker built here is flagged as a forecast point, which the observer uses to
            // build the cone outline and to pick the icon.
            stormMarker.isForecast = true;
            result.add(stormMarker);
        }
        return result;
    }
}
