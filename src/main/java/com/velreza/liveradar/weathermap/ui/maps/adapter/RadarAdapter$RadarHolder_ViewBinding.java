/*
 * Connects a radar menu row holder to its icon, label, tappable frame and locked overlay, looked
 * up by id in the row view. unbind sets all four back to null.
 */
package com.velreza.liveradar.weathermap.ui.maps.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class RadarAdapter$RadarHolder_ViewBinding implements Unbinder {

    public RadarAdapter.RadarHolder target;

    @UiThread
    public RadarAdapter$RadarHolder_ViewBinding(RadarAdapter.RadarHolder target, View source) {
        this.target = target;
        target.ivRadarType = Utils.findRequiredViewAsType(source, R.id.iv_radar_type, "field 'ivRadarType'", ImageView.class);
        target.tvRadarType = Utils.findRequiredViewAsType(source, R.id.tv_radar_type, "field 'tvRadarType'", TextView.class);
        // The tappable frame and the overlay are both cast to RelativeLayout. A view of another
        // type under these ids makes the lookup fail, and the error message carries the quoted
        // field name.
        target.btnRadarType = Utils.findRequiredViewAsType(source, R.id.fr_radar_type, "field 'btnRadarType'", RelativeLayout.class);
        target.rlUnlockPro = Utils.findRequiredViewAsType(source, R.id.rl_over_pro, "field 'rlUnlockPro'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RadarAdapter.RadarHolder target = this.target;
        // Once the bindings are cleared, any further unbind call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivRadarType = null;
        target.tvRadarType = null;
        target.btnRadarType = null;
        target.rlUnlockPro = null;
    }
}
