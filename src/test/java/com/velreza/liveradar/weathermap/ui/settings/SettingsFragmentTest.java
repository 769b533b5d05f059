/*
 * Tests for SettingsFragment as the settings page of MainActivity's pager. Before each test, a
 * WorkManager with synchronous executors and no schedulers is installed, so enqueue and cancel
 * calls only change recorded states that work() reads back. openSettings launches MainActivity
 * through BehindTheCheck, re-enables ButterKnife's debounce, clicks the settings tab, forces a
 * layout so the pager attaches its page, and returns that fragment. Each test then clicks controls
 * and checks stored preferences, the presenter's database, unique-work states, posted
 * notifications and the screens each row starts.
 */
package com.velreza.liveradar.weathermap.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.velreza.liveradar.weathermap.BehindTheCheck;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.lan.ChangeLanguageDialogFragment;
import com.velreza.liveradar.weathermap.theme.ThemeWidgetsActivity;
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;
import com.velreza.liveradar.weathermap.ui.details.StoredWeather;
import com.velreza.liveradar.weathermap.ui.details.fragment.DetailsFragment;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.mylocation.MyLocationActivity;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;
import com.velreza.liveradar.weathermap.ui.promotion.PromotionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.location.ForecastListener;
import app.model2.LabeledValue;
import butterknife.internal.DebouncingOnClickListener;
import app.util.MultiRoleHelper;
import helpers.ChannelHelper;
import holder.ContextHolder;
import prefs.PreferenceUtils;
import schedule.NotificationTimes;
import timepicker.NotificationTimePicker;
import weatherserver.WeatherServer;

