/*
 * Drives the location search screen. initViews creates a SearchLocationPresenter, attaches this
 * activity as its view, registers it with EventBus and starts the popular-places load.
 * setupListeners connects the SearchView text to a chain that ends in a QueryConsumer on the
 * presenter's repository. Results land in the shared RecyclerView adapter, either as one
 * current-location entry through showLocation or through the presenter's display methods, which
 * read and write this activity's bound view fields. setupListeners reads presenter8, so initViews
 * must run first.
 */
package com.velreza.liveradar.weathermap.ui.search;


import com.velreza.liveradar.weathermap.R;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.internal.s0_2;
import com.google.firebase.messaging.c0_2;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.mapbox.GeoPlace;
import com.velreza.liveradar.weathermap.ui.search.adapter.SearchLocationAdapter;

import app.base.BaseActivity;
import callbacks.SearchCallbacks;
import consumer.QueryConsumer;
import contract.SearchLocationView;

import ee.k_2;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import listener.QueryTextListener;

import app.location.LocationHelper;

import ne.f_2;

import observer.PopularPlacesObserver;

import oe.h_2;
import oe.j_2;

import repository.SearchRepository;

import utils.DateFormatter;

public class SearchLocationActivity extends BaseActivity implements SearchLocationView, SearchCallbacks {
    @BindView(R.id.toolbar_details)
    Toolbar toolbarDetails;
    @BindView(R.id.et_action_search)
    EditText etActionSearch;
    @BindView(R.id.rv_search_location)
    RecyclerView rvSearchLocation;
    @BindView(R.id.tv_no_location)
    TextView tvNoLocation;
    @BindView(R.id.progress_loading_search)
    AVLoadingIndicatorView progressLoadingSearch;
    @BindView(R.id.ll_banner_search)
    FrameLayout llBannerSearch;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_popular_location)
    TextView tvPopularLocation;
    @BindView(R.id.btn_popular_location)
    LinearLayout btnPopularLocation;
    @BindView(R.id.fr_loading_ad)
    FrameLayout frLoadingAd;
    @BindView(R.id.fr_progress_loading)
    FrameLayout frProgressLoading;
    public AdManager adManager;
    /**
     * Self reference set in initViews; the presenter's showNoResults loads a string through it, so
     * it is null until initViews runs.
     */
    public SearchLocationActivity activity;
    public SearchLocationAdapter adapter;
    public SearchLocationPresenter presenter8;
    /**
     * Static, so one flag is shared by every instance; initViews sets it true and onDestroy sets
     * it false.
     */
    public static boolean isActive;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_search_location;
    }

    /**
     * Ends the loading state by hiding the search indicator; every presenter display method calls
     * this first, and the null check covers views already cleared by unbind.
     */
    @Override
    public final void onViewReady() {
        if (progressLoadingSearch != null) {
            progressLoadingSearch.hide();
            progressLoadingSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public final void handleBackPress() {
    }

    @Override
    public final void initViews() {
        activity = this;
        isActive = true;
        // Order matters: register attaches this activity as the presenter's view, which the cast
        // of presenter.view below and every presenter display method rely on, and the EventBus
        // registration lets onMessageEvent receive events.
        presenter8 = new SearchLocationPresenter(this);
        presenter8.register(this);
        org.greenrobot.eventbus.EventBus.getDefault().register(presenter8);
        adManager = new AdManager(this, getLifecycle());
        // The exit popup is set up only when isInAppPurchase returns false.
        if (!AdsTestUtils.isInAppPurchase(activity)) {
            adManager.initPopupInAppExit();
        }


        setSupportActionBar(toolbarDetails);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Ties the SearchView to this activity's searchable configuration, so a submitted search
        // can reach onNewIntent as an ACTION_SEARCH intent.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        //setup adapter
        adapter = new SearchLocationAdapter(activity, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, 1, false);
        rvSearchLocation.setLayoutManager(mLayoutManager);
        rvSearchLocation.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //show popular cities
        SearchLocationPresenter presenter = presenter8;
        // presenter.view is this activity because of the register call above, so the cast
        // succeeds; the indicator stays visible until onViewReady runs.
        SearchLocationActivity view = (SearchLocationActivity) presenter.view;
        if (view.progressLoadingSearch != null) {
            view.progressLoadingSearch.setVisibility(View.VISIBLE);
            view.progressLoadingSearch.show();
        }
        SearchRepository repository = presenter.repository;
        // Starts the popular-places load: the chain is built from the repository and ends in a
        // PopularPlacesObserver on that same repository.
        new f_2(new c0_2(repository, 26), 1).g(gf.e_2.b).d(fe.c_2.a()).e(new PopularPlacesObserver(repository, 0));

    }

    @Override
    public final void onDestroy() {
        // The null check covers a destroy that comes before initViews has created the presenter.
        isActive = false;
        if (presenter8 != null) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(presenter8);
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        //handle the suggestions selection
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            // Only ACTION_SEARCH intents get here; their query text is shown as a toast, and any
            // other action is ignored.
            String query = intent.getStringExtra(SearchManager.QUERY);
            DateFormatter.showToast(this, query);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }



    /**
     * Handler for the current-location icon, wired by the view binding; when the database reports
     * current location as disabled, a permission toast is shown instead of building the client.
     */
    @OnClick({R.id.iv_current_location})
    public void onViewClicked() {
        SearchLocationPresenter presenter = presenter8;
        if (presenter.database.isCurrentLocationEnabled()) {
            // Locking the presenter keeps this build call from interleaving with other code that
            // synchronizes on the same presenter.
            synchronized (presenter) {
                LocationHelper locationTracker = presenter.locationTracker;
                if (locationTracker != null) {
                    locationTracker.buildApiClient();
                }
            }
        } else {
            Context context = presenter.context;
            DateFormatter.showToast(context, context.getString(R.string.txt_location_permission_needed));
        }
    }

    @Override
    public final void setupListeners() {
        toolbarDetails.setNavigationOnClickListener(new s0_2(this, 10));
        // presenter8 is dereferenced here, so this must run after initViews has created the
        // presenter.
        SearchRepository repository = presenter8.repository;
        hf.b_2 querySubject = new hf.b_2();
        // The listener receives both the repository and the subject that the chain below is built
        // on.
        searchView.setOnQueryTextListener(new QueryTextListener(repository, querySubject, 23));
        TimeUnit unit = TimeUnit.SECONDS;
        k_2 scheduler = gf.e_2.a;
        // These checks fail fast before the chain is built; unit is the SECONDS constant and can
        // never be null, so only the scheduler check can throw.
        if (unit == null) {
            throw new NullPointerException("unit is null");
        }
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The subject is wrapped with the seconds unit and the scheduler, and the chain ends in a
        // QueryConsumer on the same repository that the listener holds.
        h_2 debounced = new h_2(querySubject, unit, scheduler);
        ee.c_2 observable = new j_2(debounced).g(gf.e_2.b).d(fe.c_2.a());
        observable.e(new me.c_2(new QueryConsumer(repository, 22)));
    }

    //when current location was successfully retrieved
    public final void showLocation(Address address) {
        // Switches the screen from the no-location message to the list; each view is null-checked
        // because unbind may already have cleared it.
        if (tvNoLocation != null)
            tvNoLocation.setVisibility(View.GONE);
        if (rvSearchLocation != null)
            rvSearchLocation.setVisibility(View.VISIBLE);
        ArrayList<GeoPlace> addressList = new ArrayList<>();
        //build GeoPlace from address
        GeoPlace location = new GeoPlace();
        // Both address_name and matching_name take the formatted address, so the single entry
        // shows the same text in either place.
        location.address_name = address.getFormatted_address();
        location.latitude = address.getLatitude();
        location.longitude = address.getLongitude();
        location.matching_name = address.getFormatted_address();
        addressList.add(location);

        //pass the location to display in showcurrentlocation mode
        SearchLocationAdapter adapter = this.adapter;
        // Replaces the adapter contents with exactly this one entry, so a list of five search
        // results becomes one item, and sets isCurrentLocation true; the presenter's
        // showSearchResults and showPopularResults set it back to false.
        if (adapter != null) {
            ArrayList cities = adapter.items;
            cities.clear();
            cities.addAll(addressList);
            adapter.isCurrentLocation = true;
            adapter.notifyDataSetChanged();
        }
    }
}
