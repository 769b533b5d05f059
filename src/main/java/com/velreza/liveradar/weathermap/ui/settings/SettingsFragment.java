/*
 * Runs the app settings screen: unit toggles, notification switches and times, the data-source
 * choice, and rows that open premium, language, theme, sharing, rating, privacy options and other
 * screens. initViews creates a WeatherHolder presenter attached to this fragment, then colours and
 * labels the toggles, adjusts premium-only views by purchase state and asks the presenter to load
 * settings. applySettings and selectUnits write the settings and units they are given into the
 * views. setupListeners hands each toggle, each switch and the data-source group to indexed
 * listener objects that receive this fragment. Clicks go through onViewClicked, which logs
 * analytics events and starts activities or dialogs through the host, which must be MainActivity.
 */
package com.velreza.liveradar.weathermap.ui.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import analytics.AnalyticsLogger;

import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.core.support.baselib.PrefsStore;
import com.google.android.gms.internal.play_billing.r;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.lan.ChangeLanguageDialogFragment;
import com.velreza.liveradar.weathermap.theme.ThemeWidgetsActivity;
import com.velreza.liveradar.weathermap.ui.controllers.RecursiveRadioGroup;
import com.velreza.liveradar.weathermap.ui.customviews.toggle.widgets.ToggleSwitch;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.mylocation.MyLocationActivity;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;
import com.velreza.liveradar.weathermap.ui.promotion.PromotionActivity;

import app.dialog.DialogHost;
import app.dialog.SwitchListener;
import app.dialog.ThemeColors;

import utils.DateFormatter;

import app.merge.AccurateWeatherMerger;

import presentation.WeatherHolder;

import dialogs.RateDialogHelper;

import schedule.NotificationTimes;

import theming.AccentColors;

import timepicker.NotificationTimePicker;
import timepicker.PickerVersion;

import app.tracking.CheckedViewTracker;

public class SettingsFragment extends BaseFragment implements DialogHost {

    @BindView(R.id.iv_bg_premium_dark_sky)
    ImageView ivPremiumDarkSky;

    @BindView(R.id.rb_data_source_weather_bit)
    RadioButton rbWeatherBit;

    @BindView(R.id.rb_dark_sky)
    RadioButton rbDarkSky;

    @BindView(R.id.fr_native_settings)
    FrameLayout frNativeSettings;

    @BindView(R.id.tv_time_morning_card)
    TextView tvTimeMorning;

    @BindView(R.id.tv_time_afternoon_card)
    TextView tvTimeAfternoon;

    @BindView(R.id.ll_morning_card)
    LinearLayout llMorning;

    @BindView(R.id.ll_afternoon_card)
    LinearLayout llAfternoon;

    @BindView(R.id.toggle_switch_temperature_settings)
    ToggleSwitch tgTemperatureSetting;

    @BindView(R.id.toggle_switch_distance_settings)
    ToggleSwitch tgDistanceUnitSettings;

    @BindView(R.id.toggle_switch_speed_settings)
    ToggleSwitch tgSpeedUnitSettings;

    @BindView(R.id.toggle_switch_pressure_settings)
    ToggleSwitch tgPressureUnitSettings;

    @BindView(R.id.tv_time_morning_settings_daily)
    TextView tvDailySettingMorning;

    @BindView(R.id.tv_time_afternoon_settings_daily)
    TextView tvDailySettingAfternoon;

    @BindView(R.id.switch_news_screen_notification_setting)
    SwitchCompat swNewsScreenSetting;

    @BindView(R.id.switch_ongoing_notification_setting)
    SwitchCompat swOngoingNotificationSetting;

    @BindView(R.id.switch_daily_screen_notification_setting)
    SwitchCompat swDailyScreenSetting;

    @BindView(R.id.switch_temperature_change_notification_setting)
    SwitchCompat swTemperatureChangeSetting;

    @BindView(R.id.switch_rain_and_snow_notification_setting)
    SwitchCompat swRainAndSnowSetting;

    @BindView(R.id.switch_auto_launch_setting)
    SwitchCompat swAutoLaunchSetting;

    @BindView(R.id.recursive_radio_group_data_source)
    RecursiveRadioGroup rgDataSource;

    @BindView(R.id.btn_gdpr_setting)
    TextView btnGDPRSetting;

    @BindView(R.id.btn_gift_setting)
    TextView btnGiftSetting;

    @BindView(R.id.rb_accurate)
    RadioButton rbAccurate;

