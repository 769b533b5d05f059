package com.velreza.liveradar.weathermap.ui.details.current;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.ui.customviews.WeatherIconView;

import binding.ViewBindingUtils;

public class CurrentActivity_ViewBinding implements Unbinder {
    public CurrentActivity target;

    /**
     * Each view is looked up in source by id and cast to the field's declared type. This must run
     * before setupViews or showWeather touch any of these fields.
     */
    @UiThread
    public CurrentActivity_ViewBinding(CurrentActivity target, View source) {
        this.target = target;

        target.toolbarDailyDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'toolbarDailyDetail'", R.id.toolbarDailyDetail), R.id.toolbarDailyDetail, "field 'toolbarDailyDetail'", Toolbar.class);
        target.tvTimeDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTimeDetail'", R.id.tvTimeDetail), R.id.tvTimeDetail, "field 'tvTimeDetail'", TextClock.class);
        target.tvDateDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvDateDetail'", R.id.tvDateDetail), R.id.tvDateDetail, "field 'tvDateDetail'", TextView.class);
        target.tvStatusDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvStatusDetail'", R.id.tvStatusDetail), R.id.tvStatusDetail, "field 'tvStatusDetail'", TextView.class);
        target.ivSummaryDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivSummaryDetail'", R.id.ivSummaryDetail), R.id.ivSummaryDetail, "field 'ivSummaryDetail'", WeatherIconView.class);
        target.tvTemperatureCurrentDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureCurrentDetail'", R.id.tvTemperatureCurrentDetail), R.id.tvTemperatureCurrentDetail, "field 'tvTemperatureCurrentDetail'", TextView.class);
        target.tvTemperatureMinDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureMinDetail'", R.id.tvTemperatureMinDetail), R.id.tvTemperatureMinDetail, "field 'tvTemperatureMinDetail'", TextView.class);
        target.tvTemperatureMaxDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureMaxDetail'", R.id.tvTemperatureMaxDetail), R.id.tvTemperatureMaxDetail, "field 'tvTemperatureMaxDetail'", TextView.class);
        target.rvWeatherDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rvWeatherDetail'", R.id.rvWeatherDetail), R.id.rvWeatherDetail, "field 'rvWeatherDetail'", RecyclerView.class);
        target.ivBackgroundDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivBackgroundDetail'", R.id.ivBackgroundDetail), R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'", ImageView.class);
        target.llBannerCurrent = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'llBannerCurrent'", R.id.llBannerCurrent), R.id.llBannerCurrent, "field 'llBannerCurrent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CurrentActivity target = this.target;
        // The target is cleared before the views, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any of these fields read by the activity is null, so no view work may run on
        // it once unbound.
        target.toolbarDailyDetail = null;
        target.tvTimeDetail = null;
        target.tvDateDetail = null;
        target.tvStatusDetail = null;
        target.ivSummaryDetail = null;
        target.tvTemperatureCurrentDetail = null;
        target.tvTemperatureMinDetail = null;
        target.tvTemperatureMaxDetail = null;
        target.rvWeatherDetail = null;
        target.ivBackgroundDetail = null;
        target.llBannerCurrent = null;
    }
}
