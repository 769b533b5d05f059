package com.velreza.liveradar.weathermap.ui.details.aqi;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ViewBindingUtils;

import compat.FirebaseInstanceHolder;

public class QualityAdapter$QualityHolder_ViewBinding implements Unbinder {
    public QualityAdapter$QualityHolder target;

    @UiThread
    public QualityAdapter$QualityHolder_ViewBinding(QualityAdapter$QualityHolder target, View view) {
        this.target = target;
        View view2 = ViewBindingUtils.findRequiredView(view, "field 'tvPollIndex'", 2131297561);
        target.tvPollIndex = ViewBindingUtils.castView(view2, 2131297561, "field 'tvPollIndex'", TextView.class);
        View view3 = ViewBindingUtils.findRequiredView(view, "field 'tvTitlePollIndex'", 2131297688);
        target.tvTitlePollIndex = ViewBindingUtils.castView(view3, 2131297688, "field 'tvTitlePollIndex'", TextView.class);
        View view4 = ViewBindingUtils.findRequiredView(view, "field 'viewPollIndex'", 2131297780);
        target.viewPollIndex = ViewBindingUtils.castView(view4, 2131297780, "field 'viewPollIndex'", RelativeLayout.class);
        // Colours are resolved once from the item view's context. unbind leaves these int fields
        // unchanged.
        Context context = view.getContext();
        target.colorOrange = FirebaseInstanceHolder.getColor(context, 2131034997);
        target.colorWhite = FirebaseInstanceHolder.getColor(context, 2131035099);
    }

    @Override
    public final void unbind() {
        QualityAdapter$QualityHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target first makes a repeated unbind throw instead of clearing twice.
        this.target = null;
        target.tvPollIndex = null;
        target.tvTitlePollIndex = null;
        target.viewPollIndex = null;
    }
}
