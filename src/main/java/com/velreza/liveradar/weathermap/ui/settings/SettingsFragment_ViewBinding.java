package com.velreza.liveradar.weathermap.ui.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.ui.controllers.RecursiveRadioGroup;
import com.velreza.liveradar.weathermap.ui.customviews.toggle.widgets.ToggleSwitch;

import binding.ViewBindingUtils;

import app.firebase.ClickBinder;

/**
 * Fills the fragment's view fields from the inflated layout and wires its click handlers; unbind()
 * reverses both. Each instance serves one binding, since unbind() clears target and refuses a
 * second call.
 */
public class SettingsFragment_ViewBinding implements Unbinder {
    public SettingsFragment target;
    /**
     * These twenty fields keep every view that received a click binding, so unbind() can clear its
     * listener later. Views bound only to a fragment field are not kept here.
     */
    public View view2131297576;
    public View view2131296938;
    public View view2131296930;
    public View view2131296918;
    public View view2131296941;
    public View view2131296945;
    public View view2131296943;
    public View view2131296942;
    public View view2131296476;
    public View view2131296421;
    public View view2131296489;
    public View view2131296493;
    public View view2131296469;
    public View view2131296503;
    public View view2131296927;
    public View view2131296916;
    public View view2131296458;
    public View view2131296459;
    public View view2131296934;
    public View view2131296947;

