/*
 * Hosts a Google MapView inside a FrameLayout and keeps one animated weather overlay on top of it.
 * The overlay is rebuilt whenever the layer changes, and opacity, animation and zoom limit are
 * applied again after camera moves. The map arrives through onMapReady and is cached in a static
 * field shared by every instance. onAttachedToWindow then hands this view, its context and that
 * map to the OverlayManager singleton before building the overlay, so initOverlay depends on that
 * wiring. Overlay progress events come back through the OverlayListener methods and are forwarded
 * to the MapViewCallback, and detaching tears down the overlay, the map listener and the map view
 * in turn.
 */
package com.velreza.liveradar.weathermap.radar.libs.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.weather.radar.core.data.events.MapEvent;
import app.weather.radar.core.data.events.MapEventType;
import com.velreza.liveradar.weathermap.data.local.prefs.AppPreferences;
import app.weather.radar.core.maps.overlay.AnimationController;
import app.weather.radar.core.maps.overlay.OverlayListener;
import app.weather.radar.core.maps.overlay.OverlayLoadTask;
import app.weather.radar.core.maps.overlay.OverlayManager;
import app.weather.radar.core.maps.overlay.callback.MapViewCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

public class  WMapView extends FrameLayout implements GoogleMap.OnCameraChangeListener, OverlayListener, OnMapReadyCallback {
    public static final String TAG = WMapView.class.getSimpleName();

    /**
     * Static, so a map cached by one instance is visible to every other instance and outlives the
     * view that received it.
     */
    public static GoogleMap googleMap;

    public MapViewCallback listener;
    public AnimationController overlay;
    public MapView mapView;

    /**
     * Layer names; init replaces both with a saved non-empty name, and changing either through its
     * setter rebuilds the overlay.
     */
    public String alertLayer = "overlaynone";
    public String weatherLayer = "radar";
    /**
     * Overlay opacity as a fraction from 0 to 1, derived from a 0-255 int; see setTransparency.
     */
    public float transparency = 0.0f;
    public boolean animating;
    public Context context;

    public WMapView(Context context) {
        super(context);
        init();
    }

    public WMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public WMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // The stored value is on a 0-255 scale with 127 as default, so the default gives 127/255,
        // just under half.
        int transparency = AppPreferences.getInstance().getInt("map_opacity", context, 127);
        this.transparency = transparency / 255.0f;

