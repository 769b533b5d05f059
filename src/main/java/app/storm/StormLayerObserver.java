/*
 * Receives one storm's track from the chain that StormDataLoader.fetchStormMarkers starts, stores
 * it in the shared storm cache under that storm's id, and asks the loader for the next storm.
 * After the last storm it draws every cached storm on the GoogleMap held by the loader: a forecast
 * cone polygon and a track polyline for each storm, then one point layer built from a GeoJSON
 * FeatureCollection of all markers, with icons and click listeners. It then tells the radar view
 * that the map is ready. onSubscribe must run before onNext, because onNext disposes the
 * subscription saved there.
 */
package app.storm;

import android.content.Context;
import android.os.RemoteException;

import app.base.PresenterCallback;

import app.typing.Logger2;

import app.util.MultiRoleHelper;

import com.facebook.internal.p_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.messaging.c0_2;
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.storms.StormMarker;

import compat.ColorResolver;

import io.reactivex.rxjava3.disposables.Disposable;

import geolayer.FeatureLayer;
import geolayer.MapFeature;
import geolayer.PointStyle;

import georender.FeatureClickListener;
import georender.FeatureRenderer;

import icons.StormIcons;

import radar.RadarPresenter;

import io.reactivex.rxjava3.core.Observer;

import stormmap.StormMarkerItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StormLayerObserver implements Observer<Object> {
    public final StormDataLoader loader;
    /**
     * Storm id of the track being loaded, used as this track's cache key.
     */
    public final String key;
    /**
     * The advisory list given to fetchStormMarkers; its size tells when the last storm has
     * arrived.
     */
    public final List markers;

    public StormLayerObserver(StormDataLoader stormDataLoader, String key, List list) {
        this.loader = stormDataLoader;
        this.key = key;
        this.markers = list;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Saved on the loader because onNext disposes it through the loader, not through this
        // observer.
        this.loader.subscription = disposable;
    }

    @Override
    public void onComplete() {
        Logger2.log("onComplete");
    }

    /**
     * An error is logged and handled as an empty result for this storm, so the later storms and
     * the drawing step still run.
     */
    @Override
    public void onError(Throwable e) {
        Logger2.logError(e);
        // The empty list is cached under this storm's id and replaces any earlier track for it.
        onNext(new ArrayList<>());
    }

    @Override
    public void onNext(Object result) {
        List stormMarkers = (List) result;
        // Disposing releases this storm's subscription before the request for the next storm
        // begins.
        this.loader.subscription.dispose();
        HashMap cache = StormDataLoader.STORM_CACHE;
        // A second result for the same id replaces the first. The static cache keeps entries
        // across runs, so everything in it at draw time is drawn, not only this run's storms.
        cache.put(key, stormMarkers);
        // Without a map holder the index is not advanced and no further storm is fetched.
        if (!(loader.mapHolder == null)) {
            this.loader.index += 1;
            boolean condition = false;
            // With three advisories, the third result moves index from 2 to 3; since 3 > 2,
            // drawing runs.
            if (loader.index > this.markers.size() - 1) {
                condition = true;
            }
            if (condition) {
                MultiRoleHelper multiRoleHelper = this.loader.mapHolder;
                // The presenter's loader receives the drawn shapes and the layer, and it need not
                // be the loader that fetched the data.
                RadarPresenter presenter = (RadarPresenter) multiRoleHelper.secondary;
                StormDataLoader stormLoader = presenter.stormLoader;
                GoogleMap map = (GoogleMap) multiRoleHelper.primary;
                // An empty cache skips all drawing, but the view is still notified below.
                if (!cache.isEmpty()) {
                    ArrayList items = new ArrayList<>();
                    // Each cached storm is drawn separately, keyed by its storm id.
                    for (String stormKey : (Set<String>) cache.keySet()) {
                        List stormList = (List) cache.get(stormKey);
                        // The list is reused, so clearing it keeps each storm's shapes to that
                        // storm's own markers.
                        items.clear();
                        for (StormMarker marker : (List<StormMarker>) stormList) {
                            StormMarkerItem item = new StormMarkerItem();
                            double lat = marker.lat;
                            double lng = marker.lng;
                            new LatLng(lat, lng);
                            if (marker.isForecast) {
                                p_2.a(marker.storm_sub_type_cd);
                            }
                            item.marker = marker;
                            items.add(item);
                        }
                        Logger2.log("addLineStorm :: " + items.size());
                        ArrayList outline = new ArrayList<>();
                        ArrayList track = new ArrayList<>();
                        // Each storm is drawn inside its own try, so an exception is logged and
                        // skips the rest of that storm's shapes while the other storms are still
                        // drawn.
                        try {
                            // Right endpoints forward, then left endpoints backward, outline the forecast cone
                            for (int i = 0; i < items.size(); i++) {
                                StormMarker marker = ((StormMarkerItem) items.get(i)).marker;
                                track.add(new LatLng(marker.lat, marker.lng));
                                if (marker.isForecast) {
                                    outline.add(new LatLng(marker.endpoint_right_lat, marker.endpoint_right_lon));
                                }
                            }
                            // With forecast points 1, 2 and 3 the outline is R1, R2, R3, L3, L2,
                            // L1, a closed ring around the track; non-forecast markers add to the
                            // track only.
                            for (int i = items.size() - 1; i >= 0; i--) {
                                StormMarker marker = ((StormMarkerItem) items.get(i)).marker;
                                if (marker.isForecast) {
                                    outline.add(new LatLng(marker.endpoint_left_lat, marker.endpoint_left_lon));
                                }
                            }
                            Context context = presenter.context;
                            // The cone is drawn only when the storm has at least one forecast
                            // point, and the outline points are added in their stored order.
                            if (!CollectionUtils.isEmpty(outline)) {
                                PolygonOptions polygonOptions = new PolygonOptions();
                                for (LatLng point : (ArrayList<LatLng>) outline) {
                                    polygonOptions.a.add(point);
                                }
                                polygonOptions.d = ColorResolver.getColor(context, android.R.color.holo_orange_dark);
                                polygonOptions.c = 10.0F;
                                polygonOptions.h = true;
                                // Lowers the alpha of the white fill
                                polygonOptions.e = ColorResolver.getColor(context, android.R.color.white) - 1996488704;
                                polygonOptions.j = 1;
                                Polygon polygon;
                                try {
                                    zzaa polygonDelegate = map.a.y0(polygonOptions);
                                    polygon = new Polygon(polygonDelegate);
                                } catch (RemoteException e) {
                                    // RuntimeRemoteException is unchecked, so the try around this
                                    // storm catches it and logs it.
                                    throw new RuntimeRemoteException(e);
                                }
                                stormLoader.polygons.add(polygon);
                            }
                            // The track needs at least one marker, and every marker of the storm
                            // adds a point in list order, forecast or not.
                            if (!CollectionUtils.isEmpty(track)) {
                                PolylineOptions polylineOptions = new PolylineOptions();
                                polylineOptions.b = 6.0F;
                                polylineOptions.c = ColorResolver.getColor(context, android.R.color.white);
                                polylineOptions.f = false;
                                for (int i = 0; i < track.size(); i++) {
                                    List points = polylineOptions.a;
                                    LatLng point = (LatLng) track.get(i);
                                    Preconditions.checkNotNull(points, "point must not be null.");
                                    points.add(point);
                                    polylineOptions.d = 6.0F;
                                    polylineOptions.j = 2;
                                    polylineOptions.f = true;
                                }
                                Logger2.log("addLineStorm :: 3 :: " + polylineOptions.a.size());
                                Polyline polyline;
                                try {
                                    zzad polylineDelegate = map.a.V0(polylineOptions);
                                    polyline = new Polyline(polylineDelegate);
                                } catch (RemoteException e) {
                                    throw new RuntimeRemoteException(e);
                                }
                                stormLoader.polylines.add(polyline);
                            }
                        } catch (Exception e) {
                            Logger2.logError(e);
                        }
                    }
                    // Markers of all cached storms are merged into one list for a single layer.
                    ArrayList allMarkers = new ArrayList<>();
                    for (Map.Entry entry : (Set<Map.Entry>) cache.entrySet()) {
                        allMarkers.addAll((Collection) entry.getValue());
                    }
                    try {
                        JSONObject featureCollection = new JSONObject();
                        featureCollection.put("type", "FeatureCollection");
                        JSONArray features = new JSONArray();
                        for (StormMarker marker : (ArrayList<StormMarker>) allMarkers) {
                            JSONObject feature = new JSONObject();
                            feature.put("id", marker.lat + marker.lng);
                            JSONObject properties = new JSONObject();
                            properties.put("storm_name", marker.storm_name);
                            properties.put("fcst_storm_time", marker.fcst_storm_time);
                            properties.put("fcst_storm_time_zone", marker.fcst_storm_time_zone);
                            properties.put("summaryStormId", marker.summaryStormId);
                            properties.put("summaryStormName", marker.summaryStormName);
                            properties.put("storm_sub_type_cd", marker.storm_sub_type_cd);
                            properties.put("storm_sub_type", marker.storm_sub_type);
                            properties.put("storm_type", marker.storm_type);
                            properties.put("storm_direction", marker.stormDirection);
                            properties.put("lat", marker.lat);
                            properties.put("lng", marker.lng);
                            properties.put("endpoint_left_lat", marker.endpoint_left_lat);
                            properties.put("endpoint_left_lon", marker.endpoint_left_lon);
                            properties.put("endpoint_right_lat", marker.endpoint_right_lat);
                            properties.put("endpoint_right_lon", marker.endpoint_right_lon);
                            properties.put("storm_speed", marker.storm_speed);
                            properties.put("storm_max_speed", marker.storm_max_speed);
                            properties.put("wind_gust", marker.wind_gust);
                            properties.put("forecast", marker.isForecast);
                            feature.put("properties", properties);
                            JSONObject geometry = new JSONObject();
                            JSONArray coordinates = new JSONArray();
                            // GeoJSON gives a point as longitude then latitude, so lng goes first.
                            coordinates.put(marker.lng);
                            coordinates.put(marker.lat);
                            geometry.put("coordinates", coordinates);
                            geometry.put("type", "Point");
                            feature.put("geometry", geometry);
                            feature.put("type", "Feature");
                            features.put(feature);
                        }
                        featureCollection.put("features", features);
                        // Storing the layer under "tropical" replaces any layer kept there before.
                        FeatureLayer layer = new FeatureLayer(map, featureCollection);
                        stormLoader.weatherLayers.put("tropical", layer);
                        for (MapFeature mapFeature : layer.renderer.features.keySet()) {
                            String subType = mapFeature.getProperty("storm_sub_type_cd");
                            // getProperty returns the value as a string, so the stored boolean is
                            // read back with parseBoolean. Forecast features pass their sub type
                            // code to p_2.a for the icon type, and the others use type 5.
                            int iconType = Boolean.parseBoolean(mapFeature.getProperty("forecast")) ? p_2.a(subType) : 5;
                            BitmapDescriptor descriptor = BitmapDescriptorFactory.a(StormIcons.createIcon(stormLoader.context, iconType));
                            PointStyle pointStyle = new PointStyle();
                            pointStyle.markerOptions.d = descriptor;
                            pointStyle.styleChanged();
                            MarkerOptions markerOptions = pointStyle.markerOptions;
                            markerOptions.e = 0.5F;
                            markerOptions.f = 0.5F;
                            pointStyle.styleChanged();
                            mapFeature.setPointStyle(pointStyle);
                        }
                        // Listeners are set after the layer is on the map, with one shared handler
                        // wrapped for each of the marker, polygon and polyline collections.
                        layer.addToMap();
                        c0_2 clickListener = new c0_2(stormLoader, 25);
                        FeatureRenderer renderer = layer.renderer;
                        renderer.markerCollection.clickListener = new FeatureClickListener(renderer, clickListener);
                        renderer.polygonCollection.clickListener = new FeatureClickListener(renderer, clickListener);
                        renderer.polylineCollection.clickListener = new FeatureClickListener(renderer, clickListener);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Reached after the last storm whether or not anything was drawn; the view is cast
                // to RadarFragment.
                PresenterCallback presenterCallback = presenter.view;
                if (presenterCallback != null) {
                    ((RadarFragment) presenterCallback).onViewReady();
                }
            }
            // After the last storm the index is past the end, so this call does nothing and the
            // chain ends.
            StormDataLoader.fetchStormMarkers(this.loader, this.markers);
        }
    }
}
