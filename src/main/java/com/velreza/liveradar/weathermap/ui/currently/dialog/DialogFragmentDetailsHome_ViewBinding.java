/*
 * Connects DialogFragmentDetailsHome to its layout. The constructor finds three required views and
 * casts them into the dialog's fields. It also puts a ClickDispatcher, built with the binding, the
 * dialog and index 0, on the close button. unbind reverses this once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.velreza.liveradar.weathermap.ui.currently.dialog;

import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;

public class DialogFragmentDetailsHome_ViewBinding implements Unbinder {
    public DialogFragmentDetailsHome target;
    public View clickableView;

    /**
     * Each required lookup fails at once if the layout lacks the id, instead of leaving a null
     * field.
     */
    @UiThread
    public DialogFragmentDetailsHome_ViewBinding(DialogFragmentDetailsHome target, View source) {
        this.target = target;
        target.rvWeatherDetails = Utils.castView(Utils.findRequiredView(source, R.id.rv_weather_details, "field 'rvWeatherDetails'"), R.id.rv_weather_details, "field 'rvWeatherDetails'", RecyclerView.class);
        target.tvTimeDialogFragmentDetailsHome = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_dialog_fragment_details_home, "field 'tvTimeDialogFragmentDetailsHome'"), R.id.tv_time_dialog_fragment_details_home, "field 'tvTimeDialogFragmentDetailsHome'", TextClock.class);
        target.tvMinMaxTemperatureDetailsHome = Utils.castView(Utils.findRequiredView(source, R.id.tv_min_max_temperature_details_home, "field 'tvMinMaxTemperatureDetailsHome'"), R.id.tv_min_max_temperature_details_home, "field 'tvMinMaxTemperatureDetailsHome'", TextView.class);
        // The close button is kept in a field so unbind can remove its listener.
        this.clickableView = Utils.findRequiredView(source, R.id.btn_close_dialog_fragment_details_home, "method 'onViewClicked'");
        clickableView.setOnClickListener(new ClickDispatcher(this, target, 0));
    }

    @Override
    public final void unbind() {
        DialogFragmentDetailsHome target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvWeatherDetails = null;
            target.tvTimeDialogFragmentDetailsHome = null;
            target.tvMinMaxTemperatureDetailsHome = null;
            this.clickableView.setOnClickListener(null);
            this.clickableView = null;
        }
    }
}
