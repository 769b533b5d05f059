/*
 * Screen for managing saved addresses, with a switch for the device's current location. initViews
 * creates the presenter, attaches this activity as its view and registers it. It then wires the
 * RecyclerView adapter, copies the stored current-location flag into the field and the switch,
 * asks the presenter to load data, and sets up a banner unless an in-app purchase is recorded. A
 * row tap or the back action finishes the screen with a KEY_POSITION_ADDRESS result, and a
 * deletion goes to the database before a reload. Other methods reach the presenter, so it must be
 * created in initViews first.
 */
package com.velreza.liveradar.weathermap.ui.mylocation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.internal.s0_2;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;

import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.ui.mylocation.adapter.MyLocationAdapter;

import app.base.BaseActivity;
import app.base.PresenterCallback;

import helpers.PresenterRegistry;

import java.util.List;

import locations.MyLocationView;
import locations.MyLocationPresenter;

import locationlist.LocationView;

import utils.DateFormatter;
import dialogs.RateDialogHelper;
import listeners.CheckedChangeListener;

public class MyLocationActivity extends BaseActivity implements MyLocationView, LocationView, MyLocationAdapter.OnLocationActionListener {
    public static final int ZERO = 0;

    @BindView(R.id.btn_add_my_location)
    FrameLayout btnAddMyLocation;

    @BindView(R.id.ll_banner_my_location)
    ViewGroup llBannerMyLocation;

    @BindView(R.id.rv_my_location)
    RecyclerView rvMyLocation;

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    @BindView(R.id.sw_enable_current_location)
    Switch swEnableCurrentLocation;

    @BindView(R.id.toolbar_my_location)
    Toolbar toolbarMyLocation;

    /**
     * Mirrors the switch. The on/off row click toggles it, initViews overwrites it from the
     * database, and applyCurrentLocationEnabled sets it to the new value.
     */
    public boolean isCurrentLocationEnabled = false;

    public MyLocationAdapter adapter;

    public MyLocationPresenter presenter;

    /**
     * Self reference set in initViews. It is used as the Context for messages, the network check
     * and the search Intent.
     */
    public MyLocationActivity activity;

    public AdManager adManager;

    /**
     * Applies a switch change. Enabling always stores true. Disabling stores false only when the
     * database holds at least one address; otherwise it shows the need-one-location message and
     * turns the switch back on. Example: with zero addresses and enabled false, the stored flag is
     * left as it was and the switch is re-checked.
     */
    public static void applyCurrentLocationEnabled(MyLocationActivity myLocationActivity, boolean enabled) {
        myLocationActivity.isCurrentLocationEnabled = enabled;
        MyLocationPresenter myLocationPresenter = myLocationActivity.presenter;
        WeatherDatabase weatherDatabase = myLocationPresenter.database;
        List<?> addresses = weatherDatabase.getAddresses();
        if (enabled) {
            weatherDatabase.setCurrentLocationEnabled(true);
            return;
        }
        if (addresses.size() >= 1) {
            weatherDatabase.setCurrentLocationEnabled(false);
            return;
        }
        // Without any saved location the current location cannot be turned off.
        Context context = myLocationPresenter.context;
        DateFormatter.showMessage(context, context.getString(R.string.txt_need_one_location));
        MyLocationActivity myLocationActivity2 = (MyLocationActivity) myLocationPresenter.view;
        DateFormatter.showMessage(myLocationActivity2.activity, myLocationActivity2.getString(R.string.txt_need_one_location));
        myLocationActivity2.swEnableCurrentLocation.setChecked(true);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_my_location;
    }

    @Override
    public final void handleBackPress() {
        Intent intent = new Intent();
        // Back does not cancel: it reports RESULT_OK with position 0, the same result as tapping
        // the first row.
        intent.putExtra("KEY_POSITION_ADDRESS", 0);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public final void initViews() {
        this.activity = this;
        MyLocationPresenter myLocationPresenter = new MyLocationPresenter(this);
        this.presenter = myLocationPresenter;
        // The view must be attached before presenter.view is read below, or the switch would not
        // be seeded from storage.
        myLocationPresenter.attachView(this);
        PresenterRegistry.getInstance().register(myLocationPresenter);
        this.adManager = new AdManager(this, getLifecycle());
        this.adapter = new MyLocationAdapter();
        this.adapter.listener = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.rvMyLocation.setLayoutManager(linearLayoutManager);
        this.rvMyLocation.setItemAnimator(new DefaultItemAnimator());
        this.rvMyLocation.setAdapter(this.adapter);
        MyLocationPresenter myLocationPresenter2 = this.presenter;
        // Seeds both the field and the switch from the database, so the screen opens showing the
        // saved state.
        boolean enabled = myLocationPresenter2.database.isCurrentLocationEnabled();
        PresenterCallback presenterCallback = myLocationPresenter2.view;
        if (presenterCallback != null) {
            MyLocationActivity myLocationActivity = (MyLocationActivity) presenterCallback;
            myLocationActivity.isCurrentLocationEnabled = enabled;
            myLocationActivity.swEnableCurrentLocation.setChecked(enabled);
        }
        myLocationPresenter2.loadData();
        // Purchasers get no banner, and the container is hidden rather than left empty.
        if (AdsTestUtils.isInAppPurchase(this.activity)) {
            this.llBannerMyLocation.setVisibility(View.GONE);
        } else {
            this.adManager.initBannerOther(this.llBannerMyLocation);
        }
    }

    @Override
    public final void onDestroy() {
        // Detaching first means the presenter no longer holds this activity once it is destroyed.
        this.presenter.detachView();
        super.onDestroy();
    }

    @OnClick
    public void onOnOffCurrentLocation() {
        // The click only flips the field and the switch. Nothing in this method writes to the
        // database.
        this.isCurrentLocationEnabled = !this.isCurrentLocationEnabled;
        this.swEnableCurrentLocation.setChecked(this.isCurrentLocationEnabled);
    }

    @OnClick
    public void onViewClicked() {
        // Search needs the network. When offline, a dialog is shown instead of opening
        // SearchLocationActivity.
        if (DateFormatter.isNetworkAvailable(this.activity)) {
            startActivity(new Intent(this.activity, SearchLocationActivity.class));
        } else {
            RateDialogHelper.showDialog(this);
        }
    }

    @Override
    public final void setupListeners() {
        this.toolbarMyLocation.setNavigationOnClickListener(new s0_2(this, 8));
        this.swEnableCurrentLocation.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));
    }

    /** A row tap hands its position back to the screen that opened the list (KEY_POSITION_ADDRESS). */
    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("KEY_POSITION_ADDRESS", position);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDeleteItem(Address address, int position) {
        // Deletes the address and then reloads, so the list is rebuilt from the database rather
        // than edited in place.
        presenter.database.deleteAddress(address);
        presenter.loadData();
    }
}
