package com.velreza.liveradar.weathermap.ui.details.aqi;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.ui.customviews.ColorArcProgressBar;

import binding.ViewBindingUtils;

public class QualityActivity_ViewBinding implements Unbinder {
    public QualityActivity target;

    @UiThread
    public QualityActivity_ViewBinding(QualityActivity target, View view) {
        this.target = target;
        View view2 = ViewBindingUtils.findRequiredView(view, "field 'toolbarAirQualityDetail'", R.id.toolbarAirQualityDetail);
        target.toolbarAirQualityDetail = ViewBindingUtils.castView(view2, R.id.toolbarAirQualityDetail, "field 'toolbarAirQualityDetail'", Toolbar.class);
        View view3 = ViewBindingUtils.findRequiredView(view, "field 'tvAirQualityDetail'", R.id.tvAirQualityDetail);
        target.tvAirQualityDetail = ViewBindingUtils.castView(view3, R.id.tvAirQualityDetail, "field 'tvAirQualityDetail'", TextView.class);
        View view4 = ViewBindingUtils.findRequiredView(view, "field 'btnChartAqi'", R.id.btnChartAqi);
        target.btnChartAqi = ViewBindingUtils.castView(view4, R.id.btnChartAqi, "field 'btnChartAqi'", FrameLayout.class);
        View view5 = ViewBindingUtils.findRequiredView(view, "field 'tvTitleContentQuality'", R.id.tvTitleContentQuality);
        target.tvTitleContentQuality = ViewBindingUtils.castView(view5, R.id.tvTitleContentQuality, "field 'tvTitleContentQuality'", TextView.class);
        View view6 = ViewBindingUtils.findRequiredView(view, "field 'tvDescriptionContentQuality'", R.id.tvDescriptionContentQuality);
        target.tvDescriptionContentQuality = ViewBindingUtils.castView(view6, R.id.tvDescriptionContentQuality, "field 'tvDescriptionContentQuality'", TextView.class);
        View view7 = ViewBindingUtils.findRequiredView(view, "field 'rvPollutants'", R.id.rvPollutants);
        target.rvPollutants = ViewBindingUtils.castView(view7, R.id.rvPollutants, "field 'rvPollutants'", RecyclerView.class);
        View view8 = ViewBindingUtils.findRequiredView(view, "field 'tvTitleCurrentPollutants'", R.id.tvTitleCurrentPollutants);
        target.tvTitleCurrentPollutants = ViewBindingUtils.castView(view8, R.id.tvTitleCurrentPollutants, "field 'tvTitleCurrentPollutants'", TextView.class);
        View view9 = ViewBindingUtils.findRequiredView(view, "field 'tvStateCurrentPollutants'", R.id.tvStateCurrentPollutants);
        target.tvStateCurrentPollutants = ViewBindingUtils.castView(view9, R.id.tvStateCurrentPollutants, "field 'tvStateCurrentPollutants'", TextView.class);
        View view10 = ViewBindingUtils.findRequiredView(view, "field 'viewProgressChart'", R.id.viewProgressChart);
        target.viewProgressChart = ViewBindingUtils.castView(view10, R.id.viewProgressChart, "field 'viewProgressChart'", LinearLayout.class);
        View view11 = ViewBindingUtils.findRequiredView(view, "field 'ivPointChart'", R.id.ivPointChart);
        target.ivPointChart = ViewBindingUtils.castView(view11, R.id.ivPointChart, "field 'ivPointChart'", ImageView.class);
        View view12 = ViewBindingUtils.findRequiredView(view, "field 'frChart'", R.id.frChart);
        target.frChart = ViewBindingUtils.castView(view12, R.id.frChart, "field 'frChart'", FrameLayout.class);
        View view13 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex1'", R.id.tvIndex1);
        target.tvIndex1 = ViewBindingUtils.castView(view13, R.id.tvIndex1, "field 'tvIndex1'", TextView.class);
        View view14 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex2'", R.id.tvIndex2);
        target.tvIndex2 = ViewBindingUtils.castView(view14, R.id.tvIndex2, "field 'tvIndex2'", TextView.class);
        View view15 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex3'", R.id.tvIndex3);
        target.tvIndex3 = ViewBindingUtils.castView(view15, R.id.tvIndex3, "field 'tvIndex3'", TextView.class);
        View view16 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex4'", R.id.tvIndex4);
        target.tvIndex4 = ViewBindingUtils.castView(view16, R.id.tvIndex4, "field 'tvIndex4'", TextView.class);
        View view17 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex5'", R.id.tvIndex5);
        target.tvIndex5 = ViewBindingUtils.castView(view17, R.id.tvIndex5, "field 'tvIndex5'", TextView.class);
        View view18 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex6'", R.id.tvIndex6);
        target.tvIndex6 = ViewBindingUtils.castView(view18, R.id.tvIndex6, "field 'tvIndex6'", TextView.class);
        View view19 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex7'", R.id.tvIndex7);
        target.tvIndex7 = ViewBindingUtils.castView(view19, R.id.tvIndex7, "field 'tvIndex7'", TextView.class);
        View view20 = ViewBindingUtils.findRequiredView(view, "field 'ivBackgroundDetail'", R.id.ivBackgroundDetail);
        target.ivBackgroundDetail = ViewBindingUtils.castView(view20, R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'", ImageView.class);
        View view21 = ViewBindingUtils.findRequiredView(view, "field 'arcChartQualityDetail'", R.id.arcChartQualityDetail);
        target.arcChartQualityDetail = ViewBindingUtils.castView(view21, R.id.arcChartQualityDetail, "field 'arcChartQualityDetail'", ColorArcProgressBar.class);
        View view22 = ViewBindingUtils.findRequiredView(view, "field 'contentDetail'", R.id.contentDetail);
        target.contentDetail = ViewBindingUtils.castView(view22, R.id.contentDetail, "field 'contentDetail'", LinearLayout.class);
        View view23 = ViewBindingUtils.findRequiredView(view, "field 'frBannerDetail'", R.id.frBannerDetail);
        target.frBannerDetail = ViewBindingUtils.castView(view23, R.id.frBannerDetail, "field 'frBannerDetail'", LinearLayout.class);
        View view24 = ViewBindingUtils.findRequiredView(view, "field 'progressAqiDetail'", R.id.progressAqiDetail);
        target.progressAqiDetail = ViewBindingUtils.castView(view24, R.id.progressAqiDetail, "field 'progressAqiDetail'", AVLoadingIndicatorView.class);
    }

    @Override
    public final void unbind() {
        // A second call finds target null and throws, so each binding can be cleared only once.
        QualityActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binder forgets the activity before the fields are cleared, so no reference remains
        // through it.
        this.target = null;
        // Every bound view is nulled. Code that runs later, such as a posted runnable, must
        // therefore check for null.
        target.toolbarAirQualityDetail = null;
        target.tvAirQualityDetail = null;
        target.btnChartAqi = null;
        target.tvTitleContentQuality = null;
        target.tvDescriptionContentQuality = null;
        target.rvPollutants = null;
        target.tvTitleCurrentPollutants = null;
        target.tvStateCurrentPollutants = null;
        target.viewProgressChart = null;
        target.ivPointChart = null;
        target.frChart = null;
        target.tvIndex1 = null;
        target.tvIndex2 = null;
        target.tvIndex3 = null;
        target.tvIndex4 = null;
        target.tvIndex5 = null;
        target.tvIndex6 = null;
        target.tvIndex7 = null;
        target.ivBackgroundDetail = null;
        target.arcChartQualityDetail = null;
        target.contentDetail = null;
        target.frBannerDetail = null;
        target.progressAqiDetail = null;
    }
}
