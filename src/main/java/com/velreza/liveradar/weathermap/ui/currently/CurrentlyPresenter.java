/*
 * Loads a saved address and its cached weather from the local database, shows them on the
 * CurrentlyFragment held in the inherited view field, and decides whether to ask the network for
 * fresh data. In loadAddress an unknown id hides the container. Cached weather is bound at once
 * and refetched only when online and stale, and an empty cache triggers a fetch when online.
 * onResumeEvent pushes the stored unit settings to the view, and onErrorEvent redraws the hourly
 * and daily lists. Each view access is guarded by null checks, so with no view set these calls
 * leave the UI alone.
 */
package com.velreza.liveradar.weathermap.ui.currently;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsLogger;
import app.base.BaseEventPresenter;
import callbacks.AdLoadCallback;
import app.dialog2.WeatherHelper;
import app.typing.Logger2;
import holder.ContextHolder;
import utils.DateFormatter;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

public final class CurrentlyPresenter extends BaseEventPresenter {
    public final Context context;
    /**
     * Issues the network request for the current address; its result is handed to an
     * AdLoadCallback built with this presenter.
     */
    public final ContextHolder weatherFetcher;
    public final WeatherDatabase database;
    /**
     * Set by loadAddress and null when the id is unknown; it is the address sent with both fetch
     * requests.
     */
    public Address address;

    public CurrentlyPresenter(Context context) {
        this.context = context;
        this.database = new WeatherDatabase(context);
        weatherFetcher = new ContextHolder(context);
    }

    @Override
    public final void onResumeEvent() {
        // Cập nhật lại app unit nếu có sự thay đổi
        AppUnits appUnits = database.getAppUnits();
        if (view != null) {
            // The cast assumes the view is a CurrentlyFragment; any other type throws
            // ClassCastException.
            CurrentlyView currentlyView = ((CurrentlyFragment) view).currentlyView;
            if (currentlyView != null) {
                // Units are read again on each resume, so a change saved elsewhere reaches the
                // view without reloading the weather.
                currentlyView.setAppUnitForView(appUnits);
            }
        }
    }

    @Override
    public final void onErrorEvent() {
        if (view != null) {
            CurrentlyView currentlyView = ((CurrentlyFragment) view).currentlyView;
            if (currentlyView != null) {
                if (currentlyView.hourlyView != null) {
                    RecyclerView.Adapter<?> adapter = currentlyView.hourlyView.adapter;
                    if (adapter != null) {
                        // Only redraws what the adapters already hold; no data is reloaded here.
                        adapter.notifyDataSetChanged();
                    }
                }

                if (currentlyView.dailyView != null) {
                    RecyclerView.Adapter<?> adapter2 = currentlyView.dailyView.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /****
     * Method for load address
     ****/
    public final void loadAddress(long id) {
        Logger2.log("initData2");
        WeatherDatabase database = this.database;
        // getAddress can return null, which sends control to the final branch that hides the
        // container.
        address = database.getAddress(id);

        // Cached weather is keyed by the address's formatted string, not by its id.
        if (address != null) {
            // Lấy dữ liệu thời tiết nếu đã có trong db
            Weather data = database.getWeather(address.getFormatted_address());
            // When nothing is cached for the address, the branch below requests it instead of
            // binding data.
            if (view != null && data != null) {
                // Hiển thị lên UI dữ liệu thời tiết
                ((CurrentlyFragment) view).onViewReady();
                ((CurrentlyFragment) view).bindWeather(data, database.getAppUnits());

                // Nếu mạng chưa được kết nối thì thông báo và ẩn loading
                if (!DateFormatter.isNetworkAvailable(context)) {
                    // Offline with a cache: the stored weather stays on screen and only a toast is
                    // shown.
                    DateFormatter.showToast(context, context.getString(R.string.error_network_connection));
                    ((CurrentlyFragment) view).onViewReady();
                } else {
                    // With a cache, a fetch happens only when WeatherHelper.isWeatherStale says
                    // so; fresh data just ends the loading state.
                    if (WeatherHelper.isWeatherStale(data, context)) {
                        // Gọi API để lấy dữ liệu rồi cập nhật dữ liệu lên UI
                        AnalyticsLogger.logEvent(context, "REQUEST_WEATHER_ON_HOME_CURRENTLY");
                        Logger2.log("getWeatherDataByAddress :: request");
                        this.weatherFetcher.fetchWeather(this.address, new AdLoadCallback(this, 17));
                    } else {
                        Logger2.log("hideLoading");
                        if (view != null) {
                            ((CurrentlyFragment) view).onViewReady();
                        }
                    }
                }
            } else if (view != null) {
                // Nothing cached yet: request it when online, otherwise report and hide loading.
                if (DateFormatter.isNetworkAvailable(context)) {
                    Logger2.log("getWeatherDataByAddress :: request");
                    // Same request as the stale-cache path, but without the analytics event.
                    this.weatherFetcher.fetchWeather(this.address, new AdLoadCallback(this, 17));
                } else {
                    DateFormatter.showToast(context, context.getString(R.string.error_network_connection));
                    ((CurrentlyFragment) view).onViewReady();
                }
            }
        } else {
            if (view != null) {
                ((CurrentlyFragment) view).onViewReady();
                // No address: loading is ended and the whole container is hidden, since there is
                // nothing to show.
                if (((CurrentlyFragment) view).frContainerCurrently != null) {
                    ((CurrentlyFragment) view).frContainerCurrently.setVisibility(View.GONE);
                }
            }
        }
    }
}
