/*
 * Shows a radar map for the current location inside a map container, and switches to a no-data
 * frame when o.c rejects the context. Weather or location updates store the coordinates, build API
 * credentials from string resources and set pendingLoad. a(Bundle), updateLocation and the
 * permission result hand the fragment to the map view. When the Google map arrives in a(b_2), the
 * view's controls, animator and listeners are wired, and then setUpMap configures layers,
 * credentials, centring and the info-window adapter. loadRadarUrl later loads a different radar
 * key into the credentials, and pause and destroy are forwarded to the map's delegate.
 */
package com.velreza.liveradar.weathermap.ui.maps.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import logging.AppLogger;
import com.weather.map.aeris.maps.AerisMapContainerView;
import com.weather.map.aeris.maps.AerisMapView;
import com.weather.map.aeris.maps.AnimationControlView;
import com.weather.map.aeris.maps.AnimationStepView;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.maps.BaseRadarFragment;
import com.velreza.liveradar.weathermap.ui.maps.adapter.AddressItem;
import com.velreza.liveradar.weathermap.ui.maps.adapter.RadarInfoWindowAdapter;
import com.velreza.liveradar.weathermap.ui.maps.listener.AddressSelectListener;
import com.velreza.liveradar.weathermap.ui.maps.utils.RadarSourceUtils;

import e.g.b.c.k.i.f_2;
import e.g.b.c.k.m_2;
import e.g.b.c.k.n_2;
import e.g.b.c.k.q;
import e.g.b.d.d0.o;
import e.l.a.h.a.e_2;
import e.l.a.h.b.k_2;
import e.l.a.i.a.g_2;
import e.l.a.i.a.i_2;
import e.l.a.i.a.p.h_2;
import e.l.a.i.a.p.j_2;

import java.util.ArrayList;
import java.util.List;

