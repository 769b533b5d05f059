/*
 * Puts the views of a HomeRadar layout into its bound fields and sends clicks from five views to
 * its onViewClicked, then undoes this on unbind. The constructor looks each view up once and
 * throws if a required id is missing or has the wrong type. The clickable views are also kept in
 * this object's own fields so unbind can remove their listeners. unbind can run only once; a
 * second call throws because target is already null.
 */
package com.velreza.liveradar.weathermap.ui.maps.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;

public class HomeRadar_ViewBinding implements Unbinder {
  public HomeRadar target;

  /**
   * Kept here, apart from target, so unbind can still reach these views after it has cleared the
   * target's fields.
   */
  public View btnExpandView;
  public View frPanelRadarView;
  public View btnLayerHomeView;
  public View btnPremiumView;
  public View btnMyLocationView;

  @UiThread
  public HomeRadar_ViewBinding(final HomeRadar target, View source) {
    this.target = target;

    target.frRadarHome = Utils.findRequiredViewAsType(source, R.id.fr_radar_home, "field 'frRadarHome'", FrameLayout.class);
    target.spRadar = Utils.findRequiredViewAsType(source, R.id.sp_radar, "field 'spRadar'", AppCompatSpinner.class);
    target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);
    target.rlMainButton = Utils.findRequiredViewAsType(source, R.id.rl_main_button, "field 'rlMainButton'", RelativeLayout.class);
    View view;
    // The description names both the field and the handler, so a failed lookup says which binding
    // broke.
    view = Utils.findRequiredView(source, R.id.btn_expand_home, "field 'btnExpand' and method 'onViewClicked'");
    target.btnExpand = Utils.castView(view, R.id.btn_expand_home, "field 'btnExpand'", ImageButton.class);
    btnExpandView = view;
    // DebouncingOnClickListener drops clicks that come before the main thread posts its reset, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fr_panel_radar, "field 'frPanelRadar' and method 'onViewClicked'");
    target.frPanelRadar = Utils.castView(view, R.id.fr_panel_radar, "field 'frPanelRadar'", FrameLayout.class);
    frPanelRadarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.frRadarMenu = Utils.findRequiredViewAsType(source, R.id.fr_radar_menu, "field 'frRadarMenu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_layer_home, "field 'btnLayerHome' and method 'onViewClicked'");
    target.btnLayerHome = Utils.castView(view, R.id.btn_layer_home, "field 'btnLayerHome'", ImageButton.class);
    btnLayerHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_premium_home, "field 'btnPremium' and method 'onViewClicked'");
    target.btnPremium = Utils.castView(view, R.id.btn_premium_home, "field 'btnPremium'", ImageButton.class);
    btnPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressRadar = Utils.findRequiredViewAsType(source, R.id.progress_loading_radar, "field 'progressRadar'", AVLoadingIndicatorView.class);
    // HomeRadar has no field for the my-location button; it is bound only for its click, and this
    // object keeps the only reference.
    view = Utils.findRequiredView(source, R.id.btn_my_location_home, "method 'onViewClicked'");
    btnMyLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRadar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind call throws instead of running the clearing
    // again.
    this.target = null;

    target.spRadar = null;
    target.btnExpand = null;
    target.frPanelRadar = null;
    target.frRadarMenu = null;
    target.btnLayerHome = null;
    target.btnPremium = null;

    // Each anonymous listener captured target, so removing it stops these views from holding a
    // reference to the HomeRadar.
    btnExpandView.setOnClickListener(null);
    btnExpandView = null;
    frPanelRadarView.setOnClickListener(null);
    frPanelRadarView = null;
    btnLayerHomeView.setOnClickListener(null);
    btnLayerHomeView = null;
    btnPremiumView.setOnClickListener(null);
    btnPremiumView = null;
    btnMyLocationView.setOnClickListener(null);
    btnMyLocationView = null;
  }
}
