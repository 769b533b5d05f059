/*
 * Runs the home radar screen: a spinner picks one of up to four radar providers, each shown as a
 * child fragment in fr_radar_home, while side buttons open a layer menu, toggle expanded mode,
 * reload the current radar or open the premium screen. initViews reads the address from the
 * arguments, creates the presenter and fills the spinner. onItemSelected then loads the chosen
 * provider's fragment and records radarSource, which reloadRadar and the expand button later read
 * to pick which tag to look up. Spinner positions shift by one when Windy.com is unavailable, so
 * the adapter and both position mappings each check TemperatureConverter.isWindyAvailable. An
 * address picked in the layer menu arrives through onAddressSelected, which closes the menu and
 * reloads.
 */
package com.velreza.liveradar.weathermap.ui.maps.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.radar.AccuWeatherMapsFragment;
import com.velreza.liveradar.weathermap.ui.base.BaseFragment;
import com.velreza.liveradar.weathermap.ui.listener.RadarListener;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.maps.adapter.RadarSpinnerAdapter;
import com.velreza.liveradar.weathermap.ui.maps.fragment.DarkSkyFragment;
import com.velreza.liveradar.weathermap.ui.maps.fragment.NoaaFragment;
import com.velreza.liveradar.weathermap.ui.maps.fragment.WindyFragment;
import com.velreza.liveradar.weathermap.ui.maps.listener.AddressSelectListener;
import com.velreza.liveradar.weathermap.ui.maps.menulayer.RadarMenuLayerView;
import com.velreza.liveradar.weathermap.ui.maps.model.AddressItem;
import com.velreza.liveradar.weathermap.ui.maps.presenter.HomeRadarPresenter;
import com.velreza.liveradar.weathermap.ui.maps.presenter.PresenterView;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;
import com.velreza.liveradar.weathermap.utils.TemperatureConverter;

import e.g.b.d.d0.o;
import e.i.a_2;

public class HomeRadar extends BaseFragment implements AdapterView.OnItemSelectedListener, View.OnTouchListener, AddressSelectListener, PresenterView {

    @BindView(R.id.sp_radar)
    public AppCompatSpinner spRadar;
    @BindView(R.id.btn_expand_home)
    public ImageButton btnExpand;
    @BindView(R.id.fr_panel_radar)
    public FrameLayout frPanelRadar;
    @BindView(R.id.fr_radar_menu)
    public FrameLayout frRadarMenu;
    @BindView(R.id.btn_layer_home)
    public ImageButton btnLayerHome;
    @BindView(R.id.btn_premium_home)
    public ImageButton btnPremium;
    @BindView(R.id.progress_loading_radar)
    public AVLoadingIndicatorView progressRadar;
    @BindView(R.id.fr_radar_home)
    public FrameLayout frRadarHome;
    @BindView(R.id.iv_drop)
    public ImageView ivDrop;
    @BindView(R.id.rl_main_button)
    public RelativeLayout rlMainButton;

    /**
     * Static, so every HomeRadar instance shares it; when set, each expand click passes it the new
     * expanded state.
     */
    public static RadarListener radarListener;

    public Context context;
    public RadarMenuLayerView menuLayerView;
    public HomeRadarPresenter presenter;

    /**
     * Display names in spinner order, paired by index with radarIcons. The position mapping in
     * onItemSelected depends on this order: 0 Windy.com, 1 Dark Sky, 2 AccuWeather, 3 NoAA.
     */
    public String[] radarNames = {"Windy.com", "Dark Sky", "AccuWeather", "NoAA"};
    /**
     * Same list without Windy.com, so every remaining provider moves up one position; used
     * together with radarIconsWithoutWindy.
     */
    public String[] radarNamesWithoutWindy = {"Dark Sky", "AccuWeather", "NoAA"};

    /**
     * Icon resource ids paired by index with radarNames; both arrays must keep the same length and
     * order.
     */
    public int[] radarIcons = new int[]{
            2131165995, 2131165498,
            2131165464, 2131165548
    };