public class NoaaFragment extends BaseRadarFragment implements e.l.a.h.a.i.c_2, e.l.a.i.a.b_2, e.l.a.h.a.i.d_2,
        e.g.b.c.k.d_2, e.l.a.i.a.o.b_2, AddressSelectListener {

    @BindView(R.id.view_maps)
    public AerisMapContainerView mapContainer;
    @BindView(R.id.fr_no_data)
    public FrameLayout frNoData;

    /**
     * Assigned from y() in onWeatherLoaded; updateLocation reads the credential strings through
     * it.
     */
    public Context context;
    public AerisMapView mapView;
    /**
     * Saved in b(Bundle) and passed to mapView.a(...) whenever the map view is first fetched, in
     * onWeatherLoaded or updateLocation.
     */
    public Bundle savedState;
    /**
     * The ready map received in a(b_2); the map view also keeps its own reference in mapView.c.
     */
    public e.g.b.c.k.b_2 googleMap;
    /**
     * Built from the client id and secret resources. updateLocation treats null here as "map not
     * set up yet", and setUpMap publishes the value as the static c_2.j.
     */
    public e.l.a.h.b.a_2 apiCredentials;
    /**
     * Stays null until setUpMap runs, so loadRadarUrl only loads a new key into the credentials
     * after setup.
     */
    public e.l.a.h.a.c_2 radarConfig = null;
    /**
     * Both start at 0 and are replaced by parsed weather coordinates or by updateLocation
     * arguments; setUpMap and updateLocation centre the map on them at zoom 7.
     */
    public double latitude = 0, longitude = 0;
    public RadarInfoWindowAdapter infoWindowAdapter;
    public boolean mapReady = false;
    /**
     * Set by onWeatherLoaded and updateLocation; a(b_2) runs setUpMap only if this is already true
     * when the map arrives.
     */
    public boolean pendingLoad = false;
    /**
     * Read from KEY_EXPAND in b(Bundle) and passed to googleMap.c().a(...) once the map is ready.
     */
    public boolean expand = false;

    /**
     * Empty f_2 listener given to the c_2 task that receives the credentials; it adds no behaviour
     * of its own.
     */
    public class NoopLoadListener implements e.l.a.h.b.f_2 {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_noaa;
    }

    @Override
    public void onWeatherLoaded(Weather weather, AppUnits units) {
        // Double.parseDouble sits outside any try, so a non-numeric coordinate string throws
        // NumberFormatException (or NullPointerException for null) out of this method before any
        // view changes.
        latitude = Double.parseDouble(weather.latitude);
        longitude = Double.parseDouble(weather.longitude);
        context = y();
        // When o.c rejects the context, the map is hidden and the no-data frame shown; nothing
        // else is initialised in that branch, so apiCredentials keeps its previous value.
        if (!o.c(y())) {
            mapContainer.setVisibility(View.GONE);
            frNoData.setVisibility(View.VISIBLE);
        } else if (mapContainer != null) {
            mapContainer.setVisibility(View.VISIBLE);
            mapView = mapContainer.getAerisMapView();
            // Restores the map view from the state saved in b(Bundle), which is null on a first
            // start.
            mapView.a(savedState);
            apiCredentials = new e.l.a.h.b.a_2(context.getString(R.string.radar_api_client_id), context.getString(R.string.radar_api_client_secret));
            // Marks that setUpMap should run once the map becomes ready in a(b_2).
            pendingLoad = true;
            try {
                // Any exception from execute().get() is logged by message only, so the method
                // still reaches the tracking call below.
                new e.l.a.h.b.c_2(new NoopLoadListener(), apiCredentials).execute().get();
            } catch (Exception e) {
                AppLogger.logMessage(e.getMessage());
            }
        }
        // Runs in both branches, including the no-data one.
        o.c(y(), "ACTION_CLICK_NOAA");
    }

    /**
     * Recentres on new coordinates, doing first-time map setup when no credentials exist yet; any
     * exception in the body is logged rather than thrown.
     */
    public void updateLocation(double latitude, double longitude) {
        try {
            this.latitude = latitude;
            this.longitude = longitude;
            if (mapContainer != null) {
                mapContainer.setVisibility(View.VISIBLE);
                // Null credentials mean first setup: fetch the map view, restore state, build
                // credentials, ask for missing permissions and register for the map. Otherwise the
                // map is only recentred.
                if (apiCredentials == null) {
                    mapView = mapContainer.getAerisMapView();
                    mapView.a(savedState);
                    apiCredentials = new e.l.a.h.b.a_2(context.getString(R.string.radar_api_client_id), context.getString(R.string.radar_api_client_secret));
                    try {
                        new e.l.a.h.b.c_2(new NoopLoadListener(), apiCredentials).execute().get();
                    } catch (Exception e) {
                        AppLogger.logMessage(e.getMessage());
                    }
                    // The permission request does not block; a later grant registers the fragment
                    // again through a(int, String[], int[]).
                    if (ContextCompat.checkSelfPermission(P(),
                            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        requestLocationPermissions();
                    }
                    // Set before registering with the map view, so the ready callback sees it and
                    // runs setUpMap.
                    pendingLoad = true;
                    if (mapView != null) {
                        mapView.a(this);
                    }
                } else if (mapView != null) {
                    // Center the Google map on the location
                    AerisMapView view = mapView;
                    LatLng target = new LatLng(latitude, longitude);
                    // Only a Google-backed map view is moved; with any other backend the new
                    // coordinates are stored but the camera stays where it is.
                    if (view.H == AerisMapView.a_2.GOOGLE) {
                        e.g.b.c.k.b_2 map = view.c;
                        if (map != null) {
                            // Zoom 7, the same level setUpMap uses.
                            map.a(e.g.b.c.d.n.f_2.a(target, 7.0F));
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.logObject(e);
        }
    }

    @Override
    public void showNoData() {
        // Each view is null-checked, so this also works when a binding is absent.
        if (mapContainer != null) mapContainer.setVisibility(View.GONE);
        if (frNoData != null) frNoData.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the map. Only after setUpMap has created radarConfig does it rebuild the credential
     * entries for the given radar key. Whenever a map view exists, it ends with mapView.h(), the
     * same call onResume makes.
     */
    public void loadRadarUrl(String key) {
        if (frNoData != null) frNoData.setVisibility(View.GONE);
        if (mapContainer != null) mapContainer.setVisibility(View.VISIBLE);
        if (mapView != null) {
            if (radarConfig != null) {
                radarConfig.a(v());
                try {
                    // The static o_2 collection is emptied first so that o.a starts from nothing
                    // for this key; a failure while clearing is ignored.
                    e.l.a.h.b.a_2.o_2.clear();
                } catch (Exception ignored) {
                }
                o.a(apiCredentials, key);
                mapView.getMap().a(4);
                mapView.a(apiCredentials);
            }
            mapView.h();
        }
    }

    /**
     * Packs the arguments with the source fixed to RADAR_NOAA; of these keys, only KEY_EXPAND is
     * read back in this class, by b(Bundle).
     */
    public static NoaaFragment newInstance(String locationName, String locationId, boolean expand) {

        Bundle args = new Bundle();
        args.putBoolean("KEY_EXPAND", expand);
        args.putString("KEY_ADDRESS_NAME", locationName);
        args.putString("KEY_ID_ADDRESS", locationId);
        args.putString("KEY_RADAR_SOURCE", "RADAR_NOAA");

        NoaaFragment fragment = new NoaaFragment();
        fragment.e(args);
        return fragment;
    }

    @Override
    public void L() {
        super.L();

    }

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        savedState = savedInstanceState;
        // Fragment arguments
        Bundle args = g;
        if (args != null) {
            expand = args.getBoolean("KEY_EXPAND");
        }
    }

    @Override
    public void a(Bundle bundle) {
        // Flag the lifecycle call as handled
        F = true;
        if (ContextCompat.checkSelfPermission(v(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        }
        MapView view = mapView;
        if (view != null) {
            view.a(this);
        }
    }

    @Override
    public void onAddressSelected(AddressItem addressItem) {
        String key = addressItem.key;
        // Recentres on the stored coordinates before loading radar for the selected address key.
        updateLocation(latitude, longitude);
        loadRadarUrl(addressItem.key);
    }

    @Override
    public void onDestroy() {
        // Flag the lifecycle call as handled
        F = true;
        MapView view = mapView;
        if (view != null) {
            // Destroy the map delegate if it exists, otherwise record the state
            e.g.b.c.e.a_2 lifecycleHelper = view.b_4;
            e.g.b.c.k.h.g_2 delegate = lifecycleHelper.a;
            if (delegate != null) {
                delegate.onDestroy();
            } else {
                // Same pattern as onPause, except that a(1) is passed here where onPause passes
                // a(5).
                lifecycleHelper.a(1);
            }
        }
    }

    @Override
    public void onPause() {
        // Flag the lifecycle call as handled
        F = true;
        MapView view = mapView;
        if (view != null) {
            // Pause the map delegate if it exists, otherwise record the state
            e.g.b.c.e.a_2 lifecycleHelper = view.b_4;
            e.g.b.c.k.h.g_2 delegate = lifecycleHelper.a;
            if (delegate != null) {
                delegate.onPause();
            } else {
                lifecycleHelper.a(5);
            }
        }
    }

    @Override
    public void onResume() {
        // Flag the lifecycle call as handled
        F = true;
        // Only mapView.h() runs on resume, the same call loadRadarUrl ends with.
        if (mapView != null) mapView.h();
    }

    @Override
    public void a(e.g.b.c.k.b_2 googleMap) {
        this.mapReady = true;
        // Each remote call here rethrows RemoteException as the unchecked RuntimeRemoteException,
        // so a failure ends the callback before setUpMap is reached.
        try {
            googleMap.a.c(false);
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        googleMap.c().a(expand);
        this.googleMap = googleMap;

        // Set up the Aeris map view's controls, animation and listeners for the ready map
        AerisMapView view = mapView;
        view.m = (ImageView) view.I.findViewById(e.l.a.d_2.ivAnimation);
        view.m.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.q = (LinearLayout) view.I.findViewById(e.l.a.d_2.llLegendHolder);
        view.n = (ImageView) view.I.findViewById(e.l.a.d_2.ivLegend);
        view.o_2 = (ImageView) view.I.findViewById(e.l.a.d_2.ivPointLegend);
        view.p = (ImageView) view.I.findViewById(e.l.a.d_2.ivPolyLegend);
        view.t = (ProgressBar) view.I.findViewById(e.l.a.d_2.pbMaps);
        view.v = (AnimationStepView) view.I.findViewById(e.l.a.d_2.viewAnimationStepView);
        view.v.setStepListener(view);
        view.u = (AnimationControlView) view.I.findViewById(e.l.a.d_2.llMapAnimControl);
        view.u.setListener(view);

        // A fresh c_2 is filled with defaults only when options.a(context) returns false; its
        // fields come from the e_2 settings plus the fixed values 7200, 7200 and 900.
        e.l.a.h.a.c_2 options = new e.l.a.h.a.c_2();
        if (!options.a(view.getContext())) {
            Context viewContext = view.getContext();
            e.l.a.h.b.a_2 sharedCredentials = e.l.a.h.a.c_2.j;
            if (sharedCredentials != null) {
                sharedCredentials.d();
            }
            options.a = e.l.a.h.b.j_2.NONE;
            options.b = k_2.NONE;
            e_2 settings = e_2.b(viewContext);
            options.d = settings.d;
            options.f = 7200;
            options.g = 7200;
            options.e_4 = 900;
            options.c = (int) settings.g;
        }
        // The animator reports to the control view through both f and g, and to the map view
        // through h.
        e.l.a.h.a.g_2 animator = new e.l.a.h.a.g_2(view, options);
        view.l = animator;
        AnimationControlView controlView = view.u;
        animator.f = controlView;
        animator.g = controlView;
        animator.h = view;
        if (view.H.ordinal() == 0) {
            view.d.a(view.G);
            e.g.b.c.k.c_2.a(view.getContext());
        }
        // The map view keeps its own reference, which updateLocation and setUpMap read when
        // recentring.
        view.c = googleMap;
        googleMap.c().b(false);
        try {
            view.c.a.a(new q(view));
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            view.c.a.a(new m_2(view));
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        try {
            view.c.a.a(new n_2(view));
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
        // The same b_2 instance is stored in view.k and wrapped for the map, so setUpMap can add
        // adapters to the object the map already holds.
        e.l.a.h.a.b_2 windowAdapters = view.k = new e.l.a.h.a.b_2();
        try {
            view.c.a.a(new e.g.b.c.k.o(windowAdapters));
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }

        if(pendingLoad) {
            setUpMap();
        }
    }

    /**
     * Configures layers and credentials for the ready map, recentres it and attaches listeners; an
     * exception is logged and leaves the remaining steps undone.
     */
    public final void setUpMap() {
        try {
            if (frNoData != null) {
                frNoData.setVisibility(View.GONE);
            }
            mapView.setUseMapOptions(true);
            mapView.F = false;
            mapView.setAnimationViewVisible(false);
            c(true);

            radarConfig = new e.l.a.h.a.c_2();
            // apiCredentials becomes the static c_2.j, so both previousCredentials and
            // sharedCredentials below refer to this same object.
            apiCredentials.a(false);
            e.l.a.h.a.c_2.j = apiCredentials;

            // When radarConfig.a(context) returns false, d() is called on the credentials just
            // published, and both layer choices are reset to NONE before b(...) runs.
            if (!radarConfig.a(v())) {
                e.l.a.h.b.a_2 previousCredentials = e.l.a.h.a.c_2.j;
                if (previousCredentials != null) {
                    previousCredentials.d();
                }
                radarConfig.a = e.l.a.h.b.j_2.NONE;
                radarConfig.b = k_2.NONE;
                radarConfig.b(v());
            }
            mapView.getMap().a(4);
            e.l.a.h.b.a_2 sharedCredentials = e.l.a.h.a.c_2.j;
            // Loads the stored RADAR_NOAA key into the shared credentials; if o_2 is still empty
            // afterwards, d() is called on them before they reach the map view.
            o.a(sharedCredentials, RadarSourceUtils.getRadarKey(y(), "RADAR_NOAA"));
            if (e.l.a.h.b.a_2.o_2.size() < 1) {
                sharedCredentials.d();
            }
            mapView.a(sharedCredentials);
            mapView.a(radarConfig.a);
            mapView.a(k_2.TROPICAL_CYCLONE_ERROR_CONES);
            f_2 markerOptions = new f_2();
            // Center the Google map on the location
            AerisMapView view = mapView;
            LatLng target = new LatLng(latitude, longitude);
            if (view.H == AerisMapView.a_2.GOOGLE) {
                e.g.b.c.k.b_2 map = view.c;
                if (map != null) {
                    map.a(e.g.b.c.d.n.f_2.a(target, 7.0F));
                }
            }
            markerOptions.a(new LatLng(latitude, longitude));
            mapView.setOnAerisMapLongClickListener(this);
            infoWindowAdapter = new RadarInfoWindowAdapter(v());
            // The adapter is added only for a Google-backed view. The list in k.a is created on
            // first use, so each setUpMap call appends one more adapter.
            if (mapView.H == AerisMapView.a_2.GOOGLE) {
                e.l.a.h.a.b_2 windowAdapters = mapView.k;
                if (windowAdapters.a == null) {
                    windowAdapters.a = new ArrayList<>();
                }
                windowAdapters.a.add(infoWindowAdapter);
            }
            mapView.setOnAerisWindowClickListener(this);
        } catch (Exception e) {
            AppLogger.logObject(e);
        }
    }

    /**
     * Collects only the permissions not yet granted and requests them together under code 0. For
     * example, with location granted and storage denied, the request holds just
     * READ_EXTERNAL_STORAGE; when both are granted, nothing is requested.
     */
    public final void requestLocationPermissions() {
        int fineLocationPermission = ContextCompat.checkSelfPermission(v(),
                Manifest.permission.ACCESS_FINE_LOCATION);
        int readExterStoragePermission = ContextCompat.checkSelfPermission(v(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ArrayList<String> permissions = new ArrayList<>();

        if (fineLocationPermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (readExterStoragePermission != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!(permissions.isEmpty())) {
            String[] permissionList = new String[permissions.size()];
            permissionList = permissions.toArray(permissionList);
            ActivityCompat.requestPermissions(v(), permissionList, 0);
        }
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 0) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mapView != null) {
                mapView.a(this);
            }
        } else {
            Toast.makeText(v(), "permissions_verbiage", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void a(e.l.a.i.b.b_2 response) {

    }

    @Override
    public void a(e.l.a.i.c.h_2 locInfo, e.l.a.h.a.j.a_2 locDetails) {

    }

    @Override
    public void a(e.l.a.i.c.c_2 locInfo, e.l.a.h.a.j.a_2 locDetails) {

    }

    @Override
    public void a(e.l.a.i.c.d_2 locInfo, e.l.a.h.a.j.a_2 locDetails) {

    }

    @Override
    public void a(e.l.a.i.c.f_2 locInfo, e.l.a.h.a.j.a_2 locDetails) {

    }

    @Override
    public void a(e.l.a.i.c.i_2 locInfo, e.l.a.h.a.j.a_2 locDetails) {

    }

    @Override
    public void a(List<e.l.a.i.c.e_2> result) {
        // result.get(0) throws IndexOutOfBoundsException on an empty list.
        e.l.a.i.c.e_2 info = result.get(0);
    }

    @Override
    public void a(e.l.a.i.a.j_2 type, e.l.a.i.b.f_2 response) {
        if (type == e.l.a.i.a.j_2.OBSERVATIONS) {
            if (response.a()) {
                List<e.l.a.i.b.a_2> weatherResponses = response.c;
                e.l.a.i.b.a_2 obResponse = null;
                if (weatherResponses != null && weatherResponses.size() > 0) {
                    obResponse = response.c.get(0);
                }
            }
        }
    }

    @Override
    public void a(double lat, double lng) {
        List<h_2> observations = new ArrayList<>();
        h_2 observation;
        e.l.a.i.a.p.c_2[] fields = {e.l.a.i.a.n.b_2.ICON, e.l.a.i.a.n.b_2.TEMP_C, e.l.a.i.a.n.b_2.TEMP_F,
                e.l.a.i.a.n.a_2.RELATIVE_TO};
        observation = new e.l.a.i.a.p.d_2();

        StringBuilder obsFields = new StringBuilder();
        // Joins the field names without a trailing comma: the first three are each followed by a
        // comma and the fourth is appended alone, giving a,b,c,d for names a to d.
        for (int i = 0; i < fields.length - 1; i++) {
            e.l.a.i.a.p.c_2 field = fields[i];
            obsFields.append(field.f()).append(",");
        }
        obsFields.append(fields[fields.length - 1].f());
        observation.b = obsFields.toString();
        observations.add(observation);

        e.l.a.i.a.o.a_2 wxTask = new e.l.a.i.a.o.a_2(v(), this);
        j_2 request = new j_2(lat, lng);
        h_2[] observationFields = new h_2[observations.size()];
        // Copies the one-entry list into an array of length 1 for wxTask.a(request, ...).
        for (int i = 0; i < observations.size(); i++) {
            observationFields[i] = observations.get(i);
        }
        wxTask.a = new g_2(
                new i_2(e.l.a.i.a.j_2.OBSERVATIONS),
                e.l.a.i.a.a_2.CLOSEST,
                wxTask.a(request, observationFields)
        );
        // Do the task -- retrieve the observations
        wxTask.c();
        wxTask.execute();
    }

    @Override
    public void onPositionChanged(int position) {

    }
}
