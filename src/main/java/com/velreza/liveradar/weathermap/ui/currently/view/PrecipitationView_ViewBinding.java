/*
 * Connects a PrecipitationView to its twelve widgets, and later disconnects it. The constructor
 * looks up each widget in the inflated source view by resource id and stores it in the matching
 * field of the target. unbind clears the same fields so that the target no longer refers to them.
 * The ids here must match the @BindView ids on the target's fields, and unbind can succeed only
 * once per binding.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;

public class PrecipitationView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind and is null afterwards, which is how a repeated unbind is
     * detected.
     */
    public PrecipitationView target;

    @UiThread
    public PrecipitationView_ViewBinding(PrecipitationView target, View source) {
        this.target = target;

        target.tvPrecipitationNumberFirst = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_number_first, "field 'tvPrecipitationNumberFirst'"), R.id.tv_precipitation_number_first, "field 'tvPrecipitationNumberFirst'", TextView.class);
        target.ivPrecipitationFirst = Utils.castView(Utils.findRequiredView(source, R.id.iv_precipitation_first, "field 'ivPrecipitationFirst'"), R.id.iv_precipitation_first, "field 'ivPrecipitationFirst'", ImageView.class);
        target.tvPrecipitationFirst = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_first, "field 'tvPrecipitationFirst'"), R.id.tv_precipitation_first, "field 'tvPrecipitationFirst'", TextView.class);
        target.tvPrecipitationNumberSecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_number_second, "field 'tvPrecipitationNumberSecond'"), R.id.tv_precipitation_number_second, "field 'tvPrecipitationNumberSecond'", TextView.class);
        target.ivPrecipitationSecond = Utils.castView(Utils.findRequiredView(source, R.id.iv_precipitation_second, "field 'ivPrecipitationSecond'"), R.id.iv_precipitation_second, "field 'ivPrecipitationSecond'", ImageView.class);
        target.tvPrecipitationSecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_second, "field 'tvPrecipitationSecond'"), R.id.tv_precipitation_second, "field 'tvPrecipitationSecond'", TextView.class);
        target.tvPrecipitationNumberThird = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_number_third, "field 'tvPrecipitationNumberThird'"), R.id.tv_precipitation_number_third, "field 'tvPrecipitationNumberThird'", TextView.class);
        target.ivPrecipitationThird = Utils.castView(Utils.findRequiredView(source, R.id.iv_precipitation_third, "field 'ivPrecipitationThird'"), R.id.iv_precipitation_third, "field 'ivPrecipitationThird'", ImageView.class);
        target.tvPrecipitationThird = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_third, "field 'tvPrecipitationThird'"), R.id.tv_precipitation_third, "field 'tvPrecipitationThird'", TextView.class);
        target.tvPrecipitationNumberFour = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_number_four, "field 'tvPrecipitationNumberFour'"), R.id.tv_precipitation_number_four, "field 'tvPrecipitationNumberFour'", TextView.class);
        target.ivPrecipitationFour = Utils.castView(Utils.findRequiredView(source, R.id.iv_precipitation_four, "field 'ivPrecipitationFour'"), R.id.iv_precipitation_four, "field 'ivPrecipitationFour'", ImageView.class);
        target.tvPrecipitationFour = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_four, "field 'tvPrecipitationFour'"), R.id.tv_precipitation_four, "field 'tvPrecipitationFour'", TextView.class);
    }

    @Override
    public final void unbind() {
        PrecipitationView target = this.target;
        // The target reference is cleared before its fields, so a second unbind call throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the widgets; any PrecipitationView method that writes to
        // them would fail if it ran after this.
        target.tvPrecipitationNumberFirst = null;
        target.ivPrecipitationFirst = null;
        target.tvPrecipitationFirst = null;
        target.tvPrecipitationNumberSecond = null;
        target.ivPrecipitationSecond = null;
        target.tvPrecipitationSecond = null;
        target.tvPrecipitationNumberThird = null;
        target.ivPrecipitationThird = null;
        target.tvPrecipitationThird = null;
        target.tvPrecipitationNumberFour = null;
        target.ivPrecipitationFour = null;
        target.tvPrecipitationFour = null;
    }
}