    /**
     * Paired by index with radarNamesWithoutWindy; it is the same as radarIcons with the first
     * entry dropped.
     */
    public int[] radarIconsWithoutWindy = new int[]{
            2131165498, 2131165464, 2131165548
    };


    /**
     * Empty until initViews reads the arguments; if a key is missing there, Bundle.getString
     * replaces the empty default with null.
     */
    public String addressName = "";
    public String addressId = "";
    /**
     * Toggled by the expand button. It picks the expand icon, and new AccuWeather and NOAA
     * fragments receive it when they are created.
     */
    public boolean expanded = false;
    /**
     * Flipped before the menu is built in onViewClicked; hideRadarMenu sets it back to false.
     */
    public boolean menuOpen = false;
    /**
     * Set by onItemSelected to RADAR_WINDY, RADAR_DARK_SKY, RADAR_ACCU_WEATHER or RADAR_NOAA.
     * While it is still empty, reloadRadar matches no case and the layer menu receives an empty
     * source.
     */
    public String radarSource = "";
    /**
     * Last address chosen in the layer menu; only the NOAA reload reads it.
     */
    public String selectedAddress = "";


    /**
     * Sets up in a fixed order: arguments, presenter, spinner listeners and adapter, then the
     * expand icon. With no arguments it returns early and none of the later steps run.
     */
    @Override
    public void initViews() {
        context = y();

        Bundle bundle = getArguments();
        if (bundle == null) return;

        addressName = bundle.getString("KEY_ADDRESS_NAME");
        addressId = bundle.getString("KEY_ID_ADDRESS");

        a_2.a(addressName);

        presenter = new HomeRadarPresenter(context);
        // Attached here and detached in onDestroy.
        presenter.attachView(this);

        // The listeners are set before the adapter, so the spinner's first selection after layout
        // reaches onItemSelected, and that call loads the first provider's fragment.
        spRadar.setOnItemSelectedListener(this);
        spRadar.setOnTouchListener(this);



        // Windy.com is only listed when it is available
        RadarSpinnerAdapter adapter = null;
        if (TemperatureConverter.isWindyAvailable(context)) {
            adapter = new RadarSpinnerAdapter(context, radarIcons, radarNames);
        } else {
            adapter = new RadarSpinnerAdapter(context, radarIconsWithoutWindy, radarNamesWithoutWindy);
        }

        spRadar.setAdapter(adapter);

        // On a new fragment expanded is false. The same two icon ids are used by the expand click
        // handler.
        if (btnExpand != null) {
            if (expanded) {
                btnExpand.setImageResource(2131166003);
            } else {
                btnExpand.setImageResource(2131166004);
            }
        }
    }

