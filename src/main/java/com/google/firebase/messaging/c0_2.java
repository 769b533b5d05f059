package com.google.firebase.messaging;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.ui.currently.CurrentlyFragment;
import com.velreza.liveradar.weathermap.ui.currently.CurrentlyPresenter;
import com.velreza.liveradar.weathermap.ui.maps.home.dialog.BottomSheetStormFragment;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.storms.StormMarker;

import java.util.ArrayList;
import java.util.List;

import app.storm.StormDataLoader;
import geolayer.MapFeature;
import geolayer.OnFeatureClickListener;
import repository.SearchRepository;

/**
 * The app's listener and source, kept under this shrunk name; kind picks the role:
 * <ul>
 *   <li>24: pull-to-refresh on the current-weather page; reloads the page's address;</li>
 *   <li>25: a click on a storm point of the tropical layer; opens the storm's bottom sheet;</li>
 *   <li>26: the search screen's popular-places source; emits the bundled cities list, then
 *       completes.</li>
 * </ul>
 */
public final class c0_2 implements SwipeRefreshLayout.OnRefreshListener, ee.e_2, OnFeatureClickListener {
    /** How many bundled cities the search screen offers before anything is typed. */
    public static final int POPULAR_PLACES = 20;

    public final Object target;
    public final int kind;

    public c0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 24: reloads the shown address; without one, the spinner just stops. */
    @Override
    public void onRefresh() {
        CurrentlyFragment fragment = (CurrentlyFragment) target;
        CurrentlyPresenter presenter = fragment.presenter;
        Address address = presenter == null ? null : presenter.address;
        if (address != null && address.getId() != null) {
            presenter.loadAddress(address.getId());
        } else {
            fragment.onViewReady();
        }
    }

    /** Kind 26: the first bundled cities, as the popular places. */
    @Override
    public void i(oe.e_2 emitter) {
        SearchRepository repository = (SearchRepository) target;
        List<?> cities = repository.searchCities("");
        List<Object> popular = new ArrayList<>(cities.subList(0, Math.min(POPULAR_PLACES, cities.size())));
        emitter.f(popular);
        emitter.c();
    }

    /**
     * Kind 25: opens the bottom sheet of the clicked storm point, rebuilt from the feature's
     * properties; the sheet goes on the activity behind the loader's context.
     */
    @Override
    public void onFeatureClick(MapFeature feature) {
        StormDataLoader loader = (StormDataLoader) target;
        FragmentActivity activity = activityOf(loader.context);
        if (feature == null || activity == null) {
            return;
        }
        StormMarker marker = new StormMarker();
        marker.storm_name = property(feature, "storm_name");
        marker.fcst_storm_time = property(feature, "fcst_storm_time");
        marker.fcst_storm_time_zone = property(feature, "fcst_storm_time_zone");
        marker.summaryStormId = property(feature, "summaryStormId");
        marker.summaryStormName = property(feature, "summaryStormName");
        marker.storm_sub_type_cd = property(feature, "storm_sub_type_cd");
        marker.storm_sub_type = property(feature, "storm_sub_type");
        marker.storm_type = property(feature, "storm_type");
        marker.stormDirection = property(feature, "storm_direction");
        marker.lat = number(feature, "lat");
        marker.lng = number(feature, "lng");
        marker.endpoint_left_lat = number(feature, "endpoint_left_lat");
        marker.endpoint_left_lon = number(feature, "endpoint_left_lon");
        marker.endpoint_right_lat = number(feature, "endpoint_right_lat");
        marker.endpoint_right_lon = number(feature, "endpoint_right_lon");
        marker.storm_speed = number(feature, "storm_speed");
        marker.storm_max_speed = number(feature, "storm_max_speed");
        marker.wind_gust = number(feature, "wind_gust");
        marker.isForecast = Boolean.parseBoolean(property(feature, "forecast"));

        Bundle args = new Bundle();
        args.putSerializable("KEY_STORM_POINT", marker);
        BottomSheetStormFragment sheet = new BottomSheetStormFragment();
        sheet.setArguments(args);
        sheet.show(activity.getSupportFragmentManager(), "BottomSheetStormFragment");
    }

    private static FragmentActivity activityOf(Context context) {
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    private static String property(MapFeature feature, String key) {
        String value = feature.getProperty(key);
        return value == null || "null".equals(value) ? null : value;
    }

    private static double number(MapFeature feature, String key) {
        String value = property(feature, key);
        if (value == null) {
            return 0d;
        }
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0d;
        }
    }
}
