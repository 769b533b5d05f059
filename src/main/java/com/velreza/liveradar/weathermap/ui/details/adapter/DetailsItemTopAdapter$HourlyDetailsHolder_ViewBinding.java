/*
 * The constructor looks up one required view and casts it to RelativeLayout. A missing id or a
 * different view type makes findRequiredView or castView throw IllegalStateException naming the
 * field. The result is never assigned to the holder.
 */
package com.velreza.liveradar.weathermap.ui.details.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DetailsItemTopAdapter$HourlyDetailsHolder_ViewBinding implements Unbinder {

    @UiThread
    public DetailsItemTopAdapter$HourlyDetailsHolder_ViewBinding(DetailsItemTopAdapter$HourlyDetailsHolder holder, View view) {
        View view2 = Utils.findRequiredView(view, 2131297765, "field 'viewItemHourly'");
        RelativeLayout viewItemHourly = Utils.castView(view2, 2131297765, "field 'viewItemHourly'", RelativeLayout.class);
        // This binding always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final void unbind() {
        // With no stored target there is nothing to release, so every call throws.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
