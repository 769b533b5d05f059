package com.velreza.liveradar.weathermap.ui.details.aqi;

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
        View view2 = ViewBindingUtils.findRequiredView(view, "field 'toolbarAirQualityDetail'", 2131297371);
        target.toolbarAirQualityDetail = ViewBindingUtils.castView(view2, 2131297371, "field 'toolbarAirQualityDetail'", Toolbar.class);
        View view3 = ViewBindingUtils.findRequiredView(view, "field 'tvAirQualityDetail'", 2131297428);
        target.tvAirQualityDetail = ViewBindingUtils.castView(view3, 2131297428, "field 'tvAirQualityDetail'", TextView.class);
        View view4 = ViewBindingUtils.findRequiredView(view, "field 'btnChartAqi'", 2131296423);
        target.btnChartAqi = ViewBindingUtils.castView(view4, 2131296423, "field 'btnChartAqi'", FrameLayout.class);
        View view5 = ViewBindingUtils.findRequiredView(view, "field 'tvTitleContentQuality'", 2131297683);
        target.tvTitleContentQuality = ViewBindingUtils.castView(view5, 2131297683, "field 'tvTitleContentQuality'", TextView.class);
        View view6 = ViewBindingUtils.findRequiredView(view, "field 'tvDescriptionContentQuality'", 2131297496);
        target.tvDescriptionContentQuality = ViewBindingUtils.castView(view6, 2131297496, "field 'tvDescriptionContentQuality'", TextView.class);
        View view7 = ViewBindingUtils.findRequiredView(view, "field 'rvPollutants'", 2131297215);
        target.rvPollutants = ViewBindingUtils.castView(view7, 2131297215, "field 'rvPollutants'", RecyclerView.class);
        View view8 = ViewBindingUtils.findRequiredView(view, "field 'tvTitleCurrentPollutants'", 2131297684);
        target.tvTitleCurrentPollutants = ViewBindingUtils.castView(view8, 2131297684, "field 'tvTitleCurrentPollutants'", TextView.class);
        View view9 = ViewBindingUtils.findRequiredView(view, "field 'tvStateCurrentPollutants'", 2131297615);
        target.tvStateCurrentPollutants = ViewBindingUtils.castView(view9, 2131297615, "field 'tvStateCurrentPollutants'", TextView.class);
        View view10 = ViewBindingUtils.findRequiredView(view, "field 'viewProgressChart'", 2131297782);
        target.viewProgressChart = ViewBindingUtils.castView(view10, 2131297782, "field 'viewProgressChart'", LinearLayout.class);
        View view11 = ViewBindingUtils.findRequiredView(view, "field 'ivPointChart'", 2131296834);
        target.ivPointChart = ViewBindingUtils.castView(view11, 2131296834, "field 'ivPointChart'", ImageView.class);
        View view12 = ViewBindingUtils.findRequiredView(view, "field 'frChart'", 2131296655);
        target.frChart = ViewBindingUtils.castView(view12, 2131296655, "field 'frChart'", FrameLayout.class);
        View view13 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex1'", 2131297524);
        target.tvIndex1 = ViewBindingUtils.castView(view13, 2131297524, "field 'tvIndex1'", TextView.class);
        View view14 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex2'", 2131297525);
        target.tvIndex2 = ViewBindingUtils.castView(view14, 2131297525, "field 'tvIndex2'", TextView.class);
        View view15 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex3'", 2131297526);
        target.tvIndex3 = ViewBindingUtils.castView(view15, 2131297526, "field 'tvIndex3'", TextView.class);
        View view16 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex4'", 2131297527);
        target.tvIndex4 = ViewBindingUtils.castView(view16, 2131297527, "field 'tvIndex4'", TextView.class);
        View view17 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex5'", 2131297528);
        target.tvIndex5 = ViewBindingUtils.castView(view17, 2131297528, "field 'tvIndex5'", TextView.class);
        View view18 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex6'", 2131297529);
        target.tvIndex6 = ViewBindingUtils.castView(view18, 2131297529, "field 'tvIndex6'", TextView.class);
        View view19 = ViewBindingUtils.findRequiredView(view, "field 'tvIndex7'", 2131297530);
        target.tvIndex7 = ViewBindingUtils.castView(view19, 2131297530, "field 'tvIndex7'", TextView.class);
        View view20 = ViewBindingUtils.findRequiredView(view, "field 'ivBackgroundDetail'", 2131296776);
        target.ivBackgroundDetail = ViewBindingUtils.castView(view20, 2131296776, "field 'ivBackgroundDetail'", ImageView.class);
        View view21 = ViewBindingUtils.findRequiredView(view, "field 'arcChartQualityDetail'", 2131296371);
        target.arcChartQualityDetail = ViewBindingUtils.castView(view21, 2131296371, "field 'arcChartQualityDetail'", ColorArcProgressBar.class);
        View view22 = ViewBindingUtils.findRequiredView(view, "field 'contentDetail'", 2131296561);
        target.contentDetail = ViewBindingUtils.castView(view22, 2131296561, "field 'contentDetail'", LinearLayout.class);
        View view23 = ViewBindingUtils.findRequiredView(view, "field 'frBannerDetail'", 2131296920);
        target.frBannerDetail = ViewBindingUtils.castView(view23, 2131296920, "field 'frBannerDetail'", LinearLayout.class);
        View view24 = ViewBindingUtils.findRequiredView(view, "field 'progressAqiDetail'", 2131297137);
        target.progressAqiDetail = ViewBindingUtils.castView(view24, 2131297137, "field 'progressAqiDetail'", AVLoadingIndicatorView.class);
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
