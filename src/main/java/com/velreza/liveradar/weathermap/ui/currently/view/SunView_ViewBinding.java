package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.BindingUtils;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.CircularSeekBar;

/**
 * Binds the thirteen view fields of SunView. Every id is required in the layout.
 */
public class SunView_ViewBinding implements Unbinder {
    public SunView target;

    @UiThread
    public SunView_ViewBinding(SunView target, View source) {
        this.target = target;

        target.tvSunriseAddress = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvSunriseAddress'", R.id.tv_sunrise_address), R.id.tv_sunrise_address, "field 'tvSunriseAddress'", TextView.class);
        target.tvSunsetAddress = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvSunsetAddress'", R.id.tv_sunset_address), R.id.tv_sunset_address, "field 'tvSunsetAddress'", TextView.class);
        // The view at this id must be a CircularSeekBar, because the cast targets that class.
        target.circularSeekBar = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'circularSeekBar'", R.id.circularSeekBar), R.id.circularSeekBar, "field 'circularSeekBar'", CircularSeekBar.class);
        target.tvTitleSunMoon = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvTitleSunMoon'", R.id.tv_title_sun_moon), R.id.tv_title_sun_moon, "field 'tvTitleSunMoon'", TextView.class);
        target.ivMoonNow = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'ivMoonNow'", R.id.iv_moon_now), R.id.iv_moon_now, "field 'ivMoonNow'", ImageView.class);
        target.tvMoonTitleNow = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvMoonTitleNow'", R.id.tv_moon_title_now), R.id.tv_moon_title_now, "field 'tvMoonTitleNow'", TextView.class);
        target.tvMoonDayNow = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvMoonDayNow'", R.id.tv_moon_day_now), R.id.tv_moon_day_now, "field 'tvMoonDayNow'", TextView.class);
        target.ivMoonNew = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'ivMoonNew'", R.id.iv_moon_new), R.id.iv_moon_new, "field 'ivMoonNew'", ImageView.class);
        target.tvMoonTitleNew = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvMoonTitleNew'", R.id.tv_moon_title_new), R.id.tv_moon_title_new, "field 'tvMoonTitleNew'", TextView.class);
        target.tvMoonDayNew = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvMoonDayNew'", R.id.tv_moon_day_new), R.id.tv_moon_day_new, "field 'tvMoonDayNew'", TextView.class);
        target.ivMoonFull = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'ivMoonFull'", R.id.iv_moon_full), R.id.iv_moon_full, "field 'ivMoonFull'", ImageView.class);
        target.tvMoonTitleFull = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvMoonTitleFull'", R.id.tv_moon_title_full), R.id.tv_moon_title_full, "field 'tvMoonTitleFull'", TextView.class);
        target.tvMoonDayFull = BindingUtils.castView(BindingUtils.findRequiredView(source, "field 'tvMoonDayFull'", R.id.tv_moon_day_full), R.id.tv_moon_day_full, "field 'tvMoonDayFull'", TextView.class);
    }

    @Override
    public final void unbind() {
        // The local copy allows the fields to be cleared after target is nulled. A repeat call
        // throws.
        SunView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the target holds no bound views.
        target.tvSunriseAddress = null;
        target.tvSunsetAddress = null;
        target.circularSeekBar = null;
        target.tvTitleSunMoon = null;
        target.ivMoonNow = null;
        target.tvMoonTitleNow = null;
        target.tvMoonDayNow = null;
        target.ivMoonNew = null;
        target.tvMoonTitleNew = null;
        target.tvMoonDayNew = null;
        target.ivMoonFull = null;
        target.tvMoonTitleFull = null;
        target.tvMoonDayFull = null;
    }
}