    /**
     * Must run on the UI thread. Every lookup goes through findRequiredView, so each id here is
     * expected in the layout passed as source. The description string names the fragment field
     * and/or method that need that view.
     */
    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        target.tgTemperatureSetting = (ToggleSwitch) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tgTemperatureSetting'", R.id.tgTemperatureSetting), R.id.tgTemperatureSetting, "field 'tgTemperatureSetting'", ToggleSwitch.class);
        target.tgDistanceUnitSettings = (ToggleSwitch) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tgDistanceUnitSettings'", R.id.tgDistanceUnitSettings), R.id.tgDistanceUnitSettings, "field 'tgDistanceUnitSettings'", ToggleSwitch.class);
        target.tgSpeedUnitSettings = (ToggleSwitch) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tgSpeedUnitSettings'", R.id.tgSpeedUnitSettings), R.id.tgSpeedUnitSettings, "field 'tgSpeedUnitSettings'", ToggleSwitch.class);
        target.tgPressureUnitSettings = (ToggleSwitch) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tgPressureUnitSettings'", R.id.tgPressureUnitSettings), R.id.tgPressureUnitSettings, "field 'tgPressureUnitSettings'", ToggleSwitch.class);
        target.swDailyScreenSetting = (SwitchCompat) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'swDailyScreenSetting'", R.id.swDailyScreenSetting), R.id.swDailyScreenSetting, "field 'swDailyScreenSetting'", SwitchCompat.class);
        target.tvDailySettingMorning = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvDailySettingMorning'", R.id.tvDailySettingMorning), R.id.tvDailySettingMorning, "field 'tvDailySettingMorning'", TextView.class);
        target.tvTimeMorning = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTimeMorning'", R.id.tvTimeMorning), R.id.tvTimeMorning, "field 'tvTimeMorning'", TextView.class);
        target.tvDailySettingAfternoon = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvDailySettingAfternoon'", R.id.tvDailySettingAfternoon), R.id.tvDailySettingAfternoon, "field 'tvDailySettingAfternoon'", TextView.class);
        target.tvTimeAfternoon = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTimeAfternoon'", R.id.tvTimeAfternoon), R.id.tvTimeAfternoon, "field 'tvTimeAfternoon'", TextView.class);
        target.swOngoingNotificationSetting = (SwitchCompat) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'swOngoingNotificationSetting'", R.id.swOngoingNotificationSetting), R.id.swOngoingNotificationSetting, "field 'swOngoingNotificationSetting'", SwitchCompat.class);
        target.swNewsScreenSetting = (SwitchCompat) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'swNewsScreenSetting'", R.id.swNewsScreenSetting), R.id.swNewsScreenSetting, "field 'swNewsScreenSetting'", SwitchCompat.class);
        target.swTemperatureChangeSetting = (SwitchCompat) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'swTemperatureChangeSetting'", R.id.swTemperatureChangeSetting), R.id.swTemperatureChangeSetting, "field 'swTemperatureChangeSetting'", SwitchCompat.class);
        target.swRainAndSnowSetting = (SwitchCompat) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'swRainAndSnowSetting'", R.id.swRainAndSnowSetting), R.id.swRainAndSnowSetting, "field 'swRainAndSnowSetting'", SwitchCompat.class);
        target.swAutoLaunchSetting = (SwitchCompat) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'swAutoLaunchSetting'", R.id.swAutoLaunchSetting), R.id.swAutoLaunchSetting, "field 'swAutoLaunchSetting'", SwitchCompat.class);
        target.frNativeSettings = (FrameLayout) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frNativeSettings'", R.id.frNativeSettings), R.id.frNativeSettings, "field 'frNativeSettings'", FrameLayout.class);
        target.tvVersionAppSettings = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvVersionAppSettings'", R.id.tvVersionAppSettings), R.id.tvVersionAppSettings, "field 'tvVersionAppSettings'", TextView.class);
        // The view is looked up once and used for the fragment field, the kept field and the click
        // binding, so all three refer to the same instance.
        View view = ViewBindingUtils.findRequiredView(source, "field 'llTopSettings' and method 'onViewClicked'", R.id.llTopSettings);
        target.llTopSettings = (RelativeLayout) ViewBindingUtils.castView(view, R.id.llTopSettings, "field 'llTopSettings'", RelativeLayout.class);
        this.view2131296934 = view;
        // The second argument to ClickBinder.bind is different for each view. Across the twenty
        // calls, 0 through 19 each appear exactly once, so a new binding needs an index not
        // already in use.
        ClickBinder.bind(target, 10, view);
        view = ViewBindingUtils.findRequiredView(source, "field 'llMorning' and method 'onViewClicked'", R.id.llMorning);
        target.llMorning = (LinearLayout) ViewBindingUtils.castView(view, R.id.llMorning, "field 'llMorning'", LinearLayout.class);
        this.view2131296930 = view;
        ClickBinder.bind(target, 12, view);
        view = ViewBindingUtils.findRequiredView(source, "field 'llAfternoon' and method 'onViewClicked'", R.id.llAfternoon);
        target.llAfternoon = (LinearLayout) ViewBindingUtils.castView(view, R.id.llAfternoon, "field 'llAfternoon'", LinearLayout.class);
        this.view2131296918 = view;
        ClickBinder.bind(target, 13, view);
        target.ivBgSettings = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivBgSettings'", R.id.ivBgSettings), R.id.ivBgSettings, "field 'ivBgSettings'", ImageView.class);
        target.rbDarkSky = (RadioButton) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rbDarkSky'", R.id.rbDarkSky), R.id.rbDarkSky, "field 'rbDarkSky'", RadioButton.class);
        // The field is rbAccurate but the resource id is rb_accurate. The id and the description
        // string are matched separately.
        target.rbAccurate = (RadioButton) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rbAccurate'", R.id.rb_accurate), R.id.rb_accurate, "field 'rbAccurate'", RadioButton.class);
        target.rbWeatherBit = (RadioButton) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rbWeatherBit'", R.id.rbWeatherBit), R.id.rbWeatherBit, "field 'rbWeatherBit'", RadioButton.class);
        target.rgDataSource = (RecursiveRadioGroup) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'rgDataSource'", R.id.rgDataSource), R.id.rgDataSource, "field 'rgDataSource'", RecursiveRadioGroup.class);
        target.tvTrackerWave = (TextView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'tvTrackerWave'", R.id.tvTrackerWave), R.id.tvTrackerWave, "field 'tvTrackerWave'", TextView.class);
        target.ivPremiumDarkSky = (ImageView) ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'ivPremiumDarkSky'", R.id.ivPremiumDarkSky), R.id.ivPremiumDarkSky, "field 'ivPremiumDarkSky'", ImageView.class);
        view = ViewBindingUtils.findRequiredView(source, "field 'btnGDPRSetting' and method 'onViewClicked'", R.id.btnGDPRSetting);
        target.btnGDPRSetting = (TextView) ViewBindingUtils.castView(view, R.id.btnGDPRSetting, "field 'btnGDPRSetting'", TextView.class);
        this.view2131296458 = view;
        ClickBinder.bind(target, 14, view);
        view = ViewBindingUtils.findRequiredView(source, "field 'btnGiftSetting' and method 'onViewClicked'", R.id.btnGiftSetting);
        target.btnGiftSetting = (TextView) ViewBindingUtils.castView(view, R.id.btnGiftSetting, "field 'btnGiftSetting'", TextView.class);
        this.view2131296459 = view;
        ClickBinder.bind(target, 15, view);
        // From here on, views are bound for clicks only. The fragment has no field for them, so
        // this binding holds the only reference to each.
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.vFollowsPapa);
        this.view2131297576 = view;
        ClickBinder.bind(target, 16, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.llLaunchLiveEarth);
        this.view2131296938 = view;
        ClickBinder.bind(target, 17, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.llLaunchTodayWeather);
        this.view2131296941 = view;
        ClickBinder.bind(target, 18, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.llLaunchWeatherWeek);
        this.view2131296945 = view;
        ClickBinder.bind(target, 19, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.llLaunchWeatherForecast);
        this.view2131296943 = view;
        ClickBinder.bind(target, 0, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.llLaunchWeatherLocation);
        this.view2131296942 = view;
        ClickBinder.bind(target, 1, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.btnDailySetting);
        this.view2131296476 = view;
        ClickBinder.bind(target, 2, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.btnAutoLaunch);
        this.view2131296421 = view;
        ClickBinder.bind(target, 3, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.btnNotification);
        this.view2131296489 = view;
        ClickBinder.bind(target, 4, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.btnRemove);
        this.view2131296493 = view;
        ClickBinder.bind(target, 5, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.btnDataSource);
        this.view2131296469 = view;
        ClickBinder.bind(target, 6, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.btnTrackerRain);
        this.view2131296503 = view;
        ClickBinder.bind(target, 7, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.llMoreWeather);
        this.view2131296927 = view;
        ClickBinder.bind(target, 8, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.llDailyWeather);
        this.view2131296916 = view;
        ClickBinder.bind(target, 9, view);
        view = ViewBindingUtils.findRequiredView(source, "method 'onViewClicked'", R.id.llMoreRadar);
        this.view2131296947 = view;
        ClickBinder.bind(target, 11, view);
    }

    /**
     * Clears the fragment's view references and detaches the click listeners. The fragment must
     * not use these fields after this call.
     */
    @Override
    public final void unbind() {
        SettingsFragment target = this.target;
        // A second call finds target already null and throws, so bindings cannot be cleared twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before anything else, so a repeated call fails at the check above
        // rather than touching the fragment again.
        this.target = null;

        // This clears only the fragment's references. The views themselves are left as they are,
        // apart from the listeners cleared below.
        target.tgTemperatureSetting = null;
        target.tgDistanceUnitSettings = null;
        target.tgSpeedUnitSettings = null;
        target.tgPressureUnitSettings = null;
        target.swDailyScreenSetting = null;
        target.tvDailySettingMorning = null;
        target.tvTimeMorning = null;
        target.tvDailySettingAfternoon = null;
        target.tvTimeAfternoon = null;
        target.swOngoingNotificationSetting = null;
        target.swNewsScreenSetting = null;
        target.swTemperatureChangeSetting = null;
        target.swRainAndSnowSetting = null;
        target.swAutoLaunchSetting = null;
        target.frNativeSettings = null;
        target.tvVersionAppSettings = null;
        target.llTopSettings = null;
        target.llMorning = null;
        target.llAfternoon = null;
        target.ivBgSettings = null;
        target.rbDarkSky = null;
        target.rbAccurate = null;
        target.rbWeatherBit = null;
        target.rgDataSource = null;
        target.tvTrackerWave = null;
        target.ivPremiumDarkSky = null;
        target.btnGDPRSetting = null;
        target.btnGiftSetting = null;

        // Every kept view is set by the constructor, and each one has its listener cleared here. A
        // field cleared here but not set there would fail on the null dereference. A view bound
        // there but not listed here would keep its listener after unbind.
        this.view2131296934.setOnClickListener(null);
        this.view2131296934 = null;
        this.view2131296930.setOnClickListener(null);
        this.view2131296930 = null;
        this.view2131296918.setOnClickListener(null);
        this.view2131296918 = null;
        this.view2131296458.setOnClickListener(null);
        this.view2131296458 = null;
        this.view2131296459.setOnClickListener(null);
        this.view2131296459 = null;
        this.view2131297576.setOnClickListener(null);
        this.view2131297576 = null;
        this.view2131296938.setOnClickListener(null);
        this.view2131296938 = null;
        this.view2131296941.setOnClickListener(null);
        this.view2131296941 = null;
        this.view2131296945.setOnClickListener(null);
        this.view2131296945 = null;
        this.view2131296943.setOnClickListener(null);
        this.view2131296943 = null;
        this.view2131296942.setOnClickListener(null);
        this.view2131296942 = null;
        this.view2131296476.setOnClickListener(null);
        this.view2131296476 = null;
        this.view2131296421.setOnClickListener(null);
        this.view2131296421 = null;
        this.view2131296489.setOnClickListener(null);
        this.view2131296489 = null;
        this.view2131296493.setOnClickListener(null);
        this.view2131296493 = null;
        this.view2131296469.setOnClickListener(null);
        this.view2131296469 = null;
        this.view2131296503.setOnClickListener(null);
        this.view2131296503 = null;
        this.view2131296927.setOnClickListener(null);
        this.view2131296927 = null;
        this.view2131296916.setOnClickListener(null);
        this.view2131296916 = null;
        this.view2131296947.setOnClickListener(null);
        this.view2131296947 = null;
    }
}
