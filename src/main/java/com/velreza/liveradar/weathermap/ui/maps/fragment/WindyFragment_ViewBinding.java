/*
 * Fills the three view fields a WindyFragment uses from its inflated layout, and sets them back to
 * null on unbind. The fragment must not use those fields before this constructor runs or after
 * unbind.
 */
package com.velreza.liveradar.weathermap.ui.maps.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;

public class WindyFragment_ViewBinding implements Unbinder {
  public WindyFragment target;

  @UiThread
  public WindyFragment_ViewBinding(WindyFragment target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is of another type, so a
    // layout mismatch fails at bind time.
    target.wwRadar = Utils.findRequiredViewAsType(source, R.id.ww_radar, "field 'wwRadar'", WebView.class);
    target.progressRadar = Utils.findRequiredViewAsType(source, R.id.progress_loading_radar, "field 'progressRadar'", AVLoadingIndicatorView.class);
    target.frNoData = Utils.findRequiredViewAsType(source, R.id.fr_no_data, "field 'frNoData'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WindyFragment target = this.target;
    // unbind works only once, because it nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wwRadar = null;
    target.progressRadar = null;
    target.frNoData = null;
  }
}