/** The main screen's settings tab (the pager's TAG_SETTINGS page) and what each setting does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * The app's WorkManager, recording work without running it: no scheduler, so no worker starts
     * (and none fetches), and each call finishes before it returns.
     */
    @Before
    public void recordWork() {
        Context app = app();
        Configuration cfg = new Configuration.Builder().setExecutor(new SynchronousExecutor())
                .setTaskExecutor(new SynchronousExecutor()).build();
        // The task executor wraps the synchronous executor, so its background executor also runs
        // inline.
        WorkManagerTaskExecutor tasks = new WorkManagerTaskExecutor(cfg.getTaskExecutor());
        // The true flag makes WorkDatabase.create build an in-memory database, so recorded work
        // lives only as long as this instance.
        WorkDatabase db = WorkDatabase.create(app, tasks.getBackgroundExecutor(), true);
        List<Scheduler> none = Collections.emptyList();
        // setDelegate makes WorkManager.getInstance return this instance, which both the app's
        // code and work() reach.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(app, cfg, tasks, db, none, new Processor(app, cfg, tasks, db, none)));
    }

    /**
     * Runs every main-looper task that is already due; tasks posted with a later time stay queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen from behind its check, then its settings tab button; the pager's one page. */
    static SettingsFragment openSettings() {
        MainActivity main = BehindTheCheck.launch(new Intent(app(), MainActivity.class));
        // ButterKnife's click debounce is a static flag a posted task sets back; an earlier test's
        // looper may have dropped that task.
        try {
            // The field is static, hence the null target passed to setBoolean.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once instead of letting later clicks be swallowed
            // by the debounce.
            throw new AssertionError(e);
        }
        // The idle after the click runs whatever page switch the click queued.
        main.findViewById(R.id.btn_settings).performClick();
        idle();
        View pager = main.findViewById(R.id.vp_main);
        // An exact 1080 by 1920 measure and layout gives the pager a size, so it creates and
        // attaches its page fragment, which then appears among the activity's fragments.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        idle();
        // Only the activity's direct fragments are scanned; the settings page is expected among
        // them.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) return (SettingsFragment) f;
        }
        throw new AssertionError("no settings page");
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The last WorkInfo for the unique name is read, so a re-enqueue shows its newest state; null
     * means nothing was ever recorded under that name.
     */
    private static WorkInfo.State work(String name) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app()).getWorkInfosForUniqueWork(name).get();
        return infos.isEmpty() ? null : infos.get(infos.size() - 1).getState();
    }

    private static Intent nextStarted() {
        // Pops the oldest intent from the app-wide queue of started activities, so each call
        // consumes one.
        return shadowOf((Application) app()).getNextStartedActivity();
    }

    /** Clicks the item of a unit toggle at this position (the item's label takes the click). */
    private static void chooseUnit(ViewGroup toggle, int position) {
        // Child 0 of the toggle holds the item rows; position picks one of those rows.
        ViewGroup row = (ViewGroup) ((ViewGroup) toggle.getChildAt(0)).getChildAt(position);
        row.getChildAt(0).performClick();
    }

    @Test
    public void tabShowsStoredSettingsAndTheLockedSourceForUnpaid() {
        SettingsFragment settings = openSettings();
        // Switches on by default; the morning and afternoon cards show the default times.
        assertTrue(settings.swOngoingNotificationSetting.isChecked());
        assertTrue(settings.swRainAndSnowSetting.isChecked());
        assertTrue(settings.swNewsScreenSetting.isChecked());
        // The default times are 6:00 and 18:00, shown zero-padded.
        assertEquals("06:00", settings.tvTimeMorning.getText().toString());
        assertEquals("18:00", settings.tvTimeAfternoon.getText().toString());
        // Position 0 of the temperature toggle is the default; the next test shows position 1
        // stores F.
        assertEquals(0, settings.tgTemperatureSetting.getCheckedTogglePosition());
        assertTrue(settings.rbAccurate.isChecked());
        assertEquals("1.0", settings.tvVersionAppSettings.getText().toString());
        // Unpaid: dark sky is locked behind the premium badge; its click handler leads to premium.
        assertFalse(settings.rbDarkSky.isEnabled());
        assertEquals(View.VISIBLE, settings.ivPremiumDarkSky.getVisibility());
        assertEquals(View.VISIBLE, settings.btnGiftSetting.getVisibility());
        // The handler is called directly with the locked button; while unpaid it routes to
        // PremiumActivity instead of selecting the source.
        settings.onViewClicked(settings.rbDarkSky);
        assertEquals(PremiumActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unitTogglesStoreTheChoiceAndDetailsShowIt() {
        SettingsFragment settings = openSettings();
        // These positions map to the stored units read back below: 1 gives F, 3 gives m/s, 2 gives
        // inHg and 1 gives mi.
        chooseUnit(settings.tgTemperatureSetting, 1);
        chooseUnit(settings.tgSpeedUnitSettings, 3);
        chooseUnit(settings.tgPressureUnitSettings, 2);
        chooseUnit(settings.tgDistanceUnitSettings, 1);
        assertEquals(1, settings.tgTemperatureSetting.getCheckedTogglePosition());
        assertEquals("F", settings.presenter.database.getAppUnits().temperature);
        assertEquals("m/s", settings.presenter.database.getAppUnits().windspeed);
        assertEquals("inHg", settings.presenter.database.getAppUnits().pressure);
        assertEquals("mi", settings.presenter.database.getAppUnits().distance);

        // The details page shows its rows in those units: dew point 0 C as 32 F, wind in m/s.
        StoredWeather.store("London", 7, 24);
        // The extras pick the stored London forecast and the hourly details page.
        Intent intent = new Intent(app(), DetailsActivity.class);
        intent.putExtra("KEY_ADDRESS_NAME", "London");
        intent.putExtra("KEY_TAG_DETAILS", "KEY_HOURLY_DETAILS");
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // DetailsActivity's first fragment is its page; the adapter's rows are LabeledValue
        // entries with formatted descriptions.
        DetailsFragment page = (DetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        List<?> rows = page.iconDetailsAdapter.items;
        // Rows 3, 5 and 7 are checked: zero wind and pressure stay 0 in m/s and inHg, while 0 C
        // becomes 32 F by F = C × 9/5 + 32.
        assertEquals("0 m/s", ((LabeledValue) rows.get(3)).description);
        assertEquals("0 inHg", ((LabeledValue) rows.get(5)).description);
        assertEquals("32 F", ((LabeledValue) rows.get(7)).description);
    }

    @Test
    public void dataSourceChoiceIsStoredPaidDarkSkyToo() {
        // Marks the in-app purchase before the tab opens, so the tab is built with dark sky
        // enabled.
        AdsTestUtils.setInAppPurchase(app(), true);
        SettingsFragment settings = openSettings();
        assertTrue(settings.rbDarkSky.isEnabled());
        settings.rbWeatherBit.performClick();
        // Stored source ids are Weatherbit 2, Dark Sky 0 and AccuWeather 1; the -1 default would
        // show a missing write.
        assertEquals(2, MultiRoleHelper.getIntPref(app(), "KEY_DATA_SOURCE", -1));
        // The sources behave as one radio group: choosing one unchecks the previous choice.
        assertFalse(settings.rbAccurate.isChecked());
        settings.rbDarkSky.performClick();
        assertEquals(0, MultiRoleHelper.getIntPref(app(), "KEY_DATA_SOURCE", -1));
        assertFalse(settings.rbWeatherBit.isChecked());
        settings.rbAccurate.performClick();
        assertEquals(1, MultiRoleHelper.getIntPref(app(), "KEY_DATA_SOURCE", -1));
    }

    /** Seoul's forecast as the app fetches a place's, through the local weather server. */
    private static Weather fetchSeoul() throws InterruptedException {
        WeatherServer.start();
        Address seoul = new Address();
        seoul.formatted_address = "Seoul, South Korea";
        seoul.latitude = 37.5665;
        seoul.longitude = 126.978;
        // A one-slot array lets the anonymous listener hand the result back to this method.
        Weather[] fetched = new Weather[1];
        new ContextHolder(app()).loadWeather(seoul, new ForecastListener() {
            public void onWeather(Weather weather) {
                fetched[0] = weather;
            }

            public void onError(Throwable throwable) {
                throw new AssertionError(throwable);
            }

            public void onComplete() {
            }
        });
        // Polls for up to ten seconds, idling so a callback posted to the main thread can run;
        // returns null if nothing arrived.
        for (int i = 0; i < 100 && fetched[0] == null; i++) {
            Thread.sleep(100);
            idle();
        }
        return fetched[0];
    }

    @Test
    public void theNextFetchUsesTheChosenSource() throws InterruptedException {
        // The tab opens with AccuWeather checked whatever is stored (as its code does), so
        // Weatherbit is chosen first.
        SettingsFragment settings = openSettings();
        // Each click writes KEY_DATA_SOURCE and the fetch right after reads it, so the two fetches
        // go to different sources.
        settings.rbWeatherBit.performClick();
        Weather weatherBit = fetchSeoul();
        settings.rbAccurate.performClick();
        Weather accurate = fetchSeoul();
        // AccuWeather gives 120 hours and 15 days, Weatherbit 48 and 16.
        assertEquals(120, accurate.getHourly().getData().size());
        assertEquals(15, accurate.getDaily().getData().size());
        assertEquals(48, weatherBit.getHourly().getData().size());
        // AccuWeather's Fahrenheit days are kept in Celsius, as Weatherbit's are.
        assertEquals(weatherBit.getDaily().getData().get(0).getTemperatureMax(),
                accurate.getDaily().getData().get(0).getTemperatureMax(), 0.1);
        // The day's chance of rain is a fraction, as the screens read it.
        assertTrue(Double.parseDouble(accurate.getDaily().getData().get(0).getPrecipProbability()) <= 1);
    }

    @Test
    public void notificationSwitchesStoreTheirStateAndCancelOrStartTheirWork() throws Exception {
        SettingsFragment settings = openSettings();
        // A place saved meanwhile (the daily switch cancels that place's daily work); the
        // presenter reads the settings again as the tab does when it opens.
        PreferenceUtils.getPreferences(app()).edit().putBoolean("KEY_CURRENT_LOCATION", false).apply();
        Address place = new Address();
        place.formatted_address = "London";
        // Saved through the presenter's own database so that loadSettings sees the place.
        settings.presenter.database.saveAddress(place);
        settings.presenter.loadSettings();
        // Stored states are shown before the listeners are set; each switch then goes off and on.
        settings.swRainAndSnowSetting.performClick();
        settings.swTemperatureChangeSetting.performClick();
        settings.swOngoingNotificationSetting.performClick();
        settings.swNewsScreenSetting.performClick();
        // The read default is true, so false proves the off state was written.
        assertFalse(MultiRoleHelper.getBooleanPref(app(), "KEY_PRECIPITATION_NOTIFICATION", true));
        settings.swRainAndSnowSetting.performClick();
        settings.swTemperatureChangeSetting.performClick();
        settings.swOngoingNotificationSetting.performClick();
        settings.swNewsScreenSetting.performClick();
        // The read default is now false, so true proves the on state was written back.
        assertTrue(MultiRoleHelper.getBooleanPref(app(), "KEY_PRECIPITATION_NOTIFICATION", false));
        // ENQUEUED and never RUNNING, because the installed WorkManager has no scheduler to start
        // workers.
        assertEquals(WorkInfo.State.ENQUEUED, work("WORK_PRECIPITATION"));
        assertEquals(WorkInfo.State.ENQUEUED, work("WORK_TEMPERATURE"));
        assertEquals(WorkInfo.State.ENQUEUED, work("WORK_ON_GOING"));
        assertEquals(WorkInfo.State.ENQUEUED, work("WORK_NEWS_NOTIFICATION"));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The channels are created first, since on API 26 and later a notification on a channel
        // that does not exist is not posted.
        ChannelHelper.createNotificationChannels(app());
        // A notification on the ONGOING channel that turning the ongoing switch off must remove.
        manager.notify(9999, new androidx.core.app.NotificationCompat.Builder(app(), "ONGOING")
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());

        // The third round turns all six switches off, including the daily and auto-launch
        // switches, which start on.
        settings.swRainAndSnowSetting.performClick();
        settings.swTemperatureChangeSetting.performClick();
        settings.swOngoingNotificationSetting.performClick();
        settings.swNewsScreenSetting.performClick();
        settings.swDailyScreenSetting.performClick();
        settings.swAutoLaunchSetting.performClick();
        // Runs any main-thread work the switch handlers queued before the checks.
        idle();
        assertFalse(MultiRoleHelper.getBooleanPref(app(), "KEY_PRECIPITATION_NOTIFICATION", true));
        assertFalse(MultiRoleHelper.getBooleanPref(app(), "KEY_TEMPERATURE_NOTIFICATION", true));
        assertFalse(MultiRoleHelper.getBooleanPref(app(), "KEY_ONGOING_NOTIFICATION", true));
        assertFalse(MultiRoleHelper.getBooleanPref(app(), "IS_WEATHER_NEWS", true));
        assertFalse(MultiRoleHelper.getBooleanPref(app(), "KEY_DAILY_NOTIFICATION", true));
        assertFalse(MultiRoleHelper.getBooleanPref(app(), "KEY_AUTO_LAUNCH", true));
        // Cancelled unique work keeps its record with state CANCELLED, so work() returns that
        // rather than null.
        assertEquals(WorkInfo.State.CANCELLED, work("WORK_PRECIPITATION"));
        assertEquals(WorkInfo.State.CANCELLED, work("WORK_TEMPERATURE"));
        assertEquals(WorkInfo.State.CANCELLED, work("WORK_ON_GOING"));
        assertEquals(WorkInfo.State.CANCELLED, work("WORK_NEWS_NOTIFICATION"));
        // 0 posted notifications means the one at id 9999 was removed when the ongoing switch went
        // off.
        assertEquals(0, shadowOf(manager).size());
        // Daily off: the time cards stop taking clicks.
        assertFalse(settings.llMorning.isClickable());
    }

    @Test
    public void timePickersStoreTheMorningAndAfternoonTimes() {
        SettingsFragment settings = openSettings();
        // The morning card opens a NotificationTimePicker tagged TAG_DATETIME_FRAGMENT; the
        // afternoon card's picker is found under the tag TAG.
        settings.llMorning.performClick();
        idle();
        NotificationTimePicker morning = (NotificationTimePicker)
                settings.getChildFragmentManager().findFragmentByTag("TAG_DATETIME_FRAGMENT");
        assertNotNull(morning);
        // Calling the picker's listener directly delivers 7:05 as if it had been chosen in the
        // dialog.
        morning.listener.onTimeSet(7, 5);
        settings.llAfternoon.performClick();
        idle();
        ((NotificationTimePicker) settings.getChildFragmentManager().findFragmentByTag("TAG")).listener.onTimeSet(19, 30);
        // A single-digit hour and minute are zero-padded, so 7 and 5 show as 07:05.
        assertEquals("07:05", settings.tvTimeMorning.getText().toString());
        assertEquals("19:30", settings.tvTimeAfternoon.getText().toString());
        // The presenter's database holds hour and minute separately for both times, so the choice
        // is stored and not only shown.
        NotificationTimes times = settings.presenter.database.getNotificationTimes();
        assertEquals(7, times.morningHour);
        assertEquals(5, times.morningMinute);
        assertEquals(19, times.afternoonHour);
        assertEquals(30, times.afternoonMinute);
    }

    @Test
    public void languageDialogListsLanguagesStoresTheChoiceAndRecreates() {
        SettingsFragment settings = openSettings();
        // The language row opens ChangeLanguageDialogFragment as a child fragment tagged
        // fragment_menu_name.
        settings.getView().findViewById(R.id.ll_settings_language).performClick();
        idle();
        ChangeLanguageDialogFragment dialog = (ChangeLanguageDialogFragment)
                settings.getChildFragmentManager().findFragmentByTag("fragment_menu_name");
        assertNotNull(dialog);
        RecyclerView list = dialog.getView().findViewById(R.id.rv_change_language);
        // The list has one row more than LANGUAGE_CODES; since row 2 maps to code index 1 below,
        // the extra row sits first.
        assertEquals(ChannelHelper.LANGUAGE_CODES.length + 1, list.getAdapter().getItemCount());
        // Unspecified measure specs and a 4000-pixel-tall layout bind enough rows that child 2
        // exists, and with no scrolling it is adapter position 2.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.getChildAt(2).findViewById(R.id.ll_item_country).performClick();
        dialog.getView().findViewById(R.id.tv_ok).performClick();
        // The row position (2) and the language code (index 1) are stored under separate keys.
        assertEquals(2, PreferenceUtils.getPreferences(app()).getInt("KEY_SELECTED_LANGUAGE_POSITION", 0));
        assertEquals(ChannelHelper.LANGUAGE_CODES[1], MultiRoleHelper.getString(app(),
                "com.velreza.liveradar.weathermapLANGUAGE_SELECTED", null));
        // The dialog closes; a second later the screen is recreated, unless it is finishing, as
        // MainActivity is behind its package check.
        idle();
        assertNull(settings.getChildFragmentManager().findFragmentByTag("fragment_menu_name"));
        // After due tasks have run, a later task is still scheduled on the looper.
        assertTrue(shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }

    @Test
    public void rowsOpenTheirScreens() {
        SettingsFragment settings = openSettings();
        View root = settings.getView();
        // Each click is followed by nextStarted, which pops that row's intent so the next check
        // sees only the next row's.
        root.findViewById(R.id.ll_theme_settings).performClick();
        assertEquals(ThemeWidgetsActivity.class.getName(), nextStarted().getComponent().getClassName());
        root.findViewById(R.id.ll_settings_my_location).performClick();
        Intent myLocations = nextStarted();
        assertEquals(MyLocationActivity.class.getName(), myLocations.getComponent().getClassName());
        root.findViewById(R.id.ll_settings_share).performClick();
        // Share goes through a chooser, so only the action is checked.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        root.findViewById(R.id.ll_settings_more_app).performClick();
        // More apps opens a store developer page by URL.
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        root.findViewById(R.id.ll_top_settings).performClick();
        assertEquals(PremiumActivity.class.getName(), nextStarted().getComponent().getClassName());
        root.findViewById(R.id.btn_gift_setting).performClick();
        assertEquals(PromotionActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Rate starts no screen; it shows a dialog fragment on the activity's manager, added once
        // the looper idles.
        root.findViewById(R.id.ll_settings_rate_app).performClick();
        idle();
        assertNotNull(settings.requireActivity().getSupportFragmentManager().findFragmentByTag("DialogRateFragment"));
        // The consent stand-in reports privacy options as not required, so the button is hidden;
        // its form closes at once and nothing else opens.
        assertEquals(View.GONE, settings.btnGDPRSetting.getVisibility());
        while (nextStarted() != null) ;
        // The intent queue was emptied just before, so a null afterwards means the button's click
        // started nothing.
        settings.btnGDPRSetting.performClick();
        assertNull(nextStarted());
    }
}
