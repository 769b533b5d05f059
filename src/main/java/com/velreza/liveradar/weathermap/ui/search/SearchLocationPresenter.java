/*
 * Connects the search screen to location lookup and result display. The constructor builds the
 * database, a SearchRepository and a LocationHelper, and the last two are given this presenter.
 * onLocationEnabled shows a progress dialog and starts the fused location request, and
 * onAddressFound, onAddressReady and onFailure dismiss that dialog. The display methods cast the
 * attached view to SearchLocationActivity and write its bound views and adapter directly. So the
 * view must be that activity, and each of these methods does nothing while no view is attached.
 */
package com.velreza.liveradar.weathermap.ui.search;


import com.velreza.liveradar.weathermap.R;
import app.typing.Logger2;

import android.content.Context;
import android.content.IntentSender;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.play_billing.r;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;
import com.velreza.liveradar.weathermap.ui.search.adapter.SearchLocationAdapter;

import app.base.BaseEventPresenter;
import app.base.BaseView;
import app.location.AddressCallback;
import app.location.LocationHelper;
import app.enhance.ResultHandler;
import app.weather.helpers.AppUtils;

import holder.ContextHolder;

import java.util.ArrayList;
import java.util.List;

import app.events.LocationMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import repository.SearchRepository;

import utils.DateFormatter;

public final class SearchLocationPresenter extends BaseEventPresenter implements AddressCallback {
    public final Context context;
    public final SearchRepository repository;
    public final WeatherDatabase database;
    public final ContextHolder locationHelper;
    public final LocationHelper locationTracker;

    /**
     * Everything is created eagerly from the context, and the repository and locationTracker
     * receive this presenter before the constructor finishes.
     */
    public SearchLocationPresenter(Context context) {
        this.context = context;
        this.database = new WeatherDatabase(context);
        this.repository = new SearchRepository(context, this);
        locationHelper = new ContextHolder(context);
        locationTracker = new LocationHelper(context, this);
    }

    @Override
    public final void onLocationEnabled() {
        //get the location details
        if (context != null) {
            // The dialog is shown only while a view is attached and canShowDialog allows it, but
            // the later dismiss calls run either way.
            if (view != null && DateFormatter.canShowDialog(context)) {
                AppUtils.showProgress(context, context.getString(R.string.txt_getting_location));
            }

            FusedLocationProviderClient fusedLocationProviderClient = new FusedLocationProviderClient(context);
            // When this check fails, the dialog is dismissed right away and no location request is
            // made.
            if (r.o().i(context)) {

                LocationRequest locationRequest = LocationRequest.k0();
                locationRequest.m0(10000);
                locationRequest.l0(1000);
                locationRequest.f = 1;
                locationRequest.h = 6000;

                // The ResultHandler is given this presenter; the dialog shown above stays up until
                // onAddressFound, onAddressReady or onFailure dismisses it.
                fusedLocationProviderClient.d().d(new ResultHandler(this, 20));
            } else {
                AppUtils.dismissProgress();
            }
        }
    }


    @Override
    public final void onAddressFound(Address address) {
        // Dismisses the dialog even with no view attached, then shows the address as the single
        // current-location entry.
        AppUtils.dismissProgress();
        BaseView view = (BaseView) this.view;
        if (view != null) {
            ((SearchLocationActivity) view).showLocation(address);
        }
    }

    @Override
    public final void onResolutionRequired(Status status) {
        // Asks the user to resolve the location settings problem from the activity; 1001 is the
        // request code that the activity's result callback receives, and a failed send is only
        // logged.
        BaseView view = (BaseView) this.view;
        if (view != null) {
            SearchLocationActivity activity = (SearchLocationActivity) view;
            try {
                // Show the dialog by calling startResolutionForResult()
                status.startResolutionForResult(activity, 1001);
            } catch (IntentSender.SendIntentException e) {
                Logger2.log(e);
            }
        }
    }

