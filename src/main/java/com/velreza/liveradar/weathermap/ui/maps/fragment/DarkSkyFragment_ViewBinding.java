/*
 * Fills the fragment's WebView, loading indicator and no-data frame from the layout by id. unbind
 * sets all three back to null, which is why the fragment checks them for null before use.
 */
package com.velreza.liveradar.weathermap.ui.maps.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class DarkSkyFragment_ViewBinding implements Unbinder {

    public DarkSkyFragment target;

    @UiThread
    public DarkSkyFragment_ViewBinding(DarkSkyFragment target, View source) {
        this.target = target;
        target.wwDarkSky = Utils.findRequiredViewAsType(source, R.id.ww_dark_sky, "field 'wwDarkSky'", WebView.class);
        // The indicator must be an AVLoadingIndicatorView; any other type under this id fails the
        // lookup.
        target.progressRadar = Utils.findRequiredViewAsType(source, R.id.progress_loading_radar, "field 'progressRadar'", AVLoadingIndicatorView.class);
        target.frNoData = Utils.findRequiredViewAsType(source, R.id.fr_no_data, "field 'frNoData'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DarkSkyFragment target = this.target;
        // Throws when the bindings have already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.wwDarkSky = null;
        target.progressRadar = null;
        target.frNoData = null;
    }
}
