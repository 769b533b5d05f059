/*
 * Drives the main screen with places and forecasts stored beforehand and checks paging, tabs, row
 * taps, banners, back-button dialogs, notification clearing and offline handling. Each test seeds
 * the database, launches through BehindTheCheck via the main helper, and idles the main looper so
 * posted work lands before it asserts. A tap is judged by the intent it leaves in the application
 * shadow, and pages are reached through the pager adapter's own fragment list. The server is
 * started and ButterKnife's debounce re-armed before every test.
 */
package com.velreza.liveradar.weathermap.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.velreza.liveradar.weathermap.BehindTheCheck;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.currently.CurrentlyFragment;
import com.velreza.liveradar.weathermap.ui.currently.view.WidgetView;
import com.velreza.liveradar.weathermap.ui.currently.dialog.DialogRateFragment;
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;
import com.velreza.liveradar.weathermap.ui.details.StoredWeather;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;

import org.junit.Before;
import butterknife.internal.DebouncingOnClickListener;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import banner.PremiumBannerView;
import dialogs.RateDialogHelper;
import prefs.PreferenceUtils;
import weatherserver.WeatherServer;

/**
 * The main screen, begun as the start driver begins it: MainActivity launched as Android does
 * (it finishes at its package check), then the app's own steps behind the check (BehindTheCheck).
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Database, notification and connectivity lookups all go through this Robolectric application.
     */
    private final Application APP = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        WeatherServer.start();
        // ButterKnife's click debounce waits for a main-looper pass that a previous test's reset may have dropped.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // With the static flag set, the next performClick reaches its handler; left false, the
        // click would be dropped without a sign.
        enabled.set(null, true);
    }

    private static void idle() {
        // Runs looper tasks due within the next 600 ms, enough for posted UI work and debounce
        // delays after a launch or a click.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    /**
     * The idle after the click lets any transactions and activity starts it posted run before the
     * caller checks.
     */
    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /** Saved places (current-location switch off), each with a stored forecast. */
    private void places(String... names) {
        // With the switch off no current-location entry is listed, so the pages are exactly the
        // named places in order.
        new WeatherDatabase(APP).setCurrentLocationEnabled(false);
        for (String name : names) {
            // store saves the forecast once; it is saved again after the string coordinates are
            // set on it, so the stored copy carries them.
            Weather weather = StoredWeather.store(name, 7, 24);
            weather.latitude = "51.5";
            weather.longitude = "-0.12";
            new WeatherDatabase(APP).saveWeather(weather);
        }
    }

    private MainActivity main(Intent intent) {
        MainActivity main = BehindTheCheck.launch(intent);
        idle();
        return main;
    }

    private MainActivity main() {
        return main(new Intent(APP, MainActivity.class));
    }

    /**
     * Depth-first: returns the root if it matches, otherwise the first match among its descendants
     * in child order, or null when there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Position 0 is the first place's page whether or not it is on screen.
     */
    private static Fragment page(MainActivity main, int position) {
        return (Fragment) main.pagerAdapter.fragments.get(position);
    }

    /** Taps the list row at position on the page in front and returns the screen it starts. */
    private Intent tapRow(MainActivity main, int position) {
        // Only page 0 is searched, so tapRow assumes the first page is the one in front.
        RecyclerView list = find(page(main, 0).getView(), RecyclerView.class);
        // The row must already be bound; findViewHolderForAdapterPosition gives null for an
        // unbound position and this line then throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records a started activity instead of launching it, so the next recorded
        // intent is the one this tap produced.
        return Shadows.shadowOf(APP).getNextStartedActivity();
    }

    @Test
    public void todayPagesFillForEachPlace() {
        places("London", "Paris");
        MainActivity main = main();
        // One page per stored place, with no current-location page while the switch is off.
        assertEquals(2, main.pagerAdapter.getItemCount());
        for (int position = 0; position < 2; position++) {
            if (position > 0) {
                // A swipe to the next place, as a finger drags the pager.
                main.vpMain.beginFakeDrag();
                // Dragging left by 60% of the pager width passes the halfway point, so on release
                // the pager settles on the next page.
                main.vpMain.fakeDragBy(-main.vpMain.getWidth() * 0.6f);
                main.vpMain.endFakeDrag();
                idle();
            }
            CurrentlyFragment today = (CurrentlyFragment) page(main, position);
            assertNotNull(today.currentlyView.hourlyView);
            // Six daily rows although seven days are stored.
            assertEquals(6, today.currentlyView.dailyView.adapter.getItemCount());
            assertNotNull(today.currentlyView.windView);
            assertNotNull(today.currentlyView.airQualityView);
            assertNotNull(today.currentlyView.widgetView);
        }
    }

    @Test
    public void closingTheMainScreenStopsTheWidgetCarouselTimer() {
        places("London");
        // Built by hand rather than through main() so the test keeps the controller and can take
        // the lifecycle down to destroy.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(APP, MainActivity.class)).setup();
        // Runs the app's own start steps on the activity the controller already holds.
        BehindTheCheck.start(controller.get());
        idle();
        WidgetView carousel = ((CurrentlyFragment) page(controller.get(), 0)).currentlyView.widgetView;
        assertFalse(carousel.timerDisposable.isDisposed());
        controller.pause().stop().destroy();
        // Once paused, stopped and destroyed, the carousel's timer subscription must be disposed
        // so it no longer ticks.
        assertTrue(carousel.timerDisposable.isDisposed());
    }

    @Test
    public void todayShowsThePressureInHectopascalsAndOneHourlyRowPerStoredHour() {
        places("London");
        Weather weather = new WeatherDatabase(APP).getWeather("London");
        // The pressure is changed and re-saved before the screen opens, so the page reads 1013 and
        // shows it with the hPa unit.
        weather.currently.pressure = 1013;
        new WeatherDatabase(APP).saveWeather(weather);
        CurrentlyFragment today = (CurrentlyFragment) page(main(), 0);
        assertEquals("1013 hPa", ((TextView) today.getView().findViewById(R.id.tvPressureDetails)).getText().toString());
        // One hourly row for each of the 24 stored hours.
        assertEquals(24, today.currentlyView.hourlyView.adapter.getItemCount());
    }

    @Test
    public void aPlaceWithNothingStoredIsFetchedWhenItsPageOpens() throws Exception {
        // Only the address is saved, with no forecast, so the page has to fetch one from the local
        // server.
        new WeatherDatabase(APP).setCurrentLocationEnabled(false);
        Address address = new Address();
        address.formatted_address = "London";
        address.latitude = 51.5;
        address.longitude = -0.12;
        new WeatherDatabase(APP).saveAddress(address);
        CurrentlyFragment today = (CurrentlyFragment) page(main(), 0);
        // Up to 300 rounds of a 600 ms looper idle plus 20 ms of real sleep; the hourly view stays
        // null until a fetched forecast has been bound.
        for (int i = 0; i < 300 && today.currentlyView.hourlyView == null; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNotNull(today.currentlyView.hourlyView);
    }

    @Test
    public void currentLocationComesFirstWhileItsSwitchIsOn() {
        places("London");
        Address here = new Address(null, "Here", true, 1.0, 2.0, "GB");
        new WeatherDatabase(APP).saveAddress(here);
        new WeatherDatabase(APP).setCurrentLocationEnabled(true);
        MainActivity main = main();
        // With the switch on, the current location comes ahead of London, giving two addresses.
        assertEquals("Here", ((Address) main.addresses.get(0)).formatted_address);
        assertEquals(2, main.addresses.size());

        new WeatherDatabase(APP).setCurrentLocationEnabled(false);
        // Reloading through the presenter applies the switch change without a relaunch, and the
        // list drops back to the one saved place.
        main.presenter.loadAddresses(0);
        assertEquals(1, main.addresses.size());
        assertEquals("London", ((Address) main.addresses.get(0)).formatted_address);
    }

    @Test
    public void hourlyTabListsHoursAndATapOpensThatHour() {
        places("London", "Paris");
        MainActivity main = main();
        click(main, R.id.btn_hourly);
        // The hourly tab changes the pager adapter's tag instead of starting another screen.
        assertEquals("TAG_HOURLY", main.pagerAdapter.tag);
        // Row 2 opens hour position 1: the hourly list's row positions run one ahead of the hour
        // positions it passes on.
        Intent details = tapRow(main, 2);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("KEY_HOURLY_DETAILS", details.getStringExtra("KEY_TAG_DETAILS"));
        assertEquals(1, details.getIntExtra("KEY_POSITION_DETAILS", -1));
    }

    @Test
    public void dailyTabListsDaysAndATapOpensThatDay() {
        places("London", "Paris");
        MainActivity main = main();
        click(main, R.id.btn_daily);
        // The daily tab is tab index 3.
        assertEquals(3, main.currentTab);
        // Unlike the hourly list, row 1 opens day position 1, and the intent names the page's
        // place, London as the first stored.
        Intent details = tapRow(main, 1);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("London", details.getStringExtra("KEY_ADDRESS_NAME"));
        assertEquals(1, details.getIntExtra("KEY_POSITION_DETAILS", -1));
    }

    @Test
    public void barsSwitchTabsAndOpenRadarAndSearch() {
        places("London", "Paris");
        MainActivity main = main();
        click(main, R.id.btn_radar);
        assertEquals("TAG_RADAR", main.pagerAdapter.tag);
        // Radar hides the main content; returning to the currently tab sets the tab back to 0.
        assertTrue(main.isMainHidden);
        click(main, R.id.btn_currently);
        assertEquals(0, main.currentTab);
        click(main, R.id.iv_add_location);
        assertEquals(SearchLocationActivity.class.getName(),
                Shadows.shadowOf(APP).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void premiumBannerOnlyForAnUnpaidUserWithOnePlace() {
        places("London");
        MainActivity unpaid = main();
        View top = unpaid.viewPremiumTop;
        assertEquals(View.VISIBLE, top.getVisibility());
        // With one place and no purchase, the top slot holds a PremiumBannerView as its first
        // child.
        assertTrue(((ViewGroup) top).getChildAt(0) instanceof PremiumBannerView);

        places("Paris");
        // A second place plus a reload hides the banner, so it depends on the place count as well
        // as on the purchase.
        unpaid.presenter.loadAddresses(0);
        assertEquals(View.GONE, top.getVisibility());

        AdsTestUtils.setInAppPurchase(APP, true);
        MainActivity paid = main();
        // Feeding the load callback a single address shows that, once paid, even the one-place
        // case leaves both the premium slot and the home banner hidden.
        paid.onAddressesLoaded(0, java.util.List.of(paid.addresses.get(0)));
        assertEquals(View.GONE, paid.viewPremiumTop.getVisibility());
        assertEquals(View.GONE, paid.frBannerHome.getVisibility());
    }

    @Test
    public void backShowsTheRateSheetOnEveryFifthExitAndTheExitDialogOtherwise() {
        places("London");
        MainActivity main = main();
        // Six presses cover exits 0 to 5; exit % 5 == 0 holds for 0 and 5, so the rate sheet
        // appears on the first and sixth press and the exit dialog on the four between.
        for (int exit = 0; exit < 6; exit++) {
            main.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            DialogRateFragment sheet = (DialogRateFragment) main.getSupportFragmentManager().findFragmentByTag("DialogRateFragment");
            assertEquals("exit " + exit, exit % 5 == 0, sheet != null);
            if (sheet != null) {
                sheet.dismissDialog();
                ShadowLooper.idleMainLooper();
            } else {
                assertTrue(ShadowDialog.getLatestDialog().isShowing());
                ShadowDialog.getLatestDialog().dismiss();
            }
        }
        // Each back press adds one to the stored exit count, six in all, whichever dialog it
        // showed.
        assertEquals(6, PreferenceUtils.getPreferences(main).getLong("KEY_COUNT_EXIT_APP", 0));
    }

    @Test
    public void rateSheetChoices() {
        places("London");
        MainActivity main = main();
        main.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        DialogRateFragment sheet = (DialogRateFragment) main.getSupportFragmentManager().findFragmentByTag("DialogRateFragment");
        // Never-show stores the disabled flag, starts a VIEW intent and removes the sheet.
        sheet.rootView.findViewById(R.id.btn_never_show).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PreferenceUtils.getPreferences(main).getBoolean("disabled", false));
        assertEquals("android.intent.action.VIEW", Shadows.shadowOf(APP).getNextStartedActivity().getAction());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DialogRateFragment"));
    }

    @Test
    public void openedFromANotificationClearsItsNotificationUnlessTheTypeIsUnknown() {
        places("London");
        NotificationManager manager = (NotificationManager) APP.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = new Notification.Builder(APP, "test").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        // Both ids are posted before any launch so the test can see which launches cancel them.
        manager.notify(1131, shown);
        manager.notify(77, shown);
        // An open type the app does not know leaves both notifications in place.
        main(new Intent(APP, MainActivity.class).putExtra("KEY_NOTIFICATION_OPEN_APP", "SOMETHING_ELSE"));
        assertNotNull(Shadows.shadowOf(manager).getNotification(1131));
        assertNotNull(Shadows.shadowOf(manager).getNotification(77));
        // The tomorrow type and the NOTIFY_ID extra are launched back to back before checking, so
        // together they must clear both ids; the checks do not tell which launch cleared which.
        main(new Intent(APP, MainActivity.class).putExtra("KEY_NOTIFICATION_OPEN_APP", "APP_COME_FROM_NOTIFICATION_TOMORROW"));
        MainActivity fromId = main(new Intent(APP, MainActivity.class).putExtra("NOTIFY_ID", 77)
                .putExtra("KEY_OPEN_APP_FROM_WIDGET", "APP_COME_FROM_WIDGET"));
        assertNull(Shadows.shadowOf(manager).getNotification(1131));
        assertNull(Shadows.shadowOf(manager).getNotification(77));
        // The widget-opened launch still loads the one stored place.
        assertEquals(1, fromId.addresses.size());
    }

    @Test
    public void offlineAtOpenShowsNoConnectionUntilPlacesLoadOnline() {
        places("London");
        ConnectivityManager connectivity = (ConnectivityManager) APP.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network at launch, the app treats itself as offline and the no-connection
        // dialog is showing.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity main = main();
        assertTrue(RateDialogHelper.dialog.isShowing());
        Shadows.shadowOf(connectivity).setDefaultNetworkActive(true);
        // A connected Wi-Fi network plus a reload through the presenter closes that dialog.
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        main.presenter.loadAddresses(0);
        assertFalse(RateDialogHelper.dialog.isShowing());
    }
}
