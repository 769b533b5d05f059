/*
 * Looks up the required viewPremium view in the given layout by its resource id and casts it to
 * NestedScrollView. ButterKnife's Utils throws IllegalStateException when that view is missing or
 * has another type. unbind always throws IllegalStateException.
 */
package com.velreza.liveradar.weathermap.ui.premium.views;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class PremiumInAppView_ViewBinding implements Unbinder {
    @UiThread
    public PremiumInAppView_ViewBinding(PremiumInAppView premiumInAppView, View view) {
        NestedScrollView viewPremium = Utils.castView(Utils.findRequiredView(view, 2131297759, "field 'viewPremium'"), 2131297759, "field 'viewPremium'", NestedScrollView.class);
        // The target view has no field to receive the bound view.
        throw null;
    }

    @Override
    public final void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
