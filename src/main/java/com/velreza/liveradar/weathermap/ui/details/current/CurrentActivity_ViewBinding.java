/*
 * Connects CurrentActivity's @BindView fields to the views under a given root. The constructor
 * looks up each id in source and casts it to the field's type, and unbind sets every one of those
 * fields back to null. target links the binding to the activity and also records whether unbind
 * has already run. The constructor therefore comes before unbind, and unbind may run only once per
 * instance.
 */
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

import butterknife.internal.Utils;

public class CurrentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind checks it so that a second call is
     * refused.
     */
    public CurrentActivity target;

    @UiThread
    public CurrentActivity_ViewBinding(CurrentActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, and castView throws when the
        // view is not of the given class; those errors name the quoted field description. Every
        // lookup here is required, so each of these ids must exist in the layout.
        target.toolbarDailyDetail = Utils.castView(Utils.findRequiredView(source, R.id.toolbarDailyDetail, "field 'toolbarDailyDetail'"), R.id.toolbarDailyDetail, "field 'toolbarDailyDetail'", Toolbar.class);
        target.tvTimeDetail = Utils.castView(Utils.findRequiredView(source, R.id.tvTimeDetail, "field 'tvTimeDetail'"), R.id.tvTimeDetail, "field 'tvTimeDetail'", TextClock.class);
        target.tvDateDetail = Utils.castView(Utils.findRequiredView(source, R.id.tvDateDetail, "field 'tvDateDetail'"), R.id.tvDateDetail, "field 'tvDateDetail'", TextView.class);
        target.tvStatusDetail = Utils.castView(Utils.findRequiredView(source, R.id.tvStatusDetail, "field 'tvStatusDetail'"), R.id.tvStatusDetail, "field 'tvStatusDetail'", TextView.class);
        target.ivSummaryDetail = Utils.castView(Utils.findRequiredView(source, R.id.ivSummaryDetail, "field 'ivSummaryDetail'"), R.id.ivSummaryDetail, "field 'ivSummaryDetail'", WeatherIconView.class);
        target.tvTemperatureCurrentDetail = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureCurrentDetail, "field 'tvTemperatureCurrentDetail'"), R.id.tvTemperatureCurrentDetail, "field 'tvTemperatureCurrentDetail'", TextView.class);
        target.tvTemperatureMinDetail = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureMinDetail, "field 'tvTemperatureMinDetail'"), R.id.tvTemperatureMinDetail, "field 'tvTemperatureMinDetail'", TextView.class);
        target.tvTemperatureMaxDetail = Utils.castView(Utils.findRequiredView(source, R.id.tvTemperatureMaxDetail, "field 'tvTemperatureMaxDetail'"), R.id.tvTemperatureMaxDetail, "field 'tvTemperatureMaxDetail'", TextView.class);
        target.rvWeatherDetail = Utils.castView(Utils.findRequiredView(source, R.id.rvWeatherDetail, "field 'rvWeatherDetail'"), R.id.rvWeatherDetail, "field 'rvWeatherDetail'", RecyclerView.class);
        target.ivBackgroundDetail = Utils.castView(Utils.findRequiredView(source, R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'"), R.id.ivBackgroundDetail, "field 'ivBackgroundDetail'", ImageView.class);
        target.llBannerCurrent = Utils.castView(Utils.findRequiredView(source, R.id.llBannerCurrent, "field 'llBannerCurrent'"), R.id.llBannerCurrent, "field 'llBannerCurrent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CurrentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind hits the exception above instead of
        // running again.
        this.target = null;

        // Dropping these references lets the views be released while the activity object lives on;
        // any use of these fields afterwards sees null.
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