    /**
     * Hides the premium button once the in-app purchase is owned. Otherwise it shows the button
     * and, if MainActivity holds a native ads manager, calls initNativeCache1; that branch casts
     * context and so needs it to be a MainActivity.
     */
    @Override
    public void updateViews() {
        if (AdsTestUtils.isInAppPurchase(context)) {
            btnPremium.setVisibility(View.GONE);
        } else {
             if(((MainActivity)context).nativeAdsManager!=null) ((MainActivity)context).nativeAdsManager.initNativeCache1();
            btnPremium.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the provider that radarSource names, using the stored Weather for addressName. If
     * nothing is found under the provider's tag, that case does nothing.
     */
    public final void reloadRadar() {
        a_2.a("actionReloadRadar");

        Weather weather = presenter.dataManager.getWeatherByAddress(addressName);
        switch (radarSource) {
            case "RADAR_DARK_SKY":
                DarkSkyFragment darkSkyFragment;
                darkSkyFragment = (DarkSkyFragment) x().b("TAG_RADAR_DARKSKY");

                if (darkSkyFragment != null) {
                    darkSkyFragment.refreshRadar(weather, presenter.dataManager.getDefaultDarkSkyLayer());
                }
                break;

            case "RADAR_ACCU_WEATHER":
                AccuWeatherMapsFragment accuFragment = (AccuWeatherMapsFragment) x().b("TAG_RADAR_ACCU");

                if (accuFragment != null) {
                    // In this case mapType always becomes RADAR_ACCU_WEATHER.
                    String mapType = radarSource;
                    // Stops any running animation and hides the no-data view. Frames are fetched
                    // again only when mapFragment is set.
                    accuFragment.stopAnimation();

                    accuFragment.mapType = mapType;
                    a_2.a(mapType);
                    if (accuFragment.frNoData != null) {
                        accuFragment.frNoData.setVisibility(View.GONE);
                    }

                    if (accuFragment.mapFragment != null) {
                        accuFragment.fetchRadarFrames();
                    }
                }
                break;

            case "RADAR_NOAA":
                NoaaFragment noaaFragment = (NoaaFragment) x().b("TAG_RADAR_NOAA");
                if (noaaFragment != null) {
                    // Coordinates are stored as strings and parsed here; a non-numeric value makes
                    // Double.parseDouble throw NumberFormatException.
                    noaaFragment.updateLocation(Double.parseDouble(weather.getLatitude()), Double.parseDouble(weather.getLongitude()));
                    noaaFragment.loadRadarUrl(selectedAddress);
                }
                break;
            case "RADAR_WINDY":
                if (!TemperatureConverter.isWindyAvailable(context)) {
                    return;
                }

                WindyFragment windyFragment = (WindyFragment) x().b("TAG_RADAR_WINDY");
                if (windyFragment != null) {
                    windyFragment.loadWeather(weather);
                }
                break;
        }
    }

    /**
     * Reverses the open steps in onViewClicked: it resets menuOpen and the button background,
     * slides the menu out, empties its container and hides the panel, whose own click also calls
     * this method. If any view is null it returns before touching menuOpen.
     */
    public void hideRadarMenu(View btnLayer, ViewGroup rlRadar, ViewGroup panelRadar) {
        if (btnLayer == null || panelRadar == null || rlRadar == null) return;
        menuOpen = false;
        btnLayer.setBackgroundResource(R.drawable.bg_btn_main);

        Animation pushUp = AnimationUtils.loadAnimation(context, R.anim.anim_slide_in_left);
        rlRadar.startAnimation(pushUp);
        rlRadar.setVisibility(View.INVISIBLE);

        // Each open adds a new RadarMenuLayerView, so without this removal the menus would pile up
        // in the container.
        rlRadar.removeAllViews();
        panelRadar.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_radar;
    }

    /**
     * Counts expand and my-location clicks in preferences, starting at 5 when unset, and calls o.f
     * when the count read is a multiple of 7. Example: reads 5, no call, stores 6; reads 6, stores
     * 7; reads 7, calls o.f, stores 8; the next call comes at 14.
     */
    public final void showRateDialogIfNeeded() {
        long action = AppPreferences.getInstance().getLong("KEY_SHOW_RATE_ACTION_MAIN", context, 5L);
        if (action % 7 == 0) {
            o.f(context, 0);
        }
        action++;
        AppPreferences.getInstance().setLong("KEY_SHOW_RATE_ACTION_MAIN", action, context);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Handles a position in two steps: it first loads that provider's fragment into fr_radar_home
     * under its tag, then sets radarSource. Positions are read against the list the adapter was
     * built with. Example: with Windy.com unavailable, position 1 loads AccuWeatherMapsFragment
     * and sets RADAR_ACCU_WEATHER.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        int selectedItem = position;

        // Every new fragment gets these address values as its arguments.
        String addressName = this.addressName;
        String addressId = this.addressId;

        if (TemperatureConverter.isWindyAvailable(context)) {
            switch (selectedItem) {
                case 0:
                    WindyFragment windyFragment = (WindyFragment) x().b("TAG_RADAR_WINDY");
                    // A Windy fragment is created only when the lookup under TAG_RADAR_WINDY
                    // returns null, so picking Windy.com again keeps the existing one. The other
                    // providers get a new instance on every selection.
                    if (windyFragment == null) {
                        windyFragment = new WindyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY_ADDRESS_NAME", addressName);
                        bundle.putString("KEY_ID_ADDRESS", addressId);
                        bundle.putString("KEY_RADAR_SOURCE", "RADAR_WINDY");
                        windyFragment.e(bundle);

                        loadFragment(this, false, R.id.fr_radar_home, windyFragment, "TAG_RADAR_WINDY");
                    }
                    break;
                case 1:
                    DarkSkyFragment darkSkyFragment = DarkSkyFragment.newInstance(addressName, addressId);
                    loadFragment(this, false, R.id.fr_radar_home, darkSkyFragment, "TAG_RADAR_DARKSKY");
                    break;

                case 2:
                    // AccuWeather and NOAA fragments take the current expanded flag when they are
                    // created.
                    AccuWeatherMapsFragment accuWeatherMapsFragment = AccuWeatherMapsFragment.newInstance(addressName, addressId, expanded);
                    loadFragment(this, false, R.id.fr_radar_home, accuWeatherMapsFragment, "TAG_RADAR_ACCU");
                    break;

                case 3:
                    NoaaFragment noaaFragment = NoaaFragment.newInstance(addressName, addressId, expanded);
                    loadFragment(this, false, R.id.fr_radar_home, noaaFragment, "TAG_RADAR_NOAA");
                    break;
            }
        } else {
            switch (selectedItem) {
                case 0:
                    DarkSkyFragment darkSkyFragment1 = DarkSkyFragment.newInstance(addressName, addressId);
                    loadFragment(this, false, R.id.fr_radar_home, darkSkyFragment1, "TAG_RADAR_DARKSKY");
                    break;
                case 1:
                    AccuWeatherMapsFragment accuWeatherMapsFragment = AccuWeatherMapsFragment.newInstance(addressName, addressId, expanded);
                    loadFragment(this, false, R.id.fr_radar_home, accuWeatherMapsFragment, "TAG_RADAR_ACCU");
                    break;

                case 2:
                    NoaaFragment noaaFragment = NoaaFragment.newInstance(addressName, addressId, expanded);
                    loadFragment(this, false, R.id.fr_radar_home, noaaFragment, "TAG_RADAR_NOAA");
                    break;
            }
        }

        // These strings must match the case labels in reloadRadar and the equalsIgnoreCase checks
        // in the expand handler.
        if (TemperatureConverter.isWindyAvailable(context)) {
            switch (selectedItem) {
                case 0:
                    radarSource = "RADAR_WINDY";
                    break;
                case 1:
                    radarSource = "RADAR_DARK_SKY";
                    break;

                case 2:
                    radarSource = "RADAR_ACCU_WEATHER";
                    break;

                case 3:
                    radarSource = "RADAR_NOAA";
                    break;
            }
        } else {
            switch (selectedItem) {
                case 0:
                    radarSource = "RADAR_DARK_SKY";
                    break;
                case 1:
                    radarSource = "RADAR_ACCU_WEATHER";
                    break;

                case 2:
                    radarSource = "RADAR_NOAA";
                    break;
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * One handler for the five clickable views, chosen by view id.
     */
    @OnClick({R.id.btn_layer_home, R.id.fr_panel_radar, R.id.btn_expand_home, R.id.btn_my_location_home, R.id.btn_premium_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_layer_home:
                // When o.c(y()) returns false, o.a(X) runs and the menu is not toggled.
                boolean isLoadingWeatherData = o.c(y());

                if (!isLoadingWeatherData) {
                    o.a(X);
                    return;
                }

                View btnLayer = btnLayerHome;
                FrameLayout panelRadar = frPanelRadar;
                FrameLayout rlRadar = frRadarMenu;

                // menuOpen is flipped first. A result of false means the menu was open, so it is
                // closed instead of built.
                if (!(menuOpen = !menuOpen)) {
                    hideRadarMenu(btnLayer, rlRadar, panelRadar);
                    return;
                }

                if (btnLayer == null || panelRadar == null || rlRadar == null) return;

                // Add menu layer view
                menuLayerView = new RadarMenuLayerView(context, this, radarSource);

                btnLayer.setBackgroundResource(R.drawable.bg_btn_enabled_main);

                // Open menu by sliding animation
                Animation pushUp = new TranslateAnimation(500, 0, 0, 0);
                // The menu starts 500 pixels to the right and reaches its place after 300 ms;
                // setFillAfter keeps it at the end position.
                pushUp.setDuration(300);
                pushUp.setFillAfter(true);
                rlRadar.startAnimation(pushUp);
                rlRadar.setVisibility(View.VISIBLE);

                rlRadar.addView(menuLayerView);
                panelRadar.setVisibility(View.VISIBLE);
                break;

            case R.id.fr_panel_radar:
                hideRadarMenu(btnLayerHome, frRadarMenu, frPanelRadar);
                break;

            case R.id.btn_expand_home:
                // Only the NOAA and AccuWeather fragments react to expanded mode, each through
                // googleMap.c().a with the new flag. A missing fragment or map is skipped, but the
                // icon and listener are still updated.
                o.c(y(), "ACTION_CLICK_BUTTON_EXPAND");
                expanded = !expanded;

                showRateDialogIfNeeded();

                if ("RADAR_NOAA".equalsIgnoreCase(radarSource)) {
                    NoaaFragment noaaFragment = (NoaaFragment) x().b("TAG_RADAR_NOAA");
                    if (expanded) {
                        if (noaaFragment != null && noaaFragment.googleMap != null) {
                            noaaFragment.googleMap.c().a(true);
                        }
                    } else {
                        if (noaaFragment != null && noaaFragment.googleMap != null) {
                            noaaFragment.googleMap.c().a(false);
                        }
                    }
                } else if ("RADAR_ACCU_WEATHER".equalsIgnoreCase(radarSource)) {
                    AccuWeatherMapsFragment accuWeatherFragment = (AccuWeatherMapsFragment) x().b("TAG_RADAR_ACCU");
                    if (expanded) {
                        if (accuWeatherFragment != null && accuWeatherFragment.googleMap != null) {
                            accuWeatherFragment.googleMap.c().a(true);
                        }
                    } else {
                        if (accuWeatherFragment != null && accuWeatherFragment.googleMap != null) {
                            accuWeatherFragment.googleMap.c().a(false);
                        }
                    }
                }


                if (expanded) {
                    btnExpand.setImageResource(2131166003);
                } else {
                    btnExpand.setImageResource(2131166004);
                }

                if (radarListener != null) {
                    radarListener.onExpandChanged(expanded);
                }
                break;

            case R.id.btn_my_location_home:
                o.c(y(), "ACTION_CLICK_BUTTON_MY_LOCATION");
                showRateDialogIfNeeded();

                // Reloads the current provider for addressName; NOAA also gets selectedAddress, if
                // the menu has set one.
                reloadRadar();
                break;

            case R.id.btn_premium_home:
                o.c(y(), "ACTION_CLICK_PREMIUM_HOME_RADAR");
                Intent premium = PremiumActivity.newIntent(y());
                startActivity(premium);
                break;
            default:
                break;
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the spinner still handles it and opens its
     * dropdown.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Stores the chosen address, closes the menu, then reloads. The reload reads selectedAddress,
     * so the assignment must come first.
     */
    @Override
    public void onAddressSelected(AddressItem item) {
        a_2.a(item.address);
        selectedAddress = item.address;
        hideRadarMenu(btnLayerHome, frRadarMenu, frPanelRadar);
        reloadRadar();
    }
}
