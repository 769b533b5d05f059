/*
 * The constructor looks up one required view and casts it to LinearLayout. findRequiredView and
 * castView throw IllegalStateException naming the field if the id is missing or the view has
 * another type. Nothing is assigned to the holder.
 */
package com.velreza.liveradar.weathermap.ui.details.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class DetailsItemTopAdapter$DailyDetailsHolder_ViewBinding implements Unbinder {
    @UiThread
    public DetailsItemTopAdapter$DailyDetailsHolder_ViewBinding(DetailsItemTopAdapter$DailyDetailsHolder holder, View view) {
        View view2 = Utils.findRequiredView(view, 2131297763, "field 'viewItemDaily'");
        LinearLayout viewItemDaily = Utils.castView(view2, 2131297763, "field 'viewItemDaily'", LinearLayout.class);
        // This binding always fails with a NullPointerException.
        throw null;
    }

    @Override
    public final void unbind() {
        // No target is kept here, so unbind has nothing to clear and throws on every call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