    @BindView(R.id.ll_top_settings)
    RelativeLayout llTopSettings;

    @BindView(R.id.iv_bg_settings)
    ImageView ivBgSettings;

    @BindView(R.id.tv_version_app_settings)
    TextView tvVersionAppSettings;

    @BindView(R.id.tv_tracker_wave)
    TextView tvTrackerWave;

    public static final int ZERO_VALUE = 0;

    /**
     * Created and attached in initViews with this fragment's context and the value 2, and detached
     * in onDestroy.
     */
    public WeatherHolder presenter;
    /**
     * Set from getContext() in initViews and cast to MainActivity in several places, so this
     * fragment must be hosted by MainActivity or those casts throw ClassCastException.
     */
    public Context context;

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    public final void onDestroy() {
        // Relies on initViews having created presenter; if initViews never ran, presenter is null
        // here and this call throws NullPointerException.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public final void initViews() {
        // The rest of this method, setupListeners and onViewClicked all read this field, so it has
        // to be assigned before anything else here.
        context = getContext();
        presenter = new WeatherHolder(context, 2);
        presenter.attachView(this);

        // With a recorded in-app purchase the gift button and the premium banner row are hidden;
        // the later purchase check shows the banner again only for users without one.
        if(AdsTestUtils.isInAppPurchase(context)) {
            btnGiftSetting.setVisibility(View.GONE);
            llTopSettings.setVisibility(View.GONE);
        }

        // The cast fails unless the host is MainActivity. The privacy button is shown only when
        // the consent manager reports that privacy options are required.
        final GoogleMobileAdsConsentManager googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(((MainActivity) context));

        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
            btnGDPRSetting.setVisibility(View.VISIBLE);
        } else {
            btnGDPRSetting.setVisibility(View.GONE);
        }

        // From Android M on, the toggles take the accent and theme colours computed for this
        // context; older versions use fixed resource colours. Each branch sets the active
        // background, inactive background and separator on all four toggles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tgSpeedUnitSettings.setActiveBgColor(AccentColors.getAccentColor(context));
            tgPressureUnitSettings.setActiveBgColor(AccentColors.getAccentColor(context));
            tgDistanceUnitSettings.setActiveBgColor(AccentColors.getAccentColor(context));
            tgTemperatureSetting.setActiveBgColor(AccentColors.getAccentColor(context));

            tgSpeedUnitSettings.setInactiveBgColor(ThemeColors.getSecondaryColor(context));
            tgPressureUnitSettings.setInactiveBgColor(ThemeColors.getSecondaryColor(context));
            tgDistanceUnitSettings.setInactiveBgColor(ThemeColors.getSecondaryColor(context));
            tgTemperatureSetting.setInactiveBgColor(ThemeColors.getSecondaryColor(context));