    @Override
    public final void onFailure() {
        // Dismisses the dialog and reports that no result was found.
        AppUtils.dismissProgress();
        DateFormatter.showToast(context, context.getString(R.string.txt_no_result_found));
    }

    @Override
    public final void onAddressReady(Address address) {
        // Same path as onAddressFound: the dialog is dismissed whether or not a view is attached.
        AppUtils.dismissProgress();
        BaseView view = (BaseView) this.view;
        if (view != null) {
            ((SearchLocationActivity) view).showLocation(address);
        }
    }

    /**
     * Hides the indicator, shows the list and replaces its items with geoPlaces, leaving
     * current-location mode. An empty list still leaves the list visible and the no-location text
     * hidden, since only showNoResults shows that message.
     */
    public final void showSearchResults(List<GeoPlace> geoPlaces) {
        BaseView view = (BaseView) this.view;
        if (view != null) {
            ((SearchLocationActivity) view).onViewReady();
            SearchLocationActivity activity = (SearchLocationActivity) this.view;
            if (activity.tvNoLocation != null) {
                activity.tvNoLocation.setVisibility(View.GONE);
            }
            if (activity.rvSearchLocation != null) {
                activity.rvSearchLocation.setVisibility(View.VISIBLE);
            }
            SearchLocationAdapter adapter = activity.adapter;
            if (adapter != null) {
                ArrayList cities = adapter.items;
                cities.clear();
                cities.addAll(geoPlaces);
                adapter.isCurrentLocation = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Swaps the list for the no-result message; the text is loaded through the activity's self
     * reference, which initViews sets.
     */
    public final void showNoResults() {
        BaseView view = (BaseView) this.view;
        if (view != null) {
            ((SearchLocationActivity) view).onViewReady();
            SearchLocationActivity activity = (SearchLocationActivity) this.view;
            if (activity.rvSearchLocation != null) {
                activity.rvSearchLocation.setVisibility(View.GONE);
            }
            if (activity.tvNoLocation != null) {
                activity.tvNoLocation.setVisibility(View.VISIBLE);
                activity.tvNoLocation.setText(activity.activity.getString(R.string.txt_no_result_found));
            }
        }
    }

    /**
     * Only shows the indicator; the onViewReady call at the start of each display method hides it
     * again.
     */
    public final void showLoading() {
        BaseView view = (BaseView) this.view;
        if (view != null) {
            SearchLocationActivity activity = (SearchLocationActivity) view;
            if (activity.progressLoadingSearch != null) {
                activity.progressLoadingSearch.setVisibility(View.VISIBLE);
                activity.progressLoadingSearch.show();
            }
        }
    }

    /**
     * Same as showSearchResults, but it also hides the popular-location button.
     */
    public final void showPopularResults(List<GeoPlace> geoPlaces) {
        BaseView view = (BaseView) this.view;
        if (view != null) {
            ((SearchLocationActivity) view).onViewReady();

            if (((SearchLocationActivity) this.view).btnPopularLocation != null) {
                ((SearchLocationActivity) this.view).btnPopularLocation.setVisibility(View.GONE);
            }
            SearchLocationActivity activity = (SearchLocationActivity) this.view;
            if (activity.tvNoLocation != null) {
                activity.tvNoLocation.setVisibility(View.GONE);
            }
            if (activity.rvSearchLocation != null) {
                activity.rvSearchLocation.setVisibility(View.VISIBLE);
            }


            SearchLocationAdapter adapter = activity.adapter;
            if (adapter != null) {
                ArrayList cities = adapter.items;
                cities.clear();
                cities.addAll(geoPlaces);
                adapter.isCurrentLocation = false;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Delivered on the main thread because of the ThreadMode; only events whose type is 11 produce
     * the toast, and every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationMessageEvent messageEvent) {
        if (messageEvent.type == 11) {
            DateFormatter.showToast(context, context.getString(R.string.txt_location_existed));
        }
    }
}
