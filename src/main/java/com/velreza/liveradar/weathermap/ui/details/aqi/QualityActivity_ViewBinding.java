/*
 * Connects the air-quality screen's layout to its view fields and later releases them. The
 * constructor looks up each of 23 ids with findRequiredView, which throws IllegalStateException if
 * the id is absent, and castView checks the class before the field is assigned, so a layout
 * mismatch fails at bind time. unbind works once: it clears the stored target and then nulls the
 * same 23 fields.
 */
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

import butterknife.internal.Utils;

public class QualityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null means the bindings were already cleared.
     */
    public QualityActivity target;

    @UiThread
    public QualityActivity_ViewBinding(QualityActivity target, View view) {
        // The activity's view fields stay null until this constructor finishes, so setupViews and
        // onAqiDetail depend on binding having already happened.
        this.target = target;
        // The quoted description is used only in the exception message when the id is missing.
        View view2 = Utils.findRequiredView(view, R.id.toolbarAirQualityDetail, "field 'toolbarAirQualityDetail'");
        // castView throws IllegalStateException, not ClassCastException, when the found view is
        // not a Toolbar.
        target.toolbarAirQualityDetail = Utils.castView(view2, R.id.toolbarAirQualityDetail, "field 'toolbarAirQualityDetail'", Toolbar.class);
        View view3 = Utils.findRequiredView(view, R.id.tvAirQualityDetail, "field 'tvAirQualityDetail'");
        target.tvAirQualityDetail = Utils.castView(view3, R.id.tvAirQualityDetail, "field 'tvAirQualityDetail'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.btnChartAqi, "field 'btnChartAqi'");
        target.btnChartAqi = Utils.castView(view4, R.id.btnChartAqi, "field 'btnChartAqi'", FrameLayout.class);
        View view5 = Utils.findRequiredView(view, R.id.tvTitleContentQuality, "field 'tvTitleContentQuality'");
        target.tvTitleContentQuality = Utils.castView(view5, R.id.tvTitleContentQuality, "field 'tvTitleContentQuality'", TextView.class);
        View view6 = Utils.findRequiredView(view, R.id.tvDescriptionContentQuality, "field 'tvDescriptionContentQuality'");
        target.tvDescriptionContentQuality = Utils.castView(view6, R.id.tvDescriptionContentQuality, "field 'tvDescriptionContentQuality'", TextView.class);
        View view7 = Utils.findRequiredView(view, R.id.rvPollutants, "field 'rvPollutants'");
        // setupViews later gives this list a horizontal LinearLayoutManager and the shared
        // adapter.
        target.rvPollutants = Utils.castView(view7, R.id.rvPollutants, "field 'rvPollutants'", RecyclerView.class);
        View view8 = Utils.findRequiredView(view, R.id.tvTitleCurrentPollutants, "field 'tvTitleCurrentPollutants'");
        target.tvTitleCurrentPollutants = Utils.castView(view8, R.id.tvTitleCurrentPollutants, "field 'tvTitleCurrentPollutants'", TextView.class);
        View view9 = Utils.findRequiredView(view, R.id.tvStateCurrentPollutants, "field 'tvStateCurrentPollutants'");
        target.tvStateCurrentPollutants = Utils.castView(view9, R.id.tvStateCurrentPollutants, "field 'tvStateCurrentPollutants'", TextView.class);
        View view10 = Utils.findRequiredView(view, R.id.viewProgressChart, "field 'viewProgressChart'");
        // ChartPointRunnable reads only its measured width, so any View type would serve there.
        target.viewProgressChart = Utils.castView(view10, R.id.viewProgressChart, "field 'viewProgressChart'", LinearLayout.class);
        View view11 = Utils.findRequiredView(view, R.id.ivPointChart, "field 'ivPointChart'");
        // ChartPointRunnable replaces this image's params with FrameLayout.LayoutParams, so the
        // layout is expected to keep it inside a FrameLayout parent.
        target.ivPointChart = Utils.castView(view11, R.id.ivPointChart, "field 'ivPointChart'", ImageView.class);
        View view12 = Utils.findRequiredView(view, R.id.frChart, "field 'frChart'");
        target.frChart = Utils.castView(view12, R.id.frChart, "field 'frChart'", FrameLayout.class);
        View view13 = Utils.findRequiredView(view, R.id.tvIndex1, "field 'tvIndex1'");
        // tvIndex1 through tvIndex7 receive the seven breakpoints offsets[0] to offsets[6] of the
        // selected pollutant in QualityHolder.bindItem.
        target.tvIndex1 = Utils.castView(view13, R.id.tvIndex1, "field 'tvIndex1'", TextView.class);
        View view14 = Utils.findRequiredView(view, R.id.tvIndex2, "field 'tvIndex2'");
        target.tvIndex2 = Utils.castView(view14, R.id.tvIndex2, "field 'tvIndex2'", TextView.class);
        View view15 = Utils.findRequiredView(view, R.id.tvIndex3, "field 'tvIndex3'");
        target.tvIndex3 = Utils.castView(view15, R.id.tvIndex3, "field 'tvIndex3'", TextView.class);
        View view16 = Utils.findRequiredView(view, R.id.tvIndex4, "field 'tvIndex4'");
        target.tvIndex4 = Utils.castView(view16, R.id.tvIndex4, "field 'tvIndex4'", TextView.class);
        View view17 = Utils.findRequiredView(view, R.id.tvIndex5, "field 'tvIndex5'");
        target.tvIndex5 = Utils.castView(view17, R.id.tvIndex5, "field 'tvIndex5'", TextView.class);
        View view18 = Utils.findRequiredView(view, R.id.tvIndex6, "field 'tvIndex6'");
        target.tvIndex6 = Utils.castView(view18, R.id.tvIndex6, "field 'tvIndex6'", TextView.class);
        View view19 = Utils.findRequiredView(view, R.id.tvIndex7, "field 'tvIndex7'");
        target.tvIndex7 = Utils.castView(view19, R.id.tvIndex7, "field 'tvIndex7'", TextView.class);
        View view20 = Utils.findRequiredView(view, R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'");
        target.ivBackgroundDetail = Utils.castView(view20, R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'", ImageView.class);
        View view21 = Utils.findRequiredView(view, R.id.arcChartQualityDetail, "field 'arcChartQualityDetail'");
        // onAqiDetail sets its colours, its maximum of 500 and the scaled index.
        target.arcChartQualityDetail = Utils.castView(view21, R.id.arcChartQualityDetail, "field 'arcChartQualityDetail'", ColorArcProgressBar.class);
        View view22 = Utils.findRequiredView(view, R.id.contentDetail, "field 'contentDetail'");
        target.contentDetail = Utils.castView(view22, R.id.contentDetail, "field 'contentDetail'", LinearLayout.class);
        View view23 = Utils.findRequiredView(view, R.id.frBannerDetail, "field 'frBannerDetail'");
        // Typed as LinearLayout. It becomes the banner ad container, or it is set to GONE after an
        // in-app purchase.
        target.frBannerDetail = Utils.castView(view23, R.id.frBannerDetail, "field 'frBannerDetail'", LinearLayout.class);
        View view24 = Utils.findRequiredView(view, R.id.progressAqiDetail, "field 'progressAqiDetail'");
        target.progressAqiDetail = Utils.castView(view24, R.id.progressAqiDetail, "field 'progressAqiDetail'", AVLoadingIndicatorView.class);
    }

    @Override
    public final void unbind() {
        QualityActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here rather than silently
        // repeating.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;
        // After this point ChartPointRunnable's null check skips its work. onAqiDetail and
        // QualityHolder.bindItem use these fields without checks, so they must not run after
        // unbind.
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
