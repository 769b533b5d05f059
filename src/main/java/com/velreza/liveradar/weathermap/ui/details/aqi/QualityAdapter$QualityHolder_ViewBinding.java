/*
 * Binds the pollutant cell's three views and two colours to the holder, then clears the views on
 * unbind. The colours are fetched once through FirebaseInstanceHolder.getColor with the item
 * view's context, so they are plain ints fixed for the holder's life. unbind can run only once,
 * and it leaves the colour ints as they are.
 */
package com.velreza.liveradar.weathermap.ui.details.aqi;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import compat.FirebaseInstanceHolder;

public class QualityAdapter$QualityHolder_ViewBinding implements Unbinder {
    public QualityAdapter$QualityHolder target;

    @UiThread
    public QualityAdapter$QualityHolder_ViewBinding(QualityAdapter$QualityHolder target, View view) {
        this.target = target;
        // A missing id or a view of another class throws IllegalStateException naming the field.
        View view2 = Utils.findRequiredView(view, R.id.tvPollIndex, "field 'tvPollIndex'");
        target.tvPollIndex = Utils.castView(view2, R.id.tvPollIndex, "field 'tvPollIndex'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.tvTitlePollIndex, "field 'tvTitlePollIndex'");
        target.tvTitlePollIndex = Utils.castView(view3, R.id.tvTitlePollIndex, "field 'tvTitlePollIndex'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.viewPollIndex, "field 'viewPollIndex'");
        target.viewPollIndex = Utils.castView(view4, R.id.viewPollIndex, "field 'viewPollIndex'", RelativeLayout.class);
        Context context = view.getContext();
        // Both colour ints must be set before bindItem runs, because bindItem applies one of them
        // to every cell.
        target.colorOrange = FirebaseInstanceHolder.getColor(context, R.color.orange_aqi);
        target.colorWhite = FirebaseInstanceHolder.getColor(context, R.color.white_text);
    }

    @Override
    public final void unbind() {
        QualityAdapter$QualityHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so any repeat call hits the guard and throws.
        this.target = null;
        target.tvPollIndex = null;
        target.tvTitlePollIndex = null;
        target.viewPollIndex = null;
    }
}
