/*
 * Shows a list of daily forecasts with a loading indicator. initViews sets up the list with a
 * DetailsAdapter and attaches a new WeatherHolder presenter. When KEY_ID_ADDRESS holds a
 * "first_"-prefixed id, initViews also requests details for it. Of the view callbacks,
 * showDailyList fills the adapter, showError shows a message and onViewReady hides the indicator;
 * showForecast does nothing here.
 */
package com.velreza.liveradar.weathermap.ui.root;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import presenter.WeatherHolder;

import com.core.adslib.sdk.AdManager;
import com.karumi.dexter.R;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import app.base.BaseFragment;

import app.typing.Logger2;

import java.util.List;

import details.LoadingController;

import com.velreza.liveradar.weathermap.ui.root.adapter.DetailsAdapter;
import daily.DetailsView;

import utils.DateFormatter;

public class RootDetailsFragment extends BaseFragment implements LoadingController, DetailsView {

    @BindView(R.id.rv_daily_details)
    RecyclerView rvDailyDetails;

    @BindView(R.id.progress_loading_details)
    AVLoadingIndicatorView progressLoadingDetails;

    public DetailsAdapter adapter;
    public Context context;
    public WeatherHolder presenter;
    public String tag = "";
    /**
     * initViews only requests a load while this is false.
     */
    public boolean hasLoaded = false;


    @Override
    public final int getLayoutResId() {
        return com.velreza.liveradar.weathermap.R.layout.fragment_root_details;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present, as they are read without a null check; a missing tag key
        // leaves tag null.
        this.tag = getArguments().getString("KEY_TAG_DETAILS");
        long idTimeMachine = getArguments().getLong("KEY_TIME_MACHINE");
    }

    @Override
    public final void onDestroyView() {
        // Assumes initViews has already created the presenter.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public final void initViews() {
        context = getContext();
        this.presenter = new WeatherHolder(context, 1);
        this.presenter.attachView(this);
        // The fragment must be hosted by MainActivity; this cast and the one in the click handler
        // throw ClassCastException otherwise.
        AdManager adManager = ((MainActivity) context).adManager;

        adapter = new DetailsAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.rvDailyDetails.setLayoutManager(linearLayoutManager);
        this.rvDailyDetails.setHasFixedSize(false);

        this.rvDailyDetails.setItemAnimator(new DefaultItemAnimator());

        // Asks the list's parent views not to intercept the current touch stream.
        this.rvDailyDetails.requestDisallowInterceptTouchEvent(true);
        // With no cache for off-screen rows, rows that scroll back into view are bound again by
        // the adapter.
        this.rvDailyDetails.setItemViewCacheSize(0);
        this.rvDailyDetails.setAdapter(adapter);


        if (getArguments() != null) {
            String idAddress = getArguments().getString("KEY_ID_ADDRESS", "");
            // For example "first_7" loads id 7; a remainder that is not a whole number makes
            // Long.parseLong throw NumberFormatException.
            if (idAddress.contains("first_") && !this.hasLoaded) {
                // The address id follows the "first_" prefix
                long idKeyFirst = Long.parseLong(idAddress.replaceAll("first\\_", ""));
                this.presenter.loadDetails(Long.parseLong(idAddress.replaceAll("first\\_", "")), this.tag);

            }
        }
    }

    @Override
    public final void setupListeners() {
    }


    @Override
    public final void showDailyList(List wDailies, Weather weather, AppUnits appUnits) {
        Logger2.log(wDailies.size());
        // Show at most 14 days
        if (wDailies.size() > 14) {
            // For example 20 days become the first 14; subList is a view backed by the caller's
            // list, not a copy.
            wDailies = wDailies.subList(0, 14);
            // Tapping an item opens its details in MainActivity with the position, the address and
            // this fragment's tag.
            this.adapter.setDailyData(context, wDailies, weather, appUnits, (pos, address) -> ((MainActivity) context).openDetails(pos, address, tag), tag);
        } else {
            this.adapter.setDailyData(context, wDailies, weather, appUnits, (pos, address) -> ((MainActivity) context).openDetails(pos, address, tag), tag);
        }
    }

    @Override
    public final void showError() {
        DateFormatter.showMessage(this.context, getString(com.velreza.liveradar.weathermap.R.string.error_load_forecast));
    }

    @Override
    public final void onViewReady() {
        // The field is null once the bindings are cleared, so a late callback leaves it alone.
        if (this.progressLoadingDetails != null) {
            progressLoadingDetails.hide();
        }
    }

    @Override
    public final void showForecast(List weatherForecasts, Weather weather, AppUnits appUnits) {

    }
}
