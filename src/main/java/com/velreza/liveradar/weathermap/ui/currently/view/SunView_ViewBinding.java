/*
 * Connects a SunView to its thirteen widgets and disconnects it on unbind. The constructor finds
 * each widget in the inflated source by resource id and stores it in the target, cast to the
 * field's class; this includes the CircularSeekBar that the sun animation drives. unbind nulls the
 * same fields. The ids here must stay in step with the @BindView ids on SunView.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.customviews.CircularSeekBar;

public class SunView_ViewBinding implements Unbinder {
    /**
     * Non-null between binding and unbind; a second unbind finds null here and throws.
     */
    public SunView target;

    @UiThread
    public SunView_ViewBinding(SunView target, View source) {
        this.target = target;

        target.tvSunriseAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_sunrise_address, "field 'tvSunriseAddress'"), R.id.tv_sunrise_address, "field 'tvSunriseAddress'", TextView.class);
        target.tvSunsetAddress = Utils.castView(Utils.findRequiredView(source, R.id.tv_sunset_address, "field 'tvSunsetAddress'"), R.id.tv_sunset_address, "field 'tvSunsetAddress'", TextView.class);
        target.circularSeekBar = Utils.castView(Utils.findRequiredView(source, R.id.circularSeekBar, "field 'circularSeekBar'"), R.id.circularSeekBar, "field 'circularSeekBar'", CircularSeekBar.class);
        target.tvTitleSunMoon = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_sun_moon, "field 'tvTitleSunMoon'"), R.id.tv_title_sun_moon, "field 'tvTitleSunMoon'", TextView.class);
        target.ivMoonNow = Utils.castView(Utils.findRequiredView(source, R.id.iv_moon_now, "field 'ivMoonNow'"), R.id.iv_moon_now, "field 'ivMoonNow'", ImageView.class);
        target.tvMoonTitleNow = Utils.castView(Utils.findRequiredView(source, R.id.tv_moon_title_now, "field 'tvMoonTitleNow'"), R.id.tv_moon_title_now, "field 'tvMoonTitleNow'", TextView.class);
        target.tvMoonDayNow = Utils.castView(Utils.findRequiredView(source, R.id.tv_moon_day_now, "field 'tvMoonDayNow'"), R.id.tv_moon_day_now, "field 'tvMoonDayNow'", TextView.class);
        target.ivMoonNew = Utils.castView(Utils.findRequiredView(source, R.id.iv_moon_new, "field 'ivMoonNew'"), R.id.iv_moon_new, "field 'ivMoonNew'", ImageView.class);
        target.tvMoonTitleNew = Utils.castView(Utils.findRequiredView(source, R.id.tv_moon_title_new, "field 'tvMoonTitleNew'"), R.id.tv_moon_title_new, "field 'tvMoonTitleNew'", TextView.class);
        target.tvMoonDayNew = Utils.castView(Utils.findRequiredView(source, R.id.tv_moon_day_new, "field 'tvMoonDayNew'"), R.id.tv_moon_day_new, "field 'tvMoonDayNew'", TextView.class);
        target.ivMoonFull = Utils.castView(Utils.findRequiredView(source, R.id.iv_moon_full, "field 'ivMoonFull'"), R.id.iv_moon_full, "field 'ivMoonFull'", ImageView.class);
        target.tvMoonTitleFull = Utils.castView(Utils.findRequiredView(source, R.id.tv_moon_title_full, "field 'tvMoonTitleFull'"), R.id.tv_moon_title_full, "field 'tvMoonTitleFull'", TextView.class);
        target.tvMoonDayFull = Utils.castView(Utils.findRequiredView(source, R.id.tv_moon_day_full, "field 'tvMoonDayFull'"), R.id.tv_moon_day_full, "field 'tvMoonDayFull'", TextView.class);
    }

    @Override
    public final void unbind() {
        SunView target = this.target;
        // Clearing target before the fields makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once circularSeekBar is null, any queued animation step that still ran would fail in
        // setProgress; SunView.onDestroy removes such steps.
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
