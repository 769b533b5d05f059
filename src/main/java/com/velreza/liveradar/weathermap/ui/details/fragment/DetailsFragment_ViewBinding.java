package com.velreza.liveradar.weathermap.ui.details.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import binding.ViewBindingUtils;

public class DetailsFragment_ViewBinding implements Unbinder {
    public DetailsFragment target;

    /**
     * All eleven fields are set here. The bind methods in DetailsFragment rely on them being
     * non-null to draw the header.
     */
    @UiThread
    public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
        this.target = target;

        // Each lookup uses a fixed id and casts to the field's declared type: ImageView, TextView,
        // WeatherIconView or RecyclerView.
        target.ivTempMinRoot = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivTempMinRoot'", R.id.iv_temp_min_root), R.id.iv_temp_min_root, "field 'ivTempMinRoot'", ImageView.class);
        target.tvTemperatureMinRoot = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureMinRoot'", R.id.tv_temperature_min_root), R.id.tv_temperature_min_root, "field 'tvTemperatureMinRoot'", TextView.class);
        target.ivTempMaxRoot = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivTempMaxRoot'", R.id.iv_temp_max_root), R.id.iv_temp_max_root, "field 'ivTempMaxRoot'", ImageView.class);
        target.tvTemperatureMaxRoot = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureMaxRoot'", R.id.tv_temperature_max_root), R.id.tv_temperature_max_root, "field 'tvTemperatureMaxRoot'", TextView.class);
        target.tvFeelLikeDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvFeelLikeDetails'", R.id.tv_feels_like_details), R.id.tv_feels_like_details, "field 'tvFeelLikeDetails'", TextView.class);
        target.tvPrecipitationDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvPrecipitationDetails'", R.id.tv_precipitation_details), R.id.tv_precipitation_details, "field 'tvPrecipitationDetails'", TextView.class);
        target.tvStatusDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvStatusDetails'", R.id.tv_status_details), R.id.tv_status_details, "field 'tvStatusDetails'", TextView.class);
        target.tvTimeDateDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTimeDateDetails'", R.id.tv_time_date_details), R.id.tv_time_date_details, "field 'tvTimeDateDetails'", TextView.class);
        target.ivLogoDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivLogoDetails'", R.id.iv_logo_details), R.id.iv_logo_details, "field 'ivLogoDetails'", WeatherIconView.class);
        target.rvContentDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rvContentDetails'", R.id.rv_content_details), R.id.rv_content_details, "field 'rvContentDetails'", RecyclerView.class);
        target.tvAddressDetails = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvAddressDetails'", R.id.tv_address_details), R.id.tv_address_details, "field 'tvAddressDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        DetailsFragment target = this.target;
        // Unbinding is allowed once. A second call finds `target` null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields so that a repeated call always reaches the
        // throw above.
        this.target = null;

        // With these fields null, both bind methods skip the header. `rvContentDetails` is not
        // part of that guard.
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