        mapView = new MapView(getContext());
        // request the map asynchronously, this view receives the ready callback
        mapView.a(this);
        String lastWeatherLayer = AppPreferences.getInstance().getString("RADAR_ACCU_WEATHER", getContext(), "");
        if (lastWeatherLayer.length() > 0) {
            weatherLayer =lastWeatherLayer;
            alertLayer = lastWeatherLayer;
        }
        addView(mapView);
    }

    public final void initOverlay() {
        AdsTestUtils.logs("SamDebugMaps initOverlay: ");
        // Any previous controller is removed first so that only one overlay stays on the map.
        if (overlay != null)
            overlay.remove();
        OverlayManager factory = OverlayManager.getInstance();
        if (factory != null) {
            String layer = weatherLayer;
            AdsTestUtils.logs("SamDebugMaps overlayForBaseLayer: " + layer);
            // The controller takes the manager's listener, which onAttachedToWindow sets to this
            // view just before it calls here.
            AnimationController newOverlay = new AnimationController(factory.listener);
            newOverlay.baseLayer = layer;
            newOverlay.layerName = layer;
            newOverlay.layerInfo = null;
            newOverlay.loader = new OverlayLoadTask(newOverlay, layer);
            // A Handler built without a Looper posts to the current thread's queue, so the load
            // runs after this method returns, and updateOverlay below sees a controller whose
            // loader has not run yet.
            new Handler().post(newOverlay.loader);
            overlay = newOverlay;
        }
        updateOverlay();
    }

    public final void updateOverlay() {
        // Called after each rebuild and camera change, so the zoom limit and animation flag are
        // reset every time; refresh is skipped until a frame has been loaded.
        if (overlay != null) {
            overlay.zoomLimit = 8;
            overlay.animating =animating;
            if (overlay.currentOverlay != null)
                overlay.refresh();
            // apply the current transparency
            overlay.setTransparency(transparency);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A disabled view consumes no touch, and any exception thrown while dispatching is
        // swallowed and reported as not handled.
        try {
            return isEnabled() && super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Registers a callback that caches the map and posts EVENT_MAPS, then returns the static field
     * as it stands, which is null if no map has been cached yet; registration errors are ignored.
     */
    public GoogleMap getMap() {
        try {
            if (this.mapView != null) {
                this.mapView.a(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        WMapView.googleMap = googleMap;
                        // Fire maps is done
                        org.greenrobot.eventbus.EventBus.getDefault().post(new MapEvent(MapEventType.EVENT_MAPS));
                    }
                });
            }
        } catch (Exception e) {
        }

        return googleMap;
    }

    /**
     * Converts the stored fraction back to 0-255 by truncation; a fraction of 1.0 gives 255.
     */
    public int getTransparency() {
        return (int) (this.transparency * 255.0f);
    }

    // OnMapReadyCallback: called when the map is ready, from MapView
    @Override
    public void onMapReady(GoogleMap googleMap) {
        //  Fire maps is done, Event Bus
        if (googleMap != null) {
            WMapView.googleMap = googleMap;
            org.greenrobot.eventbus.EventBus.getDefault().post(new MapEvent(MapEventType.EVENT_MAPS));
            // A view already on its window was wired to the map cached then (none, or the map of
            // a view since destroyed), so it is wired again, to its own map.
            if (isAttachedToWindow()) {
                onAttachedToWindow();
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Wiring happens only if a map is already cached; a view attached before its ready
        // callback is wired by onMapReady.
        if (WMapView.googleMap !=null){
            AdsTestUtils.logs("SamDebugMaps onMapAvailable: ");
            GoogleMap googleMap = WMapView.googleMap;
            if (googleMap != null) {
                googleMap.a(this);
                // These map calls can throw RemoteException, which is rethrown as the unchecked
                // RuntimeRemoteException.
                try {
                    googleMap.a.c(false);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                googleMap.c().b(false);

                // The caller's callback hears about readiness before the overlay is built.
                MapViewCallback mcb;
                if ((mcb = listener) != null) {
                    mcb.onMapReady();
                }

                OverlayManager fa = OverlayManager.getInstance();
                Context context = this.context;
                if (context != null) {
                    // Weak references let the singleton reach the context and the map without
                    // keeping them alive.
                    fa.contextRef = new WeakReference<>(context);
                    fa.mapRef = new WeakReference<>(googleMap);
                    fa.listener = this;
                    new ArrayList<>(Arrays.asList(new String[]{"radar", "satellite"}));
                }

                initOverlay();
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Each teardown step has its own try, so a failure in one does not skip the rest.
        super.onDetachedFromWindow();
        if (overlay != null) {
            try {
                overlay.remove();
            } catch (Exception e) {
            }
        }
        if (googleMap != null) {
            try {
                // free map listener
                googleMap.a((GoogleMap.OnCameraChangeListener) null);
            } catch (Exception e) {
            }
        }
        if (mapView != null) {
            try {
                // destroy map view
                s7.g_2 lifecycleHelper = mapView.b_4;
                com.google.android.gms.dynamic.LifecycleDelegate delegate = lifecycleHelper.a;
                if (delegate != null) {
                    delegate.onDestroy();
                } else {
                    lifecycleHelper.a(1);
                }
                // Cleared only when destruction did not throw; otherwise the reference stays.
                mapView = null;
            } catch (Exception e) {
            }
        }
        // Removing the child views drops the map view from this layout.
        removeAllViews();
    }

    public void setAlertLayer(String alert) {
        // Rebuilds only on a real change; a null argument throws NullPointerException from equals.
        if (!alert.equals(alertLayer)) {
            alertLayer = alert;
            initOverlay();
        }
    }

    /**
     * The flag is kept even when no overlay exists, so updateOverlay can copy it onto the next
     * controller.
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
        if (overlay != null) {
            try {
                overlay.animating = animating;
                if (overlay.currentOverlay != null)
                    overlay.refresh();
            } catch (Exception e) {
            }
        }
    }

    // CameraChange
    @Override
    public void a(CameraPosition position) {
        // update overlay after camera change
        try {
            // Refreshes the animated frame only when a frame is loaded and no load task is
            // pending, then applies the settings again; any exception during the camera update is
            // swallowed.
            if (WMapView.googleMap != null && position != null) {
                if (overlay != null) {
                    if (overlay.animating && overlay.currentOverlay  != null
                            &&overlay.loadTask == null) {

                        overlay.refresh();
                    }
                    updateOverlay();
                }
                AppPreferences.getInstance().getInt("map_zoom", context, (int) position.zoom);
            }
        } catch (Exception e) {
        }
    }

    public void setListener(MapViewCallback listener) {
        this.listener = listener;
    }

    public void setMapViewVisibility(int visibility) {
        try {
            // Any exception is ignored, for instance when mapView was set to null on detach.
            mapView.setVisibility(visibility);
        } catch (Exception e) {
        }
        // Invisible shows a near-white background, rgb(250,250,250), in place of the map; any
        // other value sets color 0, which is fully transparent.
        if (visibility == View.INVISIBLE) {
            setBackgroundColor(Color.rgb(250, 250, 250));
        } else {
            setBackgroundColor(0);
        }
    }

    public void setTransparency(int transparency) {
        // Scales 0-255 to a fraction: 51 becomes 0.2.
        float alpha = transparency / 255.0f;
        this.transparency = alpha;
        if (overlay != null) {
            overlay.setTransparency(alpha);
        }
    }

    public void setWeatherLayer(String layer) {
        // Same change check as setAlertLayer; initOverlay reads the new name for both the base
        // layer and the layer name.
        if (!layer.equals(weatherLayer)) {
            weatherLayer = layer;
            initOverlay();
        }
    }

    @Override
    public void onDateChanged(Calendar newDate) {
        MapViewCallback mcb;
        if ((mcb = listener) != null) {
            mcb.onDateChanged(newDate);
        }
    }

    @Override
    public void onFrameProgress(int cur, int total) {
        MapViewCallback mcb = listener;
        if (mcb == null) {
            return;
        }

        // Reaching the last frame ends the animation: 10 of 10 calls onAnimationFinished, while 3
        // of 10 calls onFrameChanged(3).
        if (cur == total) {
            mcb.onAnimationFinished();
        } else {
            mcb.onFrameChanged(cur);
        }
    }

    @Override
    public void onOverlayLoaded(String path) {
        MapViewCallback mcb;
        if ((mcb = listener) != null) {
            mcb.onOverlayLoaded();
        }
    }

}
