/*
 * Wires the views of the DetailsFragment layout into the fragment's fields and clears them again.
 * The constructor finds each of the eleven ids in the inflated source view and casts it to the
 * field's type. unbind sets the same fields to null, and it can do so only once. After unbind, the
 * fragment's bind methods skip their header updates.
 */
package com.velreza.liveradar.weathermap.ui.details.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import butterknife.internal.Utils;

public class DetailsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it becomes null after unbind, which marks the bindings as cleared.
     */
    public DetailsFragment target;

    @UiThread
    public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
        this.target = target;

        target.ivTempMinRoot = Utils.castView(Utils.findRequiredView(source, R.id.iv_temp_min_root, "field 'ivTempMinRoot'"), R.id.iv_temp_min_root, "field 'ivTempMinRoot'", ImageView.class);
        target.tvTemperatureMinRoot = Utils.castView(Utils.findRequiredView(source, R.id.tv_temperature_min_root, "field 'tvTemperatureMinRoot'"), R.id.tv_temperature_min_root, "field 'tvTemperatureMinRoot'", TextView.class);
        target.ivTempMaxRoot = Utils.castView(Utils.findRequiredView(source, R.id.iv_temp_max_root, "field 'ivTempMaxRoot'"), R.id.iv_temp_max_root, "field 'ivTempMaxRoot'", ImageView.class);
        target.tvTemperatureMaxRoot = Utils.castView(Utils.findRequiredView(source, R.id.tv_temperature_max_root, "field 'tvTemperatureMaxRoot'"), R.id.tv_temperature_max_root, "field 'tvTemperatureMaxRoot'", TextView.class);
        target.tvFeelLikeDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_feels_like_details, "field 'tvFeelLikeDetails'"), R.id.tv_feels_like_details, "field 'tvFeelLikeDetails'", TextView.class);
        target.tvPrecipitationDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_precipitation_details, "field 'tvPrecipitationDetails'"), R.id.tv_precipitation_details, "field 'tvPrecipitationDetails'", TextView.class);
        target.tvStatusDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_status_details, "field 'tvStatusDetails'"), R.id.tv_status_details, "field 'tvStatusDetails'", TextView.class);
        target.tvTimeDateDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_date_details, "field 'tvTimeDateDetails'"), R.id.tv_time_date_details, "field 'tvTimeDateDetails'", TextView.class);
        target.ivLogoDetails = Utils.castView(Utils.findRequiredView(source, R.id.iv_logo_details, "field 'ivLogoDetails'"), R.id.iv_logo_details, "field 'ivLogoDetails'", WeatherIconView.class);
        target.rvContentDetails = Utils.castView(Utils.findRequiredView(source, R.id.rv_content_details, "field 'rvContentDetails'"), R.id.rv_content_details, "field 'rvContentDetails'", RecyclerView.class);
        target.tvAddressDetails = Utils.castView(Utils.findRequiredView(source, R.id.tv_address_details, "field 'tvAddressDetails'"), R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailsFragment target = this.target;
        // A second call to unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so any later call fails the
        // check above.
        this.target = null;

        target.ivTempMinRoot = null;
        target.tvTemperatureMinRoot = null;
        target.ivTempMaxRoot = null;
        target.tvTemperatureMaxRoot = null;
        target.tvFeelLikeDetails = null;
        target.tvPrecipitationDetails = null;
        target.tvStatusDetails = null;
        target.tvTimeDateDetails = null;
        target.ivLogoDetails = null;
        target.rvContentDetails = null;
        target.tvAddressDetails = null;
    }
}
