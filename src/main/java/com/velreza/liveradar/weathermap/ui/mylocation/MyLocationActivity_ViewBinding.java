/*
 * Butter Knife binding for MyLocationActivity. The constructor looks up each view by id, casts it
 * into the activity's field, and attaches click listeners to the add button and to the on/off row.
 * It keeps those two views so that unbind can remove their listeners. unbind nulls every bound
 * field, may run only once, and throws on a second call.
 */
package com.velreza.liveradar.weathermap.ui.mylocation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import locations.ViewClickListener;

import butterknife.internal.Utils;

public class MyLocationActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public MyLocationActivity target;

    public View addLocationView;

    public View onOffView;

    @UiThread
    public MyLocationActivity_ViewBinding(MyLocationActivity myLocationActivity, View view) {
        this.target = myLocationActivity;
        myLocationActivity.rvMyLocation = Utils.castView(view.findViewById(R.id.rv_my_location), R.id.rv_my_location, "field 'rvMyLocation'", RecyclerView.class);
        myLocationActivity.toolbarMyLocation = Utils.castView(view.findViewById(R.id.toolbar_my_location), R.id.toolbar_my_location, "field 'toolbarMyLocation'", Toolbar.class);
        // Held in a local so that the same view is cast into the field, stored for unbinding and
        // given its listener.
        View addLocationButton = view.findViewById(R.id.btn_add_my_location);
        myLocationActivity.btnAddMyLocation = Utils.castView(addLocationButton, R.id.btn_add_my_location, "field 'btnAddMyLocation'", FrameLayout.class);
        this.addLocationView = addLocationButton;
        addLocationButton.setOnClickListener(new ViewClickListener(myLocationActivity, 0));
        myLocationActivity.llBannerMyLocation = Utils.castView(view.findViewById(R.id.ll_banner_my_location), R.id.ll_banner_my_location, "field 'llBannerMyLocation'", ViewGroup.class);
        myLocationActivity.swEnableCurrentLocation = Utils.castView(view.findViewById(R.id.sw_enable_current_location), R.id.sw_enable_current_location, "field 'swEnableCurrentLocation'", Switch.class);
        // The on/off row has no activity field; it is kept only here so its listener can be
        // cleared in unbind.
        View onOffButton = view.findViewById(R.id.on_off_current_location);
        this.onOffView = onOffButton;
        onOffButton.setOnClickListener(new ViewClickListener(myLocationActivity, 1));
    }

    @Override
    public final void unbind() {
        MyLocationActivity myLocationActivity = this.target;
        if (myLocationActivity != null) {
            this.target = null;
            myLocationActivity.rvMyLocation = null;
            myLocationActivity.toolbarMyLocation = null;
            myLocationActivity.btnAddMyLocation = null;
            myLocationActivity.llBannerMyLocation = null;
            myLocationActivity.swEnableCurrentLocation = null;
            this.addLocationView.setOnClickListener((View.OnClickListener) null);
            this.addLocationView = null;
            this.onOffView.setOnClickListener((View.OnClickListener) null);
            this.onOffView = null;
            return;
        }
        // Reached only when an earlier unbind has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