            tgSpeedUnitSettings.setSeparatorColor(ThemeColors.getPrimaryColor(context));
            tgPressureUnitSettings.setSeparatorColor(ThemeColors.getPrimaryColor(context));
            tgDistanceUnitSettings.setSeparatorColor(ThemeColors.getPrimaryColor(context));
            tgTemperatureSetting.setSeparatorColor(ThemeColors.getPrimaryColor(context));
        } else {
            tgSpeedUnitSettings.setActiveBgColor(context.getResources().getColor(R.color.primaryColor));
            tgPressureUnitSettings.setActiveBgColor(context.getResources().getColor(R.color.primaryColor));
            tgDistanceUnitSettings.setActiveBgColor(context.getResources().getColor(R.color.primaryColor));
            tgTemperatureSetting.setActiveBgColor(context.getResources().getColor(R.color.primaryColor));

            tgSpeedUnitSettings.setInactiveBgColor(context.getResources().getColor(R.color.background));
            tgPressureUnitSettings.setInactiveBgColor(context.getResources().getColor(R.color.background));
            tgDistanceUnitSettings.setInactiveBgColor(context.getResources().getColor(R.color.background));
            tgTemperatureSetting.setInactiveBgColor(context.getResources().getColor(R.color.background));

            tgSpeedUnitSettings.setSeparatorColor(context.getResources().getColor(R.color.primaryColorDark));
            tgPressureUnitSettings.setSeparatorColor(context.getResources().getColor(R.color.primaryColorDark));
            tgDistanceUnitSettings.setSeparatorColor(context.getResources().getColor(R.color.primaryColorDark));
            tgTemperatureSetting.setSeparatorColor(context.getResources().getColor(R.color.primaryColorDark));
        }

        // Each toggle's labels come from its UnitModel list, and selectUnits picks a position with
        // indexOf in that same list, so label order and unit lookup stay in step only while both
        // use these lists.
        tgDistanceUnitSettings.setLabels(UnitModel.Distance.getList());
        tgTemperatureSetting.setLabels(UnitModel.Temperature.getList());
        tgSpeedUnitSettings.setLabels(UnitModel.WindSpeed.getList());
        tgPressureUnitSettings.setLabels(UnitModel.Pressure.getList());

        // Users with a purchase get the premium data-source radio enabled and its badge hidden.
        // Other users see the radio disabled and the badge and banner shown, and tvTrackerWave
        // appears only when the stored exit type is not 0.
        if (AdsTestUtils.isInAppPurchase(context)) {
            ivPremiumDarkSky.setVisibility(View.GONE);
            rbDarkSky.setEnabled(true);
        } else {
            boolean inApp = PrefsStore.getInstance(context).getUapps().getExittype() != 0;
            rbDarkSky.setEnabled(false);
            ivPremiumDarkSky.setVisibility(View.VISIBLE);
            llTopSettings.setVisibility(View.VISIBLE);
            if (inApp) {
                tvTrackerWave.setVisibility(View.VISIBLE);
            } else {

                tvTrackerWave.setVisibility(View.GONE);
            }
        }

        presenter.loadSettings();

        r playBilling = r.o();
        if (!playBilling.j(context)) {
            r.o().q(context);
        }

    }

    @Override
    public final void setupListeners() {
        // Reads context, so initViews must run before this method. If the package lookup throws,
        // the catch leaves versionName null.
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // the version label simply stays empty
        }
        tvVersionAppSettings.setText(versionName);

        // Each toggle gets a NotificationTimeListener built with this fragment and an index: 0
        // temperature, 1 distance, 2 speed, 3 pressure. The two time pickers in onViewClicked use
        // indexes 4 and 5 of the same class.
        tgTemperatureSetting.setOnToggleSwitchChangeListener(new NotificationTimeListener(this, 0));
        tgDistanceUnitSettings.setOnToggleSwitchChangeListener(new NotificationTimeListener(this, 1));
        tgSpeedUnitSettings.setOnToggleSwitchChangeListener(new NotificationTimeListener(this, 2));
        tgPressureUnitSettings.setOnToggleSwitchChangeListener(new NotificationTimeListener(this, 3));

        // Each SwitchListener gets an index that tells the switches apart: 0 rain and snow, 1
        // temperature change, 2 daily, 3 news, 4 ongoing. The auto-launch switch uses a
        // CheckedViewTracker instead, also with index 4.
        swRainAndSnowSetting.setOnCheckedChangeListener(new SwitchListener(this, 0));
        swTemperatureChangeSetting.setOnCheckedChangeListener(new SwitchListener(this, 1));
        swDailyScreenSetting.setOnCheckedChangeListener(new SwitchListener(this, 2));
        swNewsScreenSetting.setOnCheckedChangeListener(new SwitchListener(this, 3));
        swOngoingNotificationSetting.setOnCheckedChangeListener(new SwitchListener(this, 4));
        swAutoLaunchSetting.setOnCheckedChangeListener(new CheckedViewTracker(this, 4));

        rgDataSource.setOnCheckedChangeListener(new AccurateWeatherMerger(this, 25));
    }

    /**
     * Every id listed here has a case in the switch below, and a new case is reached only if its
     * id is added here. The auto-launch switch is not listed, so it reports only through its
     * CheckedViewTracker.
     */
    @OnClick({
            R.id.ll_settings_my_location,
            R.id.btn_gift_setting,
            R.id.ll_settings_more_app,
            R.id.ll_settings_language,
            R.id.ll_settings_share,
            R.id.ll_settings_rate_app,
            R.id.btn_gdpr_setting,
            R.id.ll_theme_settings,
            R.id.rb_dark_sky,
            R.id.rb_accurate,
            R.id.rb_data_source_weather_bit,
            R.id.ll_morning_card,
            R.id.ll_afternoon_card,
            R.id.ll_top_settings,
            R.id.switch_daily_screen_notification_setting,
            R.id.switch_ongoing_notification_setting,
            R.id.switch_rain_and_snow_notification_setting,
            R.id.switch_temperature_change_notification_setting,
            R.id.switch_news_screen_notification_setting
    })

    public void onViewClicked(View view) {

        // A switch has already toggled itself when its click arrives, so each flag is the view's
        // state as the click left it, and the switch cases keep it. autoLaunchChecked holds the
        // news switch and is used only in the news case.
        boolean autoLaunchChecked = swNewsScreenSetting.isChecked();
        boolean isOngoingNotification = swOngoingNotificationSetting.isChecked();
        boolean isDailyNotification = swDailyScreenSetting.isChecked();
        boolean isTemperature = swTemperatureChangeSetting.isChecked();
        boolean isRainSnowed = swRainAndSnowSetting.isChecked();
        // The three radio flags are inverted: each is true only when its button reads unchecked at
        // this point.
        boolean isDarkSky = !rbDarkSky.isChecked();
        boolean isAccurate = !rbAccurate.isChecked();
        boolean isWeatherBit = !rbWeatherBit.isChecked();

        switch (view.getId()) {
            case R.id.ll_settings_language:
                AnalyticsLogger.logEvent(getContext(), "SETTING_LANGUAGE");
                FragmentManager childFragmentManager = getChildFragmentManager();
                // drop a dialog left from an earlier click before showing a new one
                Fragment fragment = childFragmentManager.findFragmentByTag("fragment_menu_name");
                if (fragment != null) {
                    FragmentTransaction transaction = childFragmentManager.beginTransaction();
                    transaction.remove(fragment);
                    transaction.commit();
                }
                new ChangeLanguageDialogFragment().show(childFragmentManager, "fragment_menu_name");
                break;
            // Opens the premium screen through the host activity with createIntent's flag set to
            // false, the same call the dark-sky case makes for users without a purchase.
            case R.id.ll_top_settings:
                ((MainActivity) context).startActivity(PremiumActivity.createIntent(context, false));
                break;
            // The fade animations are applied right after startActivity, which is when
            // overridePendingTransition takes effect for the screen being opened.
            case R.id.btn_gift_setting:
                AnalyticsLogger.logEvent(getContext(), "SETTING_MY_LOCATION");
                ((MainActivity) context).startActivity(new Intent(context, PromotionActivity.class));
                ((MainActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            // The activity is started through the host activity with request code 1004, so its
            // result arrives in MainActivity's onActivityResult, not in this fragment.
            case R.id.ll_settings_my_location:
                AnalyticsLogger.logEvent(getContext(), "SETTING_MY_LOCATION");
                ((MainActivity) context).startActivityForResult(new Intent(((MainActivity) context), MyLocationActivity.class), 1004);
                ((MainActivity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;

            case R.id.ll_settings_share:
                AnalyticsLogger.logEvent(getContext(), "SETTING_SHARE");
                DateFormatter.shareApp(context);
                break;

            case R.id.ll_settings_more_app:
                AnalyticsLogger.logEvent(getContext(), "SETTING_MORE_APP");

                // The developer id starts as a fixed value and is replaced by the stored store
                // value when both getUapps() and getStore() are non-null; a stored value S gives a
                // URL ending in developer?id=S.
                String moreAppUrl = "Example+Studio";
                if (PrefsStore.getInstance(context).getUapps() != null &&
                        PrefsStore.getInstance(context).getUapps().getStore() != null) {
                    moreAppUrl = PrefsStore.getInstance(context).getUapps().getStore();
                }

                // If no app handles the direct view intent, the same URL is tried again through a
                // chooser.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + moreAppUrl)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + moreAppUrl)), null));
                }
                break;

            case R.id.ll_settings_rate_app:
                AnalyticsLogger.logEvent(getContext(), "SETTING_RATE_APP");
                // When rating is not disabled, the in-app rate dialog is shown on the host
                // activity. Otherwise the store listing for this package opens, first through the
                // market scheme and, if no app handles that, through the web URL.
                if (!AdsTestUtils.isRateAppDisable(context)) {
                    RateDialogHelper.showRateDialog((MainActivity) context);
                } else {
                    String appId = context.getPackageName();
                    try {
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + appId)));
                    } catch (ActivityNotFoundException anfe) {
                        context.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
                    }
                }
                break;

            case R.id.btn_gdpr_setting:
                // The consent form is shown for the host activity, and the callback ignores
                // formError, so a failed form shows the user nothing.
                MainActivity mainActivity = (MainActivity) context;
                GoogleMobileAdsConsentManager.getInstance(mainActivity).showPrivacyOptionsForm(mainActivity, formError -> {});
                break;

            case R.id.ll_theme_settings:
                AnalyticsLogger.logEvent(getContext(), "ACTION_CLICK_THEME_SETTINGS");
                context.startActivity(new Intent(context, ThemeWidgetsActivity.class));
                break;

            // Users with a purchase only get the radio rechecked, and only when it read unchecked;
            // users without one are sent to the premium screen.
            case R.id.rb_dark_sky:
                AnalyticsLogger.logEvent(getContext(), "SETTING_DATA_SOURCE_DARK_SKY");
                if (AdsTestUtils.isInAppPurchase(context)) {
                    if (isDarkSky) {
                        rbDarkSky.setChecked(isDarkSky);
                    }
                } else {
                    context.startActivity(PremiumActivity.createIntent(context, false));
                }
                break;

            // This case and the next follow the same rule: setChecked(true) is called only when
            // the flag computed above is true.
            case R.id.rb_accurate:
                AnalyticsLogger.logEvent(getContext(), "SETTING_DATA_SOURCE_ACCURATE");
                if (isAccurate) {
                    rbAccurate.setChecked(isAccurate);
                }
                break;

            case R.id.rb_data_source_weather_bit:
                AnalyticsLogger.logEvent(getContext(), "SETTING_DATA_SOURCE_WEATHER_BIT");
                if (isWeatherBit) {
                    rbWeatherBit.setChecked(isWeatherBit);
                }
                break;

            case R.id.switch_daily_screen_notification_setting:
                AnalyticsLogger.logEvent(getContext(), "SETTING_NOTIFICATION_DAILY");
                swDailyScreenSetting.setChecked(isDailyNotification);
                break;

            case R.id.switch_temperature_change_notification_setting:
                AnalyticsLogger.logEvent(getContext(), "SETTING_NOTIFICATION_ALERT_TEMP");
                swTemperatureChangeSetting.setChecked(isTemperature);
                break;

            case R.id.switch_ongoing_notification_setting:
                AnalyticsLogger.logEvent(getContext(), "SETTING_NOTIFICATION_ONGOING");
                swOngoingNotificationSetting.setChecked(isOngoingNotification);
                break;

            case R.id.switch_rain_and_snow_notification_setting:
                AnalyticsLogger.logEvent(getContext(), "SETTING_NOTIFICATION_ALERT_RAIN");
                swRainAndSnowSetting.setChecked(isRainSnowed);
                break;

            case R.id.switch_news_screen_notification_setting:
                AnalyticsLogger.logEvent(getContext(), "SETTING_WEATHER_NEWS");
                swNewsScreenSetting.setChecked(autoLaunchChecked);
                break;

            // The afternoon picker opens at hour 18, allows hours 12 to 23, reports through
            // NotificationTimeListener index 5 and is shown under the tag TAG.
            case R.id.ll_afternoon_card:
                NotificationTimePicker timePickerDialogAfter = NotificationTimePicker.newInstance(new NotificationTimeListener(this, 5), 18);
                timePickerDialogAfter.title = context.getString(R.string.set_time_notification);

                // The OK label is given here as a resource id with okString cleared, whereas the
                // morning picker sets okString directly.
                timePickerDialogAfter.okString = null;

                timePickerDialogAfter.okResid = R.string.lb_ok;

                timePickerDialogAfter.setMinHour(12);
                timePickerDialogAfter.setMaxHour(23);

                timePickerDialogAfter.version = PickerVersion.VERSION_2;

                // The primary colour is read and rebuilt with alpha 255, keeping its red, green
                // and blue, so a translucent resource such as 0x80336699 becomes 0xFF336699.
                timePickerDialogAfter.accentColor = context.getResources().getColor(R.color.primaryColor);
                timePickerDialogAfter.accentColor = Color.argb(255, Color.red(timePickerDialogAfter.accentColor), Color.green(timePickerDialogAfter.accentColor), Color.blue(timePickerDialogAfter.accentColor));
                timePickerDialogAfter.show(getChildFragmentManager(), "TAG");
                break;

            // The morning picker opens at hour 6, allows hours 0 to 12, reports through index 4
            // and uses its own tag, so hour 12 is allowed by both pickers.
            case R.id.ll_morning_card:
                NotificationTimePicker timePickerDialog = NotificationTimePicker.newInstance(new NotificationTimeListener(this, 4), 6);
                timePickerDialog.title = context.getString(R.string.set_time_notification);
                timePickerDialog.okString = context.getString(R.string.lb_ok);
                timePickerDialog.setMinHour(0);
                timePickerDialog.setMaxHour(12);

                timePickerDialog.version = PickerVersion.VERSION_2;

                // This is the same opacity step as in the afternoon picker.
                timePickerDialog.accentColor = context.getResources().getColor(R.color.primaryColor);
                timePickerDialog.accentColor = Color.argb(255, Color.red(timePickerDialog.accentColor), Color.green(timePickerDialog.accentColor), Color.blue(timePickerDialog.accentColor));

                timePickerDialog.show(getChildFragmentManager(), "TAG_DATETIME_FRAGMENT");
                break;
        }
    }

    /**
     * Writes a settings snapshot into the views. setChecked calls a compound button's listener
     * whenever the state changes, so calling this after setupListeners also fires the
     * SwitchListener or CheckedViewTracker of each switch whose value differs.
     */
    public final void applySettings(boolean newsScreen, boolean ongoingNotification, boolean dailyNotification, boolean rainAndSnow, boolean autoLaunch, NotificationTimes times) {
        swNewsScreenSetting.setChecked(newsScreen);
        swOngoingNotificationSetting.setChecked(ongoingNotification);
        swDailyScreenSetting.setChecked(dailyNotification);
        swTemperatureChangeSetting.setChecked(dailyNotification);
        swRainAndSnowSetting.setChecked(rainAndSnow);
        swAutoLaunchSetting.setChecked(autoLaunch);
        presenter.applyNewsScreen(newsScreen);
        // The time cards become clickable only when daily notifications are on.
        setDailySettingsEnabled(dailyNotification);
        String cardMorningMinute;
        String cardMorningSecond;
        String cardAfternoonMinute;
        String cardAfternoonSecond;

        // The Minute variables hold hours and the Second variables hold minutes. Each value under
        // 10 gets a leading zero, so morning 7 and 5 show as 07:05 and afternoon 18 and 30 as
        // 18:30.
        cardMorningMinute = times.morningHour < 10 ? "0" + times.morningHour : "" + times.morningHour;
        cardMorningSecond = times.morningMinute < 10 ? "0" + times.morningMinute : "" + times.morningMinute;
        cardAfternoonMinute = times.afternoonHour < 10 ? "0" + times.afternoonHour : "" + times.afternoonHour;
        cardAfternoonSecond = times.afternoonMinute < 10 ? "0" + times.afternoonMinute : "" + times.afternoonMinute;

        tvTimeMorning.setText(cardMorningMinute + ":" + cardMorningSecond);
        tvTimeAfternoon.setText(cardAfternoonMinute + ":" + cardAfternoonSecond);

        // The data-source radios are reset to rbAccurate on every call, whatever settings were
        // passed.
        rbDarkSky.setChecked(false);
        rbAccurate.setChecked(true);
        rbWeatherBit.setChecked(false);
    }

    /**
     * Disabled cards stop taking clicks, so neither time picker in onViewClicked can open, and
     * their labels turn textColorLight; enabled cards use primaryColor.
     */
    public final void setDailySettingsEnabled(boolean enabled) {
        llMorning.setClickable(enabled);
        llAfternoon.setClickable(enabled);

        tvDailySettingMorning.setTextColor(enabled ? context.getResources().getColor(R.color.primaryColor) : context.getResources().getColor(R.color.textColorLight));
        tvDailySettingAfternoon.setTextColor(enabled ? context.getResources().getColor(R.color.primaryColor) : context.getResources().getColor(R.color.textColorLight));
    }

    /**
     * Finds each unit's index in the same UnitModel list used for the toggle labels and checks
     * that position; for example, a temperature at index 1 checks the second temperature toggle. A
     * unit missing from its list makes indexOf return -1, which is passed on unchanged.
     */
    public final void selectUnits(AppUnits serializableUnit) {
        int distanceToggle = UnitModel.Distance.getList().indexOf((serializableUnit).distance);
        int temperatureToggle = UnitModel.Temperature.getList().indexOf((serializableUnit).temperature);
        int speedToggle = UnitModel.WindSpeed.getList().indexOf((serializableUnit).windspeed);
        int pressureToggle = UnitModel.Pressure.getList().indexOf((serializableUnit).pressure);

        tgTemperatureSetting.setCheckedTogglePosition(temperatureToggle);
        tgDistanceUnitSettings.setCheckedTogglePosition(distanceToggle);
        tgSpeedUnitSettings.setCheckedTogglePosition(speedToggle);
        tgPressureUnitSettings.setCheckedTogglePosition(pressureToggle);
    }
}
