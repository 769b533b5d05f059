/*
 * Builds the Butterknife binding that links a WindView to its inflated layout and routes one
 * button to the click handler. Both ends of that link hold the target's view fields: construction
 * fills them and unbind nulls them again, so WindView must not use them after unbind.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import app.click.ClickDispatcher;

import butterknife.internal.Utils;

/**
 * Copies ten views into WindView's fields and wires the single click target for onMoreZenbeNo.
 * unbind may run only once.
 */
public class WindView_ViewBinding implements Unbinder {
    /**
     * This is non-null until unbind; unbind checks it for null to reject a second call.
     */
    public WindView target;
    /**
     * It keeps the btnMoreZenbeNo view so that unbind can detach its listener.
     */
    public View clickView;

    @UiThread
    public WindView_ViewBinding(WindView target, View view) {
        this.target = target;
        // A missing id or a view of the wrong class throws here, at bind time.
        target.tvWindSpeed = Utils.castView(Utils.findRequiredView(view, R.id.tvWindSpeed, "field 'tvWindSpeed'"), R.id.tvWindSpeed, "field 'tvWindSpeed'", TextView.class);
        target.tvWindDetails = Utils.castView(Utils.findRequiredView(view, R.id.tvWindDetails, "field 'tvWindDetails'"), R.id.tvWindDetails, "field 'tvWindDetails'", TextView.class);
        target.tvTitleWind = Utils.castView(Utils.findRequiredView(view, R.id.tvTitleWind, "field 'tvTitleWind'"), R.id.tvTitleWind, "field 'tvTitleWind'", TextView.class);
        target.tvWindChillNew = Utils.castView(Utils.findRequiredView(view, R.id.tvWindChillNew, "field 'tvWindChillNew'"), R.id.tvWindChillNew, "field 'tvWindChillNew'", TextView.class);
        target.tvWindDirectionNew = Utils.castView(Utils.findRequiredView(view, R.id.tvWindDirectionNew, "field 'tvWindDirectionNew'"), R.id.tvWindDirectionNew, "field 'tvWindDirectionNew'", TextView.class);
        target.frGroupWind = Utils.castView(Utils.findRequiredView(view, R.id.frGroupWind, "field 'frGroupWind'"), R.id.frGroupWind, "field 'frGroupWind'", LinearLayout.class);
        target.ivDirection = Utils.castView(Utils.findRequiredView(view, R.id.ivDirection, "field 'ivDirection'"), R.id.ivDirection, "field 'ivDirection'", ImageView.class);
        target.ivWinH1 = Utils.castView(Utils.findRequiredView(view, R.id.ivWinH1, "field 'ivWinH1'"), R.id.ivWinH1, "field 'ivWinH1'", ImageView.class);
        target.ivWindChill = Utils.castView(Utils.findRequiredView(view, R.id.ivWindChill, "field 'ivWindChill'"), R.id.ivWindChill, "field 'ivWindChill'", ImageView.class);
        target.tvUnitSpeedWeather = Utils.castView(Utils.findRequiredView(view, R.id.tvUnitSpeedWeather, "field 'tvUnitSpeedWeather'"), R.id.tvUnitSpeedWeather, "field 'tvUnitSpeedWeather'", TextView.class);
        // The description names onMoreZenbeNo because that is the handler this button reaches.
        View viewRequiredView = Utils.findRequiredView(view, R.id.btnMoreZenbeNo, "method 'onMoreZenbeNo'");
        clickView = viewRequiredView;
        // The dispatcher gets both this binding and the target, with tag 5 as its selector.
        viewRequiredView.setOnClickListener(new ClickDispatcher(this, target, 5));
    }

    @Override
    public final void unbind() {
        WindView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling the target first marks the binding as spent even if a later line throws.
            this.target = null;
            target.tvWindSpeed = null;
            target.tvWindDetails = null;
            target.tvTitleWind = null;
            target.tvWindChillNew = null;
            target.tvWindDirectionNew = null;
            target.frGroupWind = null;
            target.ivDirection = null;
            target.ivWinH1 = null;
            target.ivWindChill = null;
            target.tvUnitSpeedWeather = null;
            // The listener is removed before the reference is dropped, so a button that outlives
            // the binding no longer holds the binding or the view.
            this.clickView.setOnClickListener(null);
            this.clickView = null;
        }
    }
}
