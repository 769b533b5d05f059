/*
 * Binds a radar screen's layout to RadarFragment and wires its click handling. The constructor
 * finds each required view by id in `source`, casts it to the field type where a field exists, and
 * stores it in the fragment. For every clickable view it also keeps the raw view in a field here
 * and attaches a RadarFragmentClickListener. That listener carries the fragment and an integer
 * code from 0 to 11, distinct per view. `unbind` reverses this exactly once: it nulls the
 * fragment's fields and detaches every listener, and a second call throws IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.maps.home;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;

import radarclick.RadarFragmentClickListener;

import butterknife.internal.Utils;

public class RadarFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in `unbind`; a null value is how `unbind` knows the
   * bindings are already cleared.
   */
  public RadarFragment target;

  /**
   * Each `...View` field holds a view that got a click listener, so `unbind` can detach it without
   * reading the fragment's fields, which it has just nulled.
   */
  public View btnExpandView;

  public View frPanelRadarView;

  public View btnLayerHomeView;

  public View btnPremiumView;

  public View ivStormsView;

  public View ivQuakeView;

  public View ivWildFireView;

  public View frPremiumRadarView;

  public View btnCloseRadarView;

  /**
   * Holds `btnMyLocationRadar`, which has no field in the fragment; only its click listener is
   * wired.
   */
  public View firstClickView;

  /**
   * Holds `btnPremiumRadarLock`, likewise bound only for its click listener.
   */
  public View secondClickView;

  /**
   * Holds `btnMoveLocation`, likewise bound only for its click listener.
   */
  public View moveLocationView;

  /**
   * Must run on the UI thread. `findRequiredView` fails fast when an id is absent from `source`,
   * and its description string only feeds that error message. Binding therefore stops at the first
   * missing view, leaving earlier fields already set.
   */
  @UiThread
  public RadarFragment_ViewBinding(RadarFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnExpand, "field 'btnExpand' and method 'onViewClicked'");
    target.btnExpand = Utils.castView(view, R.id.btnExpand, "field 'btnExpand'", ImageButton.class);
    btnExpandView = view;
    // Code 3 tells the shared listener class that the click came from `btnExpand`; each clickable
    // view below gets its own code, with 0 to 2 used for the three field-less views at the end.
    view.setOnClickListener(new RadarFragmentClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.frPanelRadar, "field 'frPanelRadar' and method 'onViewClicked'");
    target.frPanelRadar = Utils.castView(view, R.id.frPanelRadar, "field 'frPanelRadar'", FrameLayout.class);
    frPanelRadarView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 4));
    // `frRadarMenu` is assigned to the fragment but gets no listener, so no raw reference is kept
    // here.
    target.frRadarMenu = Utils.castView(Utils.findRequiredView(source, R.id.frRadarMenu, "field 'frRadarMenu'"), R.id.frRadarMenu, "field 'frRadarMenu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnLayerHome, "field 'btnLayerHome' and method 'onViewClicked'");
    target.btnLayerHome = Utils.castView(view, R.id.btnLayerHome, "field 'btnLayerHome'", ImageButton.class);
    btnLayerHomeView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 5));
    view = Utils.findRequiredView(source, R.id.btnPremium, "field 'btnPremium' and method 'onViewClicked'");
    target.btnPremium = Utils.castView(view, R.id.btnPremium, "field 'btnPremium'", ImageButton.class);
    btnPremiumView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 6));
    target.progressRadar = Utils.castView(Utils.findRequiredView(source, R.id.progressRadar, "field 'progressRadar'"), R.id.progressRadar, "field 'progressRadar'", AVLoadingIndicatorView.class);
    target.ivLegendLayer = Utils.castView(Utils.findRequiredView(source, R.id.ivLegendLayer, "field 'ivLegendLayer'"), R.id.ivLegendLayer, "field 'ivLegendLayer'", ImageView.class);
    target.frAnimationView = Utils.castView(Utils.findRequiredView(source, R.id.frAnimationView, "field 'frAnimationView'"), R.id.frAnimationView, "field 'frAnimationView'", FrameLayout.class);
    // The description names `onShowStorms`, but the actual handler is the listener built with code
    // 7.
    view = Utils.findRequiredView(source, R.id.ivStorms, "field 'ivStorms' and method 'onShowStorms'");
    target.ivStorms = Utils.castView(view, R.id.ivStorms, "field 'ivStorms'", ImageView.class);
    ivStormsView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 7));
    view = Utils.findRequiredView(source, R.id.ivQuake, "field 'ivQuake' and method 'onShowQuake'");
    target.ivQuake = Utils.castView(view, R.id.ivQuake, "field 'ivQuake'", ImageView.class);
    ivQuakeView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 8));
    view = Utils.findRequiredView(source, R.id.ivWildFire, "field 'ivWildFire' and method 'onShowWildFire'");
    target.ivWildFire = Utils.castView(view, R.id.ivWildFire, "field 'ivWildFire'", ImageView.class);
    ivWildFireView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 9));
    target.viewPoint = Utils.castView(Utils.findRequiredView(source, R.id.viewPoint, "field 'viewPoint'"), R.id.viewPoint, "field 'viewPoint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frPremiumRadar, "field 'frPremiumRadar' and method 'onViewClicked'");
    // `frPremiumRadar` is stored without a cast, so any view type with this id is accepted.
    target.frPremiumRadar = view;
    frPremiumRadarView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 10));
    view = Utils.findRequiredView(source, R.id.btnCloseRadar, "field 'btnCloseRadar' and method 'onViewClicked'");
    target.btnCloseRadar = Utils.castView(view, R.id.btnCloseRadar, "field 'btnCloseRadar'", ImageButton.class);
    btnCloseRadarView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 11));
    // No cast is done here because nothing is assigned to the fragment; the view only needs to
    // support click listeners.
    view = Utils.findRequiredView(source, R.id.btnMyLocationRadar, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.btnPremiumRadarLock, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.btnMoveLocation, "method 'onMoveLocation'");
    moveLocationView = view;
    view.setOnClickListener(new RadarFragmentClickListener(target, 2));
  }

  @Override
  public final void unbind() {
    // The target is copied to a local before the null check so the field can be cleared right away
    // while the local is used for the rest of the method.
    RadarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's view references lets the view tree be released even if the fragment
    // outlives its view.
    target.btnExpand = null;
    target.frPanelRadar = null;
    target.frRadarMenu = null;
    target.btnLayerHome = null;
    target.btnPremium = null;
    target.progressRadar = null;
    target.ivLegendLayer = null;
    target.frAnimationView = null;
    target.ivStorms = null;
    target.ivQuake = null;
    target.ivWildFire = null;
    target.viewPoint = null;
    target.frPremiumRadar = null;
    target.btnCloseRadar = null;

    // These fields are never null after the constructor, since `findRequiredView` either returns a
    // view or fails. Each listener is removed before the reference is dropped.
    btnExpandView.setOnClickListener(null);
    btnExpandView = null;
    frPanelRadarView.setOnClickListener(null);
    frPanelRadarView = null;
    btnLayerHomeView.setOnClickListener(null);
    btnLayerHomeView = null;
    btnPremiumView.setOnClickListener(null);
    btnPremiumView = null;
    ivStormsView.setOnClickListener(null);
    ivStormsView = null;
    ivQuakeView.setOnClickListener(null);
    ivQuakeView = null;
    ivWildFireView.setOnClickListener(null);
    ivWildFireView = null;
    frPremiumRadarView.setOnClickListener(null);
    frPremiumRadarView = null;
    btnCloseRadarView.setOnClickListener(null);
    btnCloseRadarView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    moveLocationView.setOnClickListener(null);
    moveLocationView = null;
  }
}
