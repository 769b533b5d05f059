/*
 * Binds the map activity's view fields from a root view and routes clicks on three views to the
 * activity's onViewClicked. The constructor looks up each id with ButterKnife's required lookups,
 * which throw if a view is missing or has the wrong type. The three clickable views are kept in
 * fields so unbind can remove their listeners later. unbind clears the target reference, nulls
 * only the map view and map container on the activity, and detaches the three listeners. A second
 * call to unbind throws.
 */
package com.velreza.liveradar.weathermap.radar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.radar.libs.maps.WMapView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccuWeatherMapsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public AccuWeatherMapsActivity target;

  /**
   * Kept, like the two fields below, only so unbind can detach the click listener.
   */
  public View zoomInView;

  public View zoomOutView;

  public View fabLayersView;

  @UiThread
  public AccuWeatherMapsActivity_ViewBinding(final AccuWeatherMapsActivity target, View source) {
    this.target = target;

    View view;
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapView'", WMapView.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", RelativeLayout.class);
    target.legend = Utils.findRequiredViewAsType(source, R.id.legend, "field 'legend'", ImageView.class);
    target.animation = Utils.findRequiredViewAsType(source, R.id.animation, "field 'animation'", ImageView.class);
    target.animationDivider = Utils.findRequiredViewAsType(source, R.id.animation_divider, "field 'animationDivider'", ImageView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
    target.resize = Utils.findRequiredViewAsType(source, R.id.resize, "field 'resize'", ImageView.class);
    target.controlBar = Utils.findRequiredViewAsType(source, R.id.control_bar, "field 'controlBar'", RelativeLayout.class);
    // The view is found once and then cast, so the same View instance is stored in the field, kept
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.zoom_in, "field 'zoomIn' and method 'onViewClicked'");
    target.zoomIn = Utils.castView(view, R.id.zoom_in, "field 'zoomIn'", ImageView.class);
    zoomInView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zoomHbar = Utils.findRequiredViewAsType(source, R.id.zoom_hbar, "field 'zoomHbar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zoom_out, "field 'zoomOut' and method 'onViewClicked'");
    target.zoomOut = Utils.castView(view, R.id.zoom_out, "field 'zoomOut'", ImageView.class);
    zoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zoomBar = Utils.findRequiredViewAsType(source, R.id.zoom_bar, "field 'zoomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fab_layers, "field 'fabLayers' and method 'onViewClicked'");
    target.fabLayers = Utils.castView(view, R.id.fab_layers, "field 'fabLayers'", FloatingActionButton.class);
    fabLayersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.animationProgressBar = Utils.findRequiredViewAsType(source, R.id.animation_progress_bar, "field 'animationProgressBar'", ProgressBar.class);
    target.animationProgress = Utils.findRequiredViewAsType(source, R.id.animation_progress, "field 'animationProgress'", ImageView.class);
    target.animationProgressContainer = Utils.findRequiredViewAsType(source, R.id.animation_progress_container, "field 'animationProgressContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccuWeatherMapsActivity target = this.target;
    // Guards against double unbind, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two activity fields are cleared. The other bound fields keep their view
    // references.
    target.mMapView = null;
    target.mapContainer = null;

    // The anonymous listeners hold the activity as target, so removing them breaks that reference
    // from the views.
    zoomInView.setOnClickListener(null);
    zoomInView = null;
    zoomOutView.setOnClickListener(null);
    zoomOutView = null;
    fabLayersView.setOnClickListener(null);
    fabLayersView = null;
  }
}
