/*
 * Binds the settings fragment's views to its fields and its click handling. The constructor looks
 * up each view by id in the given source view, casts it to the field's class and assigns it to the
 * fragment. It also hands nineteen of the views to ClickBinder, with the fragment and a per-view
 * index. unbind() reverses this: it nulls the twenty-eight view fields on the fragment, clears the
 * click listener on each kept view and drops those references. The constructor's work must be in
 * place before unbind() runs, and unbind() can succeed only once per binding object.
 */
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

import butterknife.internal.Utils;

import app.firebase.ClickBinder;

public class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind() sets it to null and later treats that null as the sign
     * that the bindings are already cleared.
     */
    public SettingsFragment target;
    /**
     * These nineteen fields keep every view that received a click binding, so unbind() can clear its
     * listener later. Views bound only to a fragment field are not kept here.
     */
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
     * Runs on the UI thread, as the annotation requires. A Butter Knife lookup throws an
     * IllegalStateException that quotes the description string when source has no view with the
     * id. castView throws when the view is not of the requested class. So a layout lacking one of
     * these ids fails here at bind time, not later with a null field.
     */
    @UiThread
    public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
        this.target = target;

        // The four unit toggles are bound as fields only. The switches and radio buttons that also
        // react to clicks are looked up a second time further down for their click bindings.
        target.tgTemperatureSetting = Utils.castView(Utils.findRequiredView(source, R.id.toggle_switch_temperature_settings, "field 'tgTemperatureSetting'"), R.id.toggle_switch_temperature_settings, "field 'tgTemperatureSetting'", ToggleSwitch.class);
        target.tgDistanceUnitSettings = Utils.castView(Utils.findRequiredView(source, R.id.toggle_switch_distance_settings, "field 'tgDistanceUnitSettings'"), R.id.toggle_switch_distance_settings, "field 'tgDistanceUnitSettings'", ToggleSwitch.class);
        target.tgSpeedUnitSettings = Utils.castView(Utils.findRequiredView(source, R.id.toggle_switch_speed_settings, "field 'tgSpeedUnitSettings'"), R.id.toggle_switch_speed_settings, "field 'tgSpeedUnitSettings'", ToggleSwitch.class);
        target.tgPressureUnitSettings = Utils.castView(Utils.findRequiredView(source, R.id.toggle_switch_pressure_settings, "field 'tgPressureUnitSettings'"), R.id.toggle_switch_pressure_settings, "field 'tgPressureUnitSettings'", ToggleSwitch.class);
        target.swDailyScreenSetting = Utils.castView(Utils.findRequiredView(source, R.id.switch_daily_screen_notification_setting, "field 'swDailyScreenSetting'"), R.id.switch_daily_screen_notification_setting, "field 'swDailyScreenSetting'", SwitchCompat.class);
        target.tvDailySettingMorning = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_morning_settings_daily, "field 'tvDailySettingMorning'"), R.id.tv_time_morning_settings_daily, "field 'tvDailySettingMorning'", TextView.class);
        // tvTimeMorning and tvTimeAfternoon are the labels NotificationTimeListener writes the
        // padded time into, so they must be bound before that listener fires.
        target.tvTimeMorning = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_morning_card, "field 'tvTimeMorning'"), R.id.tv_time_morning_card, "field 'tvTimeMorning'", TextView.class);
        target.tvDailySettingAfternoon = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_afternoon_settings_daily, "field 'tvDailySettingAfternoon'"), R.id.tv_time_afternoon_settings_daily, "field 'tvDailySettingAfternoon'", TextView.class);
        target.tvTimeAfternoon = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_afternoon_card, "field 'tvTimeAfternoon'"), R.id.tv_time_afternoon_card, "field 'tvTimeAfternoon'", TextView.class);
        target.swOngoingNotificationSetting = Utils.castView(Utils.findRequiredView(source, R.id.switch_ongoing_notification_setting, "field 'swOngoingNotificationSetting'"), R.id.switch_ongoing_notification_setting, "field 'swOngoingNotificationSetting'", SwitchCompat.class);
        target.swNewsScreenSetting = Utils.castView(Utils.findRequiredView(source, R.id.switch_news_screen_notification_setting, "field 'swNewsScreenSetting'"), R.id.switch_news_screen_notification_setting, "field 'swNewsScreenSetting'", SwitchCompat.class);
        target.swTemperatureChangeSetting = Utils.castView(Utils.findRequiredView(source, R.id.switch_temperature_change_notification_setting, "field 'swTemperatureChangeSetting'"), R.id.switch_temperature_change_notification_setting, "field 'swTemperatureChangeSetting'", SwitchCompat.class);
        target.swRainAndSnowSetting = Utils.castView(Utils.findRequiredView(source, R.id.switch_rain_and_snow_notification_setting, "field 'swRainAndSnowSetting'"), R.id.switch_rain_and_snow_notification_setting, "field 'swRainAndSnowSetting'", SwitchCompat.class);
        // The auto-launch switch gets no click binding in this constructor, unlike the other five
        // switches.
        target.swAutoLaunchSetting = Utils.castView(Utils.findRequiredView(source, R.id.switch_auto_launch_setting, "field 'swAutoLaunchSetting'"), R.id.switch_auto_launch_setting, "field 'swAutoLaunchSetting'", SwitchCompat.class);
        target.frNativeSettings = Utils.castView(Utils.findRequiredView(source, R.id.fr_native_settings, "field 'frNativeSettings'"), R.id.fr_native_settings, "field 'frNativeSettings'", FrameLayout.class);
        target.tvVersionAppSettings = Utils.castView(Utils.findRequiredView(source, R.id.tv_version_app_settings, "field 'tvVersionAppSettings'"), R.id.tv_version_app_settings, "field 'tvVersionAppSettings'", TextView.class);
        // For this view, the next two cards and the two buttons below, one lookup serves both
        // roles: the same View is cast for the fragment field and also kept in a view field and
        // passed to ClickBinder.
        View view = Utils.findRequiredView(source, R.id.ll_top_settings, "field 'llTopSettings' and method 'onViewClicked'");
        target.llTopSettings = Utils.castView(view, R.id.ll_top_settings, "field 'llTopSettings'", RelativeLayout.class);
        this.view2131296934 = view;
        // The second argument to ClickBinder.bind is different for each view. Across the nineteen
        // calls, 0 through 19 but 16 each appear once, so a new binding needs an index not
        // already in use.
        ClickBinder.bind(target, 10, view);
        view = Utils.findRequiredView(source, R.id.ll_morning_card, "field 'llMorning' and method 'onViewClicked'");
        target.llMorning = Utils.castView(view, R.id.ll_morning_card, "field 'llMorning'", LinearLayout.class);
        this.view2131296930 = view;
        ClickBinder.bind(target, 12, view);
        view = Utils.findRequiredView(source, R.id.ll_afternoon_card, "field 'llAfternoon' and method 'onViewClicked'");
        target.llAfternoon = Utils.castView(view, R.id.ll_afternoon_card, "field 'llAfternoon'", LinearLayout.class);
        this.view2131296918 = view;
        ClickBinder.bind(target, 13, view);
        // From the background image to the premium image, these views are bound as fields only in
        // this block. The three radio buttons among them receive click bindings later through
        // separate lookups by the same ids.
        target.ivBgSettings = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_settings, "field 'ivBgSettings'"), R.id.iv_bg_settings, "field 'ivBgSettings'", ImageView.class);
        target.rbDarkSky = Utils.castView(Utils.findRequiredView(source, R.id.rb_dark_sky, "field 'rbDarkSky'"), R.id.rb_dark_sky, "field 'rbDarkSky'", RadioButton.class);
        target.rbAccurate = Utils.castView(Utils.findRequiredView(source, R.id.rb_accurate, "field 'rbAccurate'"), R.id.rb_accurate, "field 'rbAccurate'", RadioButton.class);
        target.rbWeatherBit = Utils.castView(Utils.findRequiredView(source, R.id.rb_data_source_weather_bit, "field 'rbWeatherBit'"), R.id.rb_data_source_weather_bit, "field 'rbWeatherBit'", RadioButton.class);
        target.rgDataSource = Utils.castView(Utils.findRequiredView(source, R.id.recursive_radio_group_data_source, "field 'rgDataSource'"), R.id.recursive_radio_group_data_source, "field 'rgDataSource'", RecursiveRadioGroup.class);
        target.tvTrackerWave = Utils.castView(Utils.findRequiredView(source, R.id.tv_tracker_wave, "field 'tvTrackerWave'"), R.id.tv_tracker_wave, "field 'tvTrackerWave'", TextView.class);
        target.ivPremiumDarkSky = Utils.castView(Utils.findRequiredView(source, R.id.iv_bg_premium_dark_sky, "field 'ivPremiumDarkSky'"), R.id.iv_bg_premium_dark_sky, "field 'ivPremiumDarkSky'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_gdpr_setting, "field 'btnGDPRSetting' and method 'onViewClicked'");
        target.btnGDPRSetting = Utils.castView(view, R.id.btn_gdpr_setting, "field 'btnGDPRSetting'", TextView.class);
        this.view2131296458 = view;
        ClickBinder.bind(target, 14, view);
        view = Utils.findRequiredView(source, R.id.btn_gift_setting, "field 'btnGiftSetting' and method 'onViewClicked'");
        target.btnGiftSetting = Utils.castView(view, R.id.btn_gift_setting, "field 'btnGiftSetting'", TextView.class);
        this.view2131296459 = view;
        ClickBinder.bind(target, 15, view);
        // Views from here on take only a click binding and are never stored on the fragment, which
        // is why each description names just the method.
        view = Utils.findRequiredView(source, R.id.ll_settings_language, "method 'onViewClicked'");
        this.view2131296938 = view;
        ClickBinder.bind(target, 17, view);
        view = Utils.findRequiredView(source, R.id.ll_settings_more_app, "method 'onViewClicked'");
        this.view2131296941 = view;
        ClickBinder.bind(target, 18, view);
        view = Utils.findRequiredView(source, R.id.ll_settings_share, "method 'onViewClicked'");
        this.view2131296945 = view;
        ClickBinder.bind(target, 19, view);
        view = Utils.findRequiredView(source, R.id.ll_settings_rate_app, "method 'onViewClicked'");
        this.view2131296943 = view;
        ClickBinder.bind(target, 0, view);
        view = Utils.findRequiredView(source, R.id.ll_settings_my_location, "method 'onViewClicked'");
        this.view2131296942 = view;
        ClickBinder.bind(target, 1, view);
        // This id was already looked up for swDailyScreenSetting. Searching the same source again
        // finds that view again, so the switch gets its click binding without a second field
        // assignment.
        view = Utils.findRequiredView(source, R.id.switch_daily_screen_notification_setting, "method 'onViewClicked'");
        this.view2131296476 = view;
        ClickBinder.bind(target, 2, view);
        // The radio buttons rb_accurate, rb_data_source_weather_bit and rb_dark_sky are found
        // again by id in the same way, each kept in its own view field for unbind().
        view = Utils.findRequiredView(source, R.id.rb_accurate, "method 'onViewClicked'");
        this.view2131296421 = view;
        ClickBinder.bind(target, 3, view);
        view = Utils.findRequiredView(source, R.id.switch_ongoing_notification_setting, "method 'onViewClicked'");
        this.view2131296489 = view;
        ClickBinder.bind(target, 4, view);
        view = Utils.findRequiredView(source, R.id.switch_news_screen_notification_setting, "method 'onViewClicked'");
        this.view2131296493 = view;
        ClickBinder.bind(target, 5, view);
        view = Utils.findRequiredView(source, R.id.rb_data_source_weather_bit, "method 'onViewClicked'");
        this.view2131296469 = view;
        ClickBinder.bind(target, 6, view);
        view = Utils.findRequiredView(source, R.id.switch_rain_and_snow_notification_setting, "method 'onViewClicked'");
        this.view2131296503 = view;
        ClickBinder.bind(target, 7, view);
        view = Utils.findRequiredView(source, R.id.switch_temperature_change_notification_setting, "method 'onViewClicked'");
        this.view2131296927 = view;
        ClickBinder.bind(target, 8, view);
        view = Utils.findRequiredView(source, R.id.rb_dark_sky, "method 'onViewClicked'");
        this.view2131296916 = view;
        ClickBinder.bind(target, 9, view);
        view = Utils.findRequiredView(source, R.id.ll_theme_settings, "method 'onViewClicked'");
        this.view2131296947 = view;
        ClickBinder.bind(target, 11, view);
    }

    /**
     * Undoes the constructor's work. Afterwards the fragment's view fields read null, so fragment
     * code that runs after unbind() cannot rely on them.
     */
    @Override
    public final void unbind() {
        SettingsFragment target = this.target;
        // A null target means unbind() already ran. The exception stops a second pass, which would
        // otherwise call setOnClickListener on view fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before any other step, so any later call is refused at the check
        // above.
        this.target = null;

        // Each of the twenty-eight fields set in the constructor is nulled here, so none of these
        // fragment fields still refers to a view from the bound layout.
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

        // In each pair, the view's click listener is set to null before its field is nulled.
        // Swapping the two lines would call setOnClickListener on null and throw a
        // NullPointerException. The pairs themselves can run in any order, and all nineteen kept
        // views are covered.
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
