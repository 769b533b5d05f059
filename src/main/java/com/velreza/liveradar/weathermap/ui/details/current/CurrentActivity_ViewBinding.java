package com.velreza.liveradar.weathermap.ui.details.current;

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

        target.toolbarDailyDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'toolbarDailyDetail'", 2131297372), 2131297372, "field 'toolbarDailyDetail'", Toolbar.class);
        target.tvTimeDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTimeDetail'", 2131297673), 2131297673, "field 'tvTimeDetail'", TextClock.class);
        target.tvDateDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvDateDetail'", 2131297466), 2131297466, "field 'tvDateDetail'", TextView.class);
        target.tvStatusDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvStatusDetail'", 2131297624), 2131297624, "field 'tvStatusDetail'", TextView.class);
        target.ivSummaryDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivSummaryDetail'", 2131296868), 2131296868, "field 'ivSummaryDetail'", WeatherIconView.class);
        target.tvTemperatureCurrentDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureCurrentDetail'", 2131297637), 2131297637, "field 'tvTemperatureCurrentDetail'", TextView.class);
        target.tvTemperatureMinDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureMinDetail'", 2131297650), 2131297650, "field 'tvTemperatureMinDetail'", TextView.class);
        target.tvTemperatureMaxDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTemperatureMaxDetail'", 2131297643), 2131297643, "field 'tvTemperatureMaxDetail'", TextView.class);
        target.rvWeatherDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rvWeatherDetail'", 2131297219), 2131297219, "field 'rvWeatherDetail'", RecyclerView.class);
        target.ivBackgroundDetail = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivBackgroundDetail'", 2131296776), 2131296776, "field 'ivBackgroundDetail'", ImageView.class);
        target.llBannerCurrent = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'llBannerCurrent'", 2131296919), 2131296919, "field 'llBannerCurrent'", LinearLayout.class);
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
