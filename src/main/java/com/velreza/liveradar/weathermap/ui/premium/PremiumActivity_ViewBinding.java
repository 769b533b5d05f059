/*
 * Butter Knife binding for PremiumActivity. The constructor casts the container view into
 * frContainerPremium, and unbind clears that field and the target. A second unbind throws.
 */
package com.velreza.liveradar.weathermap.ui.premium;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class PremiumActivity_ViewBinding implements Unbinder {

    public PremiumActivity target;

    @UiThread
    public PremiumActivity_ViewBinding(PremiumActivity premiumActivity, View view) {
        this.target = premiumActivity;
        premiumActivity.frContainerPremium = Utils.castView(view.findViewById(R.id.fr_container_premium), R.id.fr_container_premium, "field 'frContainerPremium'", FrameLayout.class);
    }

    @Override
    public final void unbind() {
        PremiumActivity premiumActivity = this.target;
        if (premiumActivity != null) {
            this.target = null;
            premiumActivity.frContainerPremium = null;
            return;
        }
        // Thrown only when an earlier unbind has already cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
