/*
 * Looks up the required tvYearlyPrice view in the source layout by its id and casts it to
 * TextView. Utils.findRequiredView and Utils.castView throw IllegalStateException if the id is
 * absent or the view has another type. unbind always throws IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.premium.views;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PremiumFirstView_ViewBinding implements Unbinder {
    @UiThread
    public PremiumFirstView_ViewBinding(PremiumFirstView view, View source) {
        TextView tvYearlyPrice = Utils.castView(Utils.findRequiredView(source, R.id.tvYearlyPrice, "field 'tvYearlyPrice'"), R.id.tvYearlyPrice, "field 'tvYearlyPrice'", TextView.class);
        // The target view has no field to receive the bound view.
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
