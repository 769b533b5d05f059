/*
 * Fills the four view fields of RadarAdapter$RadarHolder by looking up each id in the row view and
 * casting it to the field's type. No listeners are set here, since the holder's `bindData`
 * attaches them per position. `unbind` nulls the fields once, and a second call throws
 * IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.maps.home.adapter;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class RadarAdapter$RadarHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by `unbind`; a null value marks the bindings as already cleared.
   */
  public RadarAdapter$RadarHolder target;

  @UiThread
  public RadarAdapter$RadarHolder_ViewBinding(RadarAdapter$RadarHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type fails here, before the holder is used.
    target.ivRadarType = Utils.castView(Utils.findRequiredView(source, R.id.ivRadarType, "field 'ivRadarType'"), R.id.ivRadarType, "field 'ivRadarType'", ImageView.class);
    target.tvRadarType = Utils.castView(Utils.findRequiredView(source, R.id.tvRadarType, "field 'tvRadarType'"), R.id.tvRadarType, "field 'tvRadarType'", TextView.class);
    target.btnRadarType = Utils.castView(Utils.findRequiredView(source, R.id.btnRadarType, "field 'btnRadarType'"), R.id.btnRadarType, "field 'btnRadarType'", RelativeLayout.class);
    target.rlUnlockPro = Utils.castView(Utils.findRequiredView(source, R.id.rlUnlockPro, "field 'rlUnlockPro'"), R.id.rlUnlockPro, "field 'rlUnlockPro'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    // The target is read into a local so the field is cleared before the holder's views are
    // released.
    RadarAdapter$RadarHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRadarType = null;
    target.tvRadarType = null;
    target.btnRadarType = null;
    target.rlUnlockPro = null;
  }
}
