/*
 * Shows the radar map screen and draws the chosen radar layer plus optional storm, earthquake and
 * wildfire overlays on a Google map, working through a RadarPresenter that is registered with this
 * fragment as its view. initViews loads the saved address, requests the radar frame products and
 * asks for the map; onMapReady then styles and centers the map and loads the current layer.
 * setupIndicator builds the frame animation view for a radar title. The static expanded flag and
 * the unlock checks decide which controls are visible. Turning an overlay on cancels everything
 * pending in the shared request queue before its own request is added, and onStop and
 * onDestroyView dispose the animation timer.
 */
package com.velreza.liveradar.weathermap.ui.maps.home;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.OneRewardAdsUtils;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.internal.s0_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.DatabaseHelper;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.ui.customviews.seekbar.IndicatorSeekBar;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.maps.home.view.RadarMenuLayerView;
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar.RadarTitleModel;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import analytics.AnalyticsLogger;
import animation.RadarAnimationListener;
import app.ui.radar.RadarAnimationView;
import app.base.BaseFragment;
import app.base.BaseView;
import app.data.holder.AppConfig;
import common.CallbackAdapter;
import common.ResponseCallback;
import common.ResultCallback;
import utils.DateFormatter;
import dialogs.RateDialogHelper;
import app.enhance.ResultHandler;
import app.weather.helpers.AppUtils;
import app.radar.model.RadarItem;
import storage.RoomDbUtils;
import app.typing.Logger2;
import app.network.request.ApiEndpoint;
import app.network.request.NetworkRequest;
import app.network.request.RequestQueueManager;
import overlay.Overlay;
import prefs.PreferenceUtils;
import radar.RadarCallback;
import radar.RadarItemSelectListener;
import radar.RadarPresenter;
import app.storm.StormDataLoader;
import io.reactivex.rxjava3.disposables.Disposable;
import app.util.MultiRoleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class RadarFragment extends BaseFragment
        implements View.OnTouchListener,
        RadarItemSelectListener,
        RadarCallback,
        OnMapReadyCallback,
        RadarAnimationListener,
        GoogleMap.OnMarkerClickListener {

    /**
     * Static, so it is shared by every instance. initViews overwrites it from
     * MainActivity.isMainHidden and toggleExpand flips it. When true, viewPoint is shown and
     * btnExpand shows the collapse icon.
     */
    public static boolean expanded = true;
    /**
     * Set from getContext() in initViews. Several methods cast it to MainActivity without
     * checking, so that host is a precondition.
     */
    public Context context;
    @BindView(R.id.btnCloseRadar)
    ImageButton btnCloseRadar;
    @BindView(R.id.btnExpand)
    ImageButton btnExpand;
    @BindView(R.id.btnLayerHome)
    ImageButton btnLayerHome;
    @BindView(R.id.btnPremium)
    ImageButton btnPremium;
    @BindView(2131296637)
    FrameLayout frAnimationView;
    @BindView(2131296646)
    FrameLayout frPanelRadar;
    @BindView(2131296650)
    View frPremiumRadar;
    @BindView(2131296656)
    FrameLayout frRadarMenu;
    /**
     * Stored by setupIndicator and passed back to presenter.loadLayer on every later layer change.
     * It is null until setupIndicator has run, including in an early onMapReady.
     */
    public RadarTitleModel radarTitle;
    @BindView(2131297006)
    ImageView ivLegendLayer;
    @BindView(2131297016)
    ImageView ivQuake;
    @BindView(2131297019)
    ImageView ivStorms;
    @BindView(2131297020)
    ImageView ivWildFire;
    /**
     * Found by id through the child fragment manager in initViews. onDestroyView forwards the
     * destroy call to it.
     */
    public SupportMapFragment mapFragment;
    @BindView(2131297129)
    AVLoadingIndicatorView progressRadar;
    @BindView(2131296570)
    LinearLayout viewPoint;
    public OneRewardAdsUtils adsUtils;
    /**
     * Copied from presenter.address in initViews. onMapReady and onMoveLocation use it to center
     * the camera, and both skip centering while it is null.
     */
    public Address address;
    /**
     * Taken from the KEY_ADDRESS_NAME argument. An empty or missing name makes initViews use the
     * current address instead of looking one up by name.
     */
    public String addressName = "";
    /**
     * Passed unchanged to every RadarMenuLayerView created when the layer menu opens.
     */
    public final String layerName = "";
    public RadarPresenter presenter;
    /**
     * Null until onMapReady stores the map. Handlers that run earlier pass a null map on to the
     * presenter.
     */
    public GoogleMap googleMap;
    /**
     * refreshRadarLayer returns at once while this is false. The field is public and starts false.
     */
    public boolean radarReady = false;
    public boolean ready = true;
    /**
     * Not persisted, so the storm overlay starts off on every initViews.
     */
    public boolean showStorms = false;
    /**
     * Restored from the KEY_SHOW_LIGHTNING preference, which defaults to true, and saved again by
     * onShowQuake.
     */
    public boolean showQuake = false;
    /**
     * Saved under KEY_SHOW_WILD_FIRE by onShowWildFire, but initViews leaves it false, so the
     * wildfire icon starts off.
     */
    public boolean showWildFire = false;
    /**
     * refreshRadarLayer reads its name, so it must be non-null once radarReady is true.
     * onRadarItemSelected uses its own parameter instead of this field.
     */
    public RadarItem radarItem;
    HashMap<String, Marker> mappingMarker = new HashMap<>();
    /**
     * Created by setupIndicator. Its disposable timer is disposed in both onStop and
     * onDestroyView.
     */
    public RadarAnimationView indicatorView;
    /**
     * A fresh instance is created on each menu open and dropped when hideRadarMenu empties
     * frRadarMenu.
     */
    public RadarMenuLayerView radarMenuLayerView;
    /**
     * Flipped by each btnLayerHome click. hideRadarMenu resets it to false, so the next click
     * opens the menu again.
     */
    public boolean menuShown = false;

    /**
     * Static helper that takes the fragment explicitly. It sets the global AppConfig.radarUnlocked
     * so that later initViews calls also count the radar as unlocked, hides the premium lock
     * overlay and shows the radar controls. This matches the unlocked branch of initViews except
     * that btnCloseRadar is left as it is.
     */
    public static void unlockRadar(RadarFragment fragment) {
        AppUtils.dismissProgress();
        AppConfig.radarUnlocked = true;
        fragment.frPremiumRadar.setVisibility(View.GONE);
        fragment.ivLegendLayer.setVisibility(View.VISIBLE);
        fragment.viewPoint.setVisibility(View.VISIBLE);
        fragment.btnLayerHome.setVisibility(View.VISIBLE);
        fragment.btnExpand.setVisibility(View.VISIBLE);
        fragment.btnPremium.setVisibility(View.VISIBLE);
        fragment.viewPoint.setVisibility(View.VISIBLE);

    }

    /**
     * Reloads the layer named by fragment.radarItem: it closes the layer menu, swaps the legend
     * image, reloads the animation frames for the layer key, and then has the presenter clear its
     * layers before loading the new one, so the old tiles do not stay under the new ones.
     */
    public static void refreshRadarLayer(RadarFragment fragment) {

        if (!fragment.radarReady) {
            return;
        }
        fragment.hideRadarMenu(fragment.btnLayerHome, fragment.frRadarMenu, fragment.frPanelRadar);

        if (fragment.ivLegendLayer != null) {
            fragment.ivLegendLayer.setImageResource(RoomDbUtils.getLegendResId(fragment.radarItem.name));
        }

        if (fragment.indicatorView != null) {
            fragment.indicatorView.loadRadarFrames(RoomDbUtils.getLayerKey(fragment.radarItem.name));
        }

        if (fragment.presenter != null) {
            fragment.presenter.clearLayers();
            fragment.presenter.loadLayer(fragment.radarTitle, RoomDbUtils.getLayerKey(fragment.radarItem.name), fragment.googleMap);

        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_radar;
    }

    @Override
    public final void initViews() {
        // Only a MainActivity host makes this fragment its back-press handler and starts the
        // reward-ad helper tied to the activity lifecycle.
        context = getContext();
        if (context instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) context;
            mainActivity.backPressHandler = this;

            adsUtils = new OneRewardAdsUtils(mainActivity, mainActivity.getLifecycle());
            adsUtils.init();
        }
        // A failure here is only printed. The map is still requested further down.
        try {
            MapsInitializer.initialize(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The default of true means the earthquake overlay is on until the user turns it off.
        showQuake = MultiRoleHelper.getInstance().getBooleanPref(context, "KEY_SHOW_LIGHTNING", true);

        // Unconditional cast: the fragment only works inside MainActivity.
        expanded = ((MainActivity) context).isMainHidden;

        if (getArguments() != null) {
            addressName = getArguments().getString("KEY_ADDRESS_NAME");
        }

        // Registering makes presenter.view point back to this fragment. The code below and the
        // toggle handlers cast presenter.view to RadarFragment for that reason.
        presenter = new RadarPresenter(context);
        presenter.register(this);

        // Load the saved address (current one when no name was passed)
        DatabaseHelper database = presenter.database;
        // The database is initialized before either lookup. The lookup result is stored on the
        // presenter first and then copied here through presenter.view.
        database.init();
        if (TextUtils.isEmpty(addressName)) {
            presenter.address = database.getCurrentAddress();
        } else {
            presenter.address = database.getAddressByName(addressName);
        }
        Address loadedAddress = presenter.address;
        if (loadedAddress != null) {
            BaseView view = presenter.view;
            if (view != null) {
                ((RadarFragment) view).address = loadedAddress;
            }
        }

        // Request the radar frame products for the chosen radar source
        MultiRoleHelper.getInstance();
        // The radar source comes from the RADAR_NOAA preference and defaults to RADAR_FORECAST.
        // onMapReady reads the same preference again to pick the layer key.
        String radarType = PreferenceUtils.getPreferences(presenter.context).getString("RADAR_NOAA", "RADAR_FORECAST");
        BaseView radarView = presenter.view;
        if (radarView != null) {
            // The spinner shown here is hidden again by onViewReady.
            AVLoadingIndicatorView progress = ((RadarFragment) radarView).progressRadar;
            if (progress != null) {
                progress.setVisibility(View.VISIBLE);
            }
        }
        // frameCallback holds the presenter and the radar type, and requestCallback wraps it
        // together with the storm loader. The network request reports to the outer callback.
        ResultCallback frameCallback = new ResultCallback(presenter, radarType, 21);
        StormDataLoader stormLoader = presenter.stormLoader;
        ResultCallback requestCallback = new ResultCallback(stormLoader, frameCallback, 22);
        NetworkRequest request = new NetworkRequest("https://api.weather.com/v3/TileServer/series/productSet?productSet=twcAll&apiKey=YOUR_API_KEY",
                ApiEndpoint.API_FRAME_PRODUCT_CHANNEL, requestCallback);
        // Cancelling first drops any request still pending in the shared queue, so only this frame
        // request is left when it is added.
        RequestQueueManager.getInstance().cancelAll();
        RequestQueueManager.getInstance().add(request);

        // The viewPoint visibility and the expand icon both follow the expanded flag read from
        // MainActivity above.
        if (expanded) {
            viewPoint.setVisibility(View.VISIBLE);
        } else {
            viewPoint.setVisibility(View.GONE);
        }

        if (expanded) {
            btnExpand.setImageResource(R.drawable.ic_radar_collapse);
        } else {
            btnExpand.setImageResource(R.drawable.ic_radar_expand);
        }

        // Any one of four sources unlocks the radar: the feature check, an in-app purchase, the
        // global radarUnlocked flag set by unlockRadar, or the purchased flag.
        boolean isUnlock = AppUtils.isFeatureUnlocked(context) || AdsTestUtils.isInAppPurchase(context) || AppConfig.radarUnlocked || AppConfig.purchased;
        // When locked, the controls are hidden but frPremiumRadar stays visible. Its click then
        // opens the premium dialog.
        if (!isUnlock) {
            ivLegendLayer.setVisibility(View.GONE);
            viewPoint.setVisibility(View.GONE);
            btnLayerHome.setVisibility(View.GONE);
            btnExpand.setVisibility(View.GONE);
            btnPremium.setVisibility(View.GONE);
            viewPoint.setVisibility(View.GONE);
        } else {
            frPremiumRadar.setVisibility(View.GONE);
            ivLegendLayer.setVisibility(View.VISIBLE);
            viewPoint.setVisibility(View.VISIBLE);
            btnLayerHome.setVisibility(View.VISIBLE);
            btnExpand.setVisibility(View.VISIBLE);
            btnPremium.setVisibility(View.VISIBLE);
            viewPoint.setVisibility(View.VISIBLE);
            btnCloseRadar.setVisibility(View.GONE);
        }

        // The purchased flag is reset after being read, so it affects only this one initViews
        // pass.
        AppConfig.purchased = false;
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_radar);
        // Same steps as getMapAsync, as the main-thread message says. If the map fragment already
        // has its delegate, the callback goes to it directly; otherwise this fragment is queued on
        // the map fragment's state. Either way googleMap stays null until onMapReady runs.
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        s7.g_2 mapState = mapFragment.a;
        LifecycleDelegate lifecycleDelegate = mapState.a;
        if (lifecycleDelegate != null) {
            s7.f_2 lifecycleImpl = (s7.f_2) lifecycleDelegate;
            try {
                lifecycleImpl.b.n1(new s7.a_2(this, 1));
            } catch (RemoteException ex) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(ex);
            }
        } else {
            mapState.i.add(this);
        }

        // The icons mirror the three flags. Only showQuake can be true at this point, because it
        // is the only one restored from preferences.
        ivStorms.setImageResource(showStorms ? R.drawable.ic_storms_on : R.drawable.ic_storms_off);
        ivWildFire.setImageResource(showWildFire ? R.drawable.ic_wildfire_on : R.drawable.ic_wildfire_off);
        ivQuake.setImageResource(showQuake ? R.drawable.ic_quake_on : R.drawable.ic_quake_off);

    }

    @Override
    public final void setupListeners() {

        // Hides the premium button for purchased or unlocked users, on top of the visibility set
        // in initViews.
        if (AdsTestUtils.isInAppPurchase(context) || AppUtils.isFeatureUnlocked(context)) {
            btnPremium.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // Stored before the rest of the setup, so the toggles and onMoveLocation can use the map
        // even if a later step throws.
        googleMap = map;
        // Every failure in the setup below is only logged. The map can then be left partly
        // configured, for example styled but not centered.
        try {
            UiSettings uiSettings;
            try {
                // The settings object is created once and cached on the map, so later calls reuse
                // the same instance.
                if (map.b == null) {
                    map.b = new UiSettings(map.a.D0());
                }
                uiSettings = map.b;
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
            try {
                uiSettings.a.Q();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
            IGoogleMapDelegate mapDelegate = googleMap.a;
            try {
                mapDelegate.v(new com.google.android.gms.maps.a_2(this));
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
            MapStyleOptions styleOptions = MapStyleOptions.k0(context);
            try {
                googleMap.a.Z(styleOptions);
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
            try {
                googleMap.a.E0();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }

            // The camera is centered only when initViews found an address. It stays wherever the
            // map started otherwise.
            if (address != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(address.latitude, address.longitude));
                try {
                    googleMap.a.U(cameraUpdate.a);
                } catch (RemoteException ex) {
                    throw new RuntimeRemoteException(ex);
                }
            }

            if (presenter != null) {
                // A series that came before the map is put on it now.
                presenter.loadLayer(radarTitle, RoomDbUtils.getLayerKey(PreferenceUtils.getPreferences(presenter.context).getString("RADAR_NOAA", "RADAR_FORECAST")), map);
                // The quake layer is requested only while KEY_SHOW_LIGHTNING is on. Unlike the
                // toggle handlers, this path does not cancel the queue first, so the frame request
                // from initViews stays pending.
                if (MultiRoleHelper.getInstance().getBooleanPref(presenter.context, "KEY_SHOW_LIGHTNING", true)) {
                    z_2 quakeCallback = new z_2(presenter, 21, map);
                    CallbackAdapter quakeRequestCallback = new CallbackAdapter(presenter.stormLoader, quakeCallback, 20);
                    RequestQueueManager.getInstance().add(new NetworkRequest("https://api.weather.com/v2/vector-api/products/601/info?meta=true&max-times=12&apiKey=YOUR_API_KEY",
                            ApiEndpoint.API_EARTH_QUAKES_CHANNEL, quakeRequestCallback));
                }
            }
        } catch (Exception e) {
            // Only the exception's string is logged. No error is shown to the user.
            Logger2.error(e.toString());
        }
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves every touch to the view's normal handling.
        return false;
    }

    @Override
    public final void onDestroyView() {
        // Teardown order: the presenter is unregistered so its callbacks stop reaching these
        // views, then the animation timer is disposed, the map is cleared, and the child map
        // fragment's view is destroyed.
        super.onDestroyView();
        if (presenter != null) {
            presenter.unregister();
        }
        if (indicatorView != null) {
            Disposable timer = indicatorView.disposable;
            if (timer != null) {
                timer.dispose();
            }
        }
        if (googleMap != null) {
            try {
                googleMap.a.clear();
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }
        if (mapFragment != null) {
            mapFragment.onDestroyView();
        }
    }

    @Override
    public final void onStop() {
        // Disposing on every stop keeps the frame timer from running while the screen is hidden.
        // The timer is disposed again in onDestroyView if it still exists.
        if (indicatorView != null) {
            Disposable timer = indicatorView.disposable;
            if (timer != null) {
                timer.dispose();
            }
        }
        super.onStop();
    }

    /**
     * Does the same work as refreshRadarLayer but for the item the menu passed in, with no
     * radarReady check, and closes the menu last. The presenter must already exist.
     */
    public final void onRadarItemSelected(RadarItem radarItem) {
        String nameLayer = radarItem.name;

        Logger2.debug(nameLayer);

        presenter.clearLayers();

        if (ivLegendLayer != null) {
            ivLegendLayer.setImageResource(RoomDbUtils.getLegendResId(nameLayer));
        }

        if (indicatorView != null) {
            indicatorView.loadRadarFrames(RoomDbUtils.getLayerKey(nameLayer));
        }

        presenter.loadLayer(radarTitle, RoomDbUtils.getLayerKey(nameLayer), googleMap);

        hideRadarMenu(btnLayerHome, frRadarMenu, frPanelRadar);
    }

    @Override
    public final void onViewReady() {
        // The progress view can already be gone when the presenter reports back, so a null view is
        // ignored.
        if (progressRadar == null) return;
        progressRadar.setVisibility(View.GONE);
    }

    @Override
    public final void onBackFragment() {
        // A back press toggles the expanded state before the base handling runs.
        toggleExpand();
        super.onBackFragment();
    }

    /**
     * Does nothing until onMapReady has set googleMap.
     */
    @OnClick
    public void onMoveLocation(View v) {
        // The event is logged even when the camera cannot move because there is no address or no
        // map yet.
        AnalyticsLogger.logEvent(context, "ACTION_RADAR_MOVE_CURRENT_LOCATION");
        if (address != null && googleMap != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(address.latitude, address.longitude));
            try {
                googleMap.a.U(cameraUpdate.a);
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnExpand:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_BUTTON_EXPAND");
                toggleExpand();
                break;

            case R.id.btnPremium:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_ICON_PREMIUM_RADAR");
                Intent intent = PremiumActivity.createIntent(getContext(), false);
                startActivity(intent);
                break;
            case R.id.btnLayerHome:
                // While offline the click is ignored and menuShown keeps its value.
                if (!DateFormatter.isOnline(getContext())) {
                    return;
                }

                ImageButton btnLayerHome = this.btnLayerHome;
                FrameLayout frRadarMenu = this.frRadarMenu;
                FrameLayout frPanelRadar = this.frPanelRadar;

                // Each click flips the flag: an odd click opens the menu and an even click closes
                // it.
                menuShown = !menuShown;
                if (menuShown) {
                    AnalyticsLogger.logEvent(context, "EVENT_RADAR_SHOW_MENU");
                    if (btnLayerHome == null || frPanelRadar == null || frRadarMenu == null) {
                        return;
                    }
                    // A new menu view is built on each open because hideRadarMenu removed the
                    // previous one.
                    radarMenuLayerView = new RadarMenuLayerView(context, this, layerName);
                    btnLayerHome.setBackgroundResource(R.drawable.bg_btn_layer_open);
                    // The menu slides in from 500 px to the right back to 0 over 300 ms.
                    // setFillAfter keeps it at its end position.
                    TranslateAnimation animate = new TranslateAnimation(500, 0, 0, 0);
                    animate.setDuration(300);
                    animate.setFillAfter(true);
                    frRadarMenu.startAnimation(animate);
                    frRadarMenu.setVisibility(View.VISIBLE);
                    frRadarMenu.addView(radarMenuLayerView);
                    frPanelRadar.setVisibility(View.VISIBLE);
                } else {
                    AnalyticsLogger.logEvent(context, "EVENT_RADAR_HIDE_MENU");
                    hideRadarMenu(btnLayerHome, frRadarMenu, frPanelRadar);
                }
                break;
            // This case only logs the event. Camera moves go through onMoveLocation.
            case R.id.btnMyLocationRadar:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_BUTTON_MY_LOCATION");
                break;
            case R.id.btnCloseRadar:
                // The close button hides itself and then flips the expanded state.
                btnCloseRadar.setVisibility(View.GONE);
                toggleExpand();
                break;
            case R.id.btnPremiumRadarLock:
                showPremiumDialog();
                break;
            // A tap on the dimmed panel behind the menu closes the menu.
            case R.id.frPanelRadar:
                hideRadarMenu(this.btnLayerHome, this.frRadarMenu, this.frPanelRadar);
                break;
            case R.id.frPremiumRadar:
                showPremiumDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing unless all three views exist, and in that case menuShown keeps its value too.
     * Otherwise it plays the slide-out animation, hides the menu container and removes its
     * children so the next open adds a fresh menu view, then hides the panel.
     */
    public final void hideRadarMenu(ImageButton btnLayerHome, FrameLayout frRadarMenu, FrameLayout frPanelRadar) {
        if (btnLayerHome != null && frPanelRadar != null && frRadarMenu != null) {
            menuShown = false;
            btnLayerHome.setBackgroundResource(R.drawable.bg_btn_layer_closed);
            Animation slideDown = AnimationUtils.loadAnimation(context, R.anim.slide_out_right);

            frRadarMenu.startAnimation(slideDown);
            frRadarMenu.setVisibility(View.INVISIBLE);
            frRadarMenu.removeAllViews();
            frPanelRadar.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {

        // Returning false lets the map's default marker behavior run.
        return false;
    }

    /**
     * Loads the layer for the legend key first, then stores the title and builds a new
     * RadarAnimationView that reports back to this fragment. It wires the seek bar and play icon,
     * then replaces whatever frAnimationView held with the new view.
     */
    public final void setupIndicator(RadarTitleModel radarTitle, String legend) {
        presenter.loadLayer(radarTitle, RoomDbUtils.getLayerKey(legend), googleMap);

        this.radarTitle = radarTitle;

        RadarAnimationView indicatorView = new RadarAnimationView(context);
        indicatorView.listener = this;
        this.indicatorView = indicatorView;

        indicatorView.titleModel = radarTitle;
        indicatorView.loadRadarFrames(2);

        // The child views are looked up before the seek bar is used below, which would fail on a
        // null seekBar.
        indicatorView.seekBar = (IndicatorSeekBar) indicatorView.findViewById(R.id.seekbar);
        indicatorView.timeLabel = (TextView) indicatorView.findViewById(R.id.timeLabel);
        indicatorView.playIcon = (ImageView) indicatorView.findViewById(R.id.iv_play_radar);
        indicatorView.loadingView = (ViewGroup) indicatorView.findViewById(R.id.view_loading_radar);

        // There is one tick per frame time. For example, 12 frame times give 12 ticks and a max of
        // 12, with progress starting at 0.
        indicatorView.seekBar.setTickCount(indicatorView.frameTimes.length);
        indicatorView.seekBar.setProgress(0);
        indicatorView.seekBar.setMax(indicatorView.frameTimes.length);
        indicatorView.seekBar.setOnSeekChangeListener(new ResultHandler(indicatorView, 18));
        indicatorView.playIcon.setOnClickListener(new s0_2(indicatorView, 7));

        if (frAnimationView != null) {
            frAnimationView.removeAllViews();
            frAnimationView.addView(this.indicatorView);
        }
    }

    /**
     * Flips the static flag and asks MainActivity to animate its main container. It then syncs
     * viewPoint and the icon: going from true to false hides viewPoint and shows the expand icon.
     */
    public final void toggleExpand() {
        boolean isExpanded = expanded;
        expanded = !isExpanded;
        ((MainActivity) context).animateMainContainer(expanded);

        Logger2.debug("setStateExpandRadar :: " + expanded);

        if (viewPoint != null) {
            if (expanded) {
                viewPoint.setVisibility(View.VISIBLE);
            } else {
                viewPoint.setVisibility(View.GONE);
            }
        }
        if (btnExpand != null) {
            if (expanded) {
                btnExpand.setImageResource(R.drawable.ic_radar_collapse);
            } else {
                btnExpand.setImageResource(R.drawable.ic_radar_expand);
            }
        }
    }

    @OnClick(R.id.ivQuake)
    public void onShowQuake(View view) {
        AnalyticsLogger.logEvent(context, "ACTION_RADAR_LIGHTING");
        // The new state is saved under KEY_SHOW_LIGHTNING, which initViews and onMapReady both
        // read.
        this.showQuake = !this.showQuake;

        MultiRoleHelper.getInstance().putBooleanPref(context, "KEY_SHOW_LIGHTNING", this.showQuake);
        if (this.showQuake) {
            // googleMap is null if the map is not ready yet, and the null is passed on in the
            // callback.
            GoogleMap map = googleMap;
            BaseView radarView = presenter.view;
            if (radarView != null) {
                AVLoadingIndicatorView progress = ((RadarFragment) radarView).progressRadar;
                if (progress != null) {
                    progress.setVisibility(View.VISIBLE);
                }
            }
            // Request the earthquake layer info
            z_2 quakeCallback = new z_2(presenter, 21, map);
            StormDataLoader stormLoader = presenter.stormLoader;
            CallbackAdapter requestCallback = new CallbackAdapter(stormLoader, quakeCallback, 20);
            NetworkRequest request = new NetworkRequest("https://api.weather.com/v2/vector-api/products/601/info?meta=true&max-times=12&apiKey=YOUR_API_KEY",
                    ApiEndpoint.API_EARTH_QUAKES_CHANNEL, requestCallback);
            // Cancelling the queue drops any other pending request, such as the frame request from
            // initViews, before the quake request is added.
            RequestQueueManager.getInstance().cancelAll();
            RequestQueueManager.getInstance().add(request);
        } else {
            // Turning the overlay off clears the cached quake overlay only if the presenter's
            // cache holds one. Otherwise nothing on the map changes.
            HashMap<String, Overlay> overlayHashMap = presenter.layerCache;
            if (overlayHashMap != null && overlayHashMap.get("quake") != null) {
                Overlay tropical = overlayHashMap.get("quake");
                tropical.clear();
            }
        }
        ivQuake.setImageResource(showQuake ? R.drawable.ic_quake_on : R.drawable.ic_quake_off);
    }

    public final void showPremiumDialog() {
        // The same localized message is passed to the dialog and to the helper built for it.
        String message = context.getString(R.string.get_premium_radar);
        RateDialogHelper.show(context,
                message,
                false,
                new MultiRoleHelper(this, message, 20));
    }

    @OnClick({R.id.ivStorms})
    public void onShowStorms(View view) {

        AnalyticsLogger.logEvent(context, "ACTION_RADAR_STORM");
        // Unlike the other two toggles, the storm state is not saved to preferences.
        this.showStorms = !this.showStorms;
        if (this.showStorms) {
            GoogleMap map = googleMap;
            BaseView radarView = presenter.view;
            if (radarView != null) {
                AVLoadingIndicatorView progress = ((RadarFragment) radarView).progressRadar;
                if (progress != null) {
                    progress.setVisibility(View.VISIBLE);
                }
            }
            // Request the current tropical storm positions
            MultiRoleHelper stormCallback = new MultiRoleHelper(presenter, map, 21);
            StormDataLoader stormLoader = presenter.stormLoader;
            // The loader keeps this callback as its map holder before the request is sent.
            stormLoader.mapHolder = stormCallback;
            Logger2.debug("getStormCurrentApi");
            ResponseCallback requestCallback = new ResponseCallback(stormLoader, stormCallback, 22);
            NetworkRequest request = new NetworkRequest("https://api.weather.com/v2/tropical/currentposition?source=default&basin=all&language=en-US&format=json&units=e&nautical=true&apiKey=YOUR_API_KEY",
                    ApiEndpoint.API_TROPICAL_CURRENT_CHANNEL, requestCallback);
            RequestQueueManager.getInstance().cancelAll();
            RequestQueueManager.getInstance().add(request);
        } else {
            // Turning storms off walks every stored storm polygon and polyline, then empties each
            // list. A null list is replaced with an empty one, so later storm drawing can add to
            // it. Finally the cached tropical overlay is cleared if present.
            StormDataLoader stormLoader = presenter.stormLoader;
            if (stormLoader.polygons != null) {
                Iterator<Polygon> it = stormLoader.polygons.iterator();
                while (it.hasNext()) {
                    Polygon polygon = it.next();
                    try {
                        polygon.a.zzo();
                    } catch (RemoteException ex) {
                        throw new RuntimeRemoteException(ex);
                    }
                }

                stormLoader.polygons.clear();
            } else {
                stormLoader.polygons = new ArrayList<>();
            }

            if (stormLoader.polylines != null) {
                Iterator<Polyline> it = stormLoader.polylines.iterator();
                while (it.hasNext()) {
                    Polyline next = it.next();
                    try {
                        next.a.zzo();
                    } catch (RemoteException ex) {
                        throw new RuntimeRemoteException(ex);
                    }
                }

                stormLoader.polylines.clear();
            } else {
                stormLoader.polylines = new ArrayList<>();
            }
            HashMap<String, Overlay> overlayHashMap = stormLoader.weatherLayers;
            if (overlayHashMap != null && overlayHashMap.get("tropical") != null) {
                Overlay tropical = overlayHashMap.get("tropical");
                tropical.clear();
            }
        }
        ivStorms.setImageResource(showStorms ? R.drawable.ic_storms_on : R.drawable.ic_storms_off);
    }

    @OnClick({R.id.ivWildFire})
    public void onShowWildFire(View view) {

        AnalyticsLogger.logEvent(context, "ACTION_RADAR_WILD_FIRE");
        this.showWildFire = !this.showWildFire;

        // Saved under KEY_SHOW_WILD_FIRE, though initViews does not read this key back.
        MultiRoleHelper.getInstance().putBooleanPref(context, "KEY_SHOW_WILD_FIRE", this.showWildFire);
        if (this.showWildFire) {
            GoogleMap map = googleMap;
            BaseView radarView = presenter.view;
            if (radarView != null) {
                AVLoadingIndicatorView progress = ((RadarFragment) radarView).progressRadar;
                if (progress != null) {
                    progress.setVisibility(View.VISIBLE);
                }
            }
            // Request the fire tracking layer info
            ResponseCallback fireCallback = new ResponseCallback(presenter, map, 21);
            StormDataLoader stormLoader = presenter.stormLoader;
            // The nesting is the reverse of the storm request: here the storm loader's callback
            // wraps the fire callback that carries the presenter and the map.
            z_2 requestCallback = new z_2(stormLoader, 22, fireCallback);
            NetworkRequest request = new NetworkRequest("https://api.weather.com/v2/vector-api/products/603/info?meta=true&max-times=12&apiKey=YOUR_API_KEY",
                    ApiEndpoint.API_FIRE_TRACK_CHANNEL, requestCallback);
            RequestQueueManager.getInstance().cancelAll();
            RequestQueueManager.getInstance().add(request);
        } else {
            // Turning wildfire off clears the cached fire overlay only when the presenter's cache
            // holds one.
            HashMap<String, Overlay> overlayHashMap = presenter.layerCache;
            if (overlayHashMap != null && overlayHashMap.get("fire") != null) {
                Overlay fire = overlayHashMap.get("fire");
                fire.clear();
            }
        }
        ivWildFire.setImageResource(showWildFire ? R.drawable.ic_wildfire_on : R.drawable.ic_wildfire_off);

    }

}
