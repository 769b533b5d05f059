/*
 * Shows a map screen built around a custom map view bound from the layout. initViews prepares the
 * inner map with the stored bundle, clears the static shared GoogleMap, stops and drops any
 * running overlay animation, then creates a MapPresenter over the container and map and marks its
 * map as animating. onPause and onResume forward lifecycle steps to the inner map, and onPause
 * also stops the animation. The activity is registered with EventBus in initViews and unregistered
 * in onDestroy. The remaining callbacks, back handling, permission result and click handler do
 * nothing.
 */
package com.velreza.liveradar.weathermap.radar;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.radar.libs.maps.WMapView;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.GoogleMap;
import app.weather.radar.core.data.events.MapEvent;
import app.weather.radar.core.maps.overlay.AnimationController;
import app.weather.radar.core.maps.overlay.callback.MapPresenter;
import app.weather.radar.core.maps.overlay.callback.MapViewCallback;
import app.base.BaseActivity;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccuWeatherMapsActivity extends BaseActivity implements MapViewCallback {

    @BindView(R.id.mapview)
    public WMapView mMapView;
    @BindView(R.id.map_container)
    public RelativeLayout mapContainer;

    @BindView(R.id.legend)
    public ImageView legend;
    @BindView(R.id.animation)
    public ImageView animation;
    @BindView(R.id.animation_divider)
    public ImageView animationDivider;
    @BindView(R.id.resize)
    public ImageView resize;
    @BindView(R.id.control_bar)
    public RelativeLayout controlBar;
    @BindView(R.id.zoom_in)
    public ImageView zoomIn;
    @BindView(R.id.zoom_hbar)
    public ImageView zoomHbar;
    @BindView(R.id.zoom_out)
    public ImageView zoomOut;
    @BindView(R.id.zoom_bar)
    public LinearLayout zoomBar;
    @BindView(R.id.fab_layers)
    public FloatingActionButton fabLayers;
    @BindView(R.id.animation_progress_bar)
    public ProgressBar animationProgressBar;
    @BindView(R.id.animation_progress)
    public ImageView animationProgress;
    @BindView(R.id.animation_progress_container)
    public FrameLayout animationProgressContainer;

    public MapPresenter mapPresenter;
    /**
     * Passed to the inner map view at the start of initViews.
     */
    public Bundle savedInstanceState;
    @BindView(R.id.timestamp)
    public TextView timestamp;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_accu_demo;
    }

    @Override
    public void handleBackPress() {

    }

    @Override
    public void initViews() {
        // Registering the same subscriber twice makes EventBus throw, so this relies on initViews
        // running once per instance, matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        MapView innerMapView = mMapView.mapView;
        // Any exception from the inner map call is swallowed here.
        try {
            if (innerMapView != null) {
                innerMapView.a(savedInstanceState);
            }
        } catch (Exception e) {
            // Errors from the map view are ignored.
        }

        // Clear the shared map and stop any running animation
        GoogleMap googleMap = WMapView.googleMap;
        // googleMap is static and shared by every WMapView, so clearing it removes what an earlier
        // screen drew. A RemoteException is rethrown unchecked, so unlike the other map calls here
        // this failure is not swallowed.
        if (googleMap != null) {
            try {
                googleMap.a.clear();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }
        AnimationController animationController = mMapView.overlay;
        if (animationController != null) {
            try {
                animationController.stop();
            } catch (Exception e) {
                // Errors while stopping the animation are ignored.
            }
            // Nulling the overlay means a later onPause finds no animation to stop.
            mMapView.overlay = null;
        }

        /**
         * instantiate our presenter
         */
        mapPresenter = new MapPresenter(mapContainer, this, mMapView);
        // The presenter exposes the map view it was given, which is marked as animating when
        // present.
        WMapView presenterMapView = mapPresenter.mapView;
        if (presenterMapView != null) {
            presenterMapView.setAnimating(true);
        }
        if (mMapView.getMap() != null) {
            mMapView.getMap().a(4);
        }

        // The same attach-then-h sequence as onResume: the view is attached only when the shared
        // map exists, and any exception is swallowed.
        try {
            if (mMapView.mapView != null) {
                if (WMapView.googleMap != null) {
                    mMapView.onAttachedToWindow();
                }
                mMapView.mapView.h();
            }
        } catch (Exception e) {
            // Errors from the map view are ignored.
        }
    }

    /**
     * Delivered on the main thread. EVENT_MAPS is the only case, and it does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MapEvent mapEvent) {
        switch (mapEvent.type) {
            case EVENT_MAPS:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, balancing the register in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(int progress) {
    }


    @Override
    public void onTimeChanged(Calendar calendar) {
    }

    @Override
    public void onMapLoaded() {
    }

    @Override
    public void onStyleChanged() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mMapView != null) {
            MapView innerMapView = mMapView.mapView;
            if (innerMapView != null) {
                // If the helper has no delegate, the else branch calls a(5) on the helper itself,
                // so a null delegate is never dereferenced.
                s7.g_2 lifecycleHelper = innerMapView.b_4;
                LifecycleDelegate delegate = lifecycleHelper.a;
                if (delegate != null) {
                    delegate.onPause();
                } else {
                    lifecycleHelper.a(5);
                }
            }
            // Stops the animation but keeps the overlay reference, unlike initViews, which also
            // sets it to null.
            AnimationController animationController = mMapView.overlay;
            if (animationController != null) {
                animationController.stop();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            // Any exception while re-attaching or calling h on the inner map is swallowed so
            // resume continues.
            try {
                if (mMapView.mapView != null) {
                    if (WMapView.googleMap != null) {
                        mMapView.onAttachedToWindow();
                    }
                    mMapView.mapView.h();
                }
            } catch (Exception e) {
                // Errors from the map view are ignored.
            }
        }
    }


    @Override
    public void onMapResized() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
    }


    // BaseActivity's onCreate is final and runs initViews inside itself, so the bundle field
    // stays null, as it already was when initView read it.
    @Override
    public void setupListeners() {
    }

    /**
     * The bindings wire these three views to this method, but the switch has no cases, so the
     * clicks have no effect.
     */
    @OnClick({R.id.zoom_in, R.id.zoom_out, R.id.fab_layers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }
}
