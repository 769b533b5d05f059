/*
 * Binds the icon set view's RecyclerView from its inflated layout and clears it on unbind. A
 * layout without rv_icon_set, or with another view type under that id, fails at bind time.
 */
package com.velreza.liveradar.weathermap.theme.fragment.iconset;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class IconSetView_ViewBinding implements Unbinder {
    public IconSetView target;

    @UiThread
    public IconSetView_ViewBinding(IconSetView target, View source) {
        this.target = target;

        target.rvIconSet = Utils.castView(Utils.findRequiredView(source, R.id.rv_icon_set, "field 'rvIconSet'"), R.id.rv_icon_set, "field 'rvIconSet'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        IconSetView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvIconSet = null;
    }
}
