/*
 * Runs the home screen: a ViewPager2 of per-address forecast pages under a custom bottom bar of
 * five tabs (currently, hourly, radar, daily, settings), with banner ads, a premium or seasonal
 * promo header, and permission and no-network dialogs around it. initViews sets up ads, the
 * presenter, billing and the promo header, then asks the presenter to load addresses; the
 * presenter answers through onAddressesLoaded, which stores selectedPosition and addresses and
 * routes them through loadTabData and updateTabSelection. Tab taps go through onViewClicked, which
 * may put an ad popup in front of the currently and radar tabs. animateMainContainer sets
 * isMainHidden, which loadTabData and handleBackPress read to decide whether the top and bottom
 * bars show. onActivityResult dispatches on the request codes of other screens, and onDestroy
 * unregisters the launchers, the presenter and the billing listener.
 */
package com.velreza.liveradar.weathermap.ui.main;

import tasks.DelayedTabRunnable;

import logging.AppLogger;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.GDPRConsentManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.facebook.internal.r0_2;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.internal.play_billing.r;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.AddressManager;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;
import com.velreza.liveradar.weathermap.ui.main.dialog.DialogApplyPermissionFragment;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;

import alert.AlertDialogBuilder;
import alert.AlertParams;

import contracts.MultiplePermissionsContract;
import contracts.SinglePermissionContract;

import org.greenrobot.eventbus.EventBus;
import app.util.MultiRoleHelper;

import app.base.BackPressHandler;
import app.base.BaseActivity;

import adapters.ForecastPagerAdapter;

import home.HomePresenter;
import home.LocationPermissionCallback;
import home.WeatherView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import dialogs.RateDialogHelper;

import analytics.AnalyticsLogger;

import notifications.NotificationHelper;

import app.dialog2.AppUpdateSuccessListener;
import app.dialog2.CancelDialogListener;
import app.dialog2.WeatherHelper;
import app.dialog2.WifiSettingsDialogListener;

import app.weather.helpers.AppUtils;

import prefs.PreferenceUtils;

import utils.DateFormatter;
import connection.PurchaseConnection;

import listeners.PurchaseStateListener;

import billing.BillingManager;

import app.events.LocationMessageEvent;

import app.premium.promo.EventBannerView;

import banner.PremiumBannerView;

import state.AppState;

import callbacks.TabConfigStrategy;

/**
 * Implements WeatherView so the presenter can call back; onActivityResult casts presenter.view
 * back to MainActivity, so the presenter's view must be this activity type.
 */
public class MainActivity extends BaseActivity implements WeatherView {

    public static final int ZERO = 0;
    /**
     * Matches the index updateTabSelection and currentTab use for the radar tab.
     */
    public static final int TAB_RADAR = 2;
    @BindView
    RelativeLayout rlTopMain;
    @BindView
    RelativeLayout rlContainer;
    @BindView
    ImageView ivAddLocation;
    @BindView
    TextView viewMyLocation;
    @BindView
    TabLayout tabsMain;
    @BindView
    ViewPager2 vpMain;
    @BindView
    LinearLayout frBannerHome;
    @BindView
    FrameLayout viewPremiumTop;
    @BindView
    ImageView ivBackgroundHome;
    @BindView
    ImageView ivBackgroundBlur;


    /**
     * Bottom-bar tab icons; ivRadar also shows the premium diamond icon chosen in initViews, and
     * updateTabSelection never resets it.
     */
    @BindView
    ImageView ivCurrently;
    @BindView
    ImageView ivHourly;
    @BindView
    ImageView ivRadar;
    @BindView
    ImageView ivDaily;
    @BindView
    ImageView ivSettings;


    @BindView
    TextView tvCurrently;
    @BindView
    TextView tvHourly;
    @BindView
    TextView tvDaily;
    @BindView
    TextView tvSettings;
    /**
     * Tab containers whose background marks the selected tab: updateTabSelection clears all five
     * and then highlights one.
     */
    @BindView
    LinearLayout btnCurrently;
    @BindView
    LinearLayout btnHourly;
    @BindView
    LinearLayout btnRadar;
    @BindView
    LinearLayout btnDaily;
    @BindView
    LinearLayout btnSettings;
    @BindView
    ViewGroup viewBottomBar;
    @BindView
    RelativeLayout rlMainContainer;

    /**
     * Raw list of Address objects last delivered by onAddressesLoaded; tab clicks pass it to
     * loadTabData, which returns early for non-settings tags while it is still null or empty.
     */
    public List addresses;
    public HomePresenter presenter;
    public ForecastPagerAdapter pagerAdapter;

    public MainActivity activity;
    /**
     * Index into addresses of the page to show; loadTabData hands it to both runnables it posts,
     * and request code 1003 reloads at it.
     */
    public int selectedPosition = 0;
    /**
     * At most one delayed runnable is kept pending: loadTabData removes the previous one before
     * posting a new one, and onDestroy removes it.
     */
    public DelayedTabRunnable pendingTabRunnable;
    public Handler handler;
    /**
     * Selected tab: 0 currently, 1 hourly, 2 radar, 3 daily, 4 settings; each click handler
     * returns early when its tab is already selected.
     */
    public int currentTab = 0;
    /**
     * True after animateMainContainer(true), when the radar view fills the screen and both bars
     * are hidden.
     */
    public boolean isMainHidden = false;
    public String currentAddressText = "";
    public AdManager adManager;
    public BackPressHandler backPressHandler;
    /**
     * Launchers must be registered before the activity is started, hence field initializers; both
     * callbacks are LocationPermissionCallback, told apart by mode 0 for notifications and 1 for
     * location.
     */
    public ActivityResultLauncher notificationPermissionLauncher = registerForActivityResult(
            new SinglePermissionContract(0),
            new LocationPermissionCallback(this, 0)
    );
    public ActivityResultLauncher locationPermissionLauncher = registerForActivityResult(
            new MultiplePermissionsContract(),
            new LocationPermissionCallback(this, 1)
    );
    public BillingManager billingManager;

    /**
     * NEW_TASK with CLEAR_TASK discards any existing task, so the main screen becomes the root of
     * a fresh task.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * On API 33 and above only notification permission is requested here; below that, a missing
     * location grant shows an explanatory dialog fragment first, and an existing grant goes
     * straight to the system location request.
     */
    public final void requestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AnalyticsLogger.logEvent(activity, "HOME_PERMISSION_INIT_FLOW_2");
            requestNotificationPermission();
        } else if (!AppUtils.isLocationPermissionGranted(activity)) {
            DialogApplyPermissionFragment dialog = new DialogApplyPermissionFragment();
            dialog.setArguments(new Bundle());
            dialog.show(getSupportFragmentManager(), dialog.getTag());
        } else {
            requestLocationPermission();
        }
    }

    private void requestNotificationPermission() {
        // Repeated version guard because POST_NOTIFICATIONS only exists from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    private void requestLocationPermission() {
        // Asks for fine and coarse location together, as the system requires on recent Android
        // versions.
        locationPermissionLauncher.launch(new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        });
    }

    /**
     * Presenter callback after addresses load: stores the position and list, refreshes the
     * background and tab pages, and toggles the premium header.
     */
    public final void onAddressesLoaded(int position, List addresses) {
        selectedPosition = position;
        this.addresses = addresses;
        // Once online again, the shared no-network dialog that initViews keeps in
        // RateDialogHelper.dialog is dismissed.
        if (DateFormatter.isOnline(this)) {
            try {
                AppLogger.log("dismissDialogNetWork");
                if (RateDialogHelper.dialog != null && RateDialogHelper.dialog.isShowing()) {
                    RateDialogHelper.dialog.dismiss();
                }
            } catch (Exception e) {
                AppLogger.log(e);
            }
        }
        try {
            if (!CollectionUtils.isEmpty(addresses)) {
                // position must be inside addresses; an out-of-range index throws, is caught below
                // and logged, and then the tabs are not refreshed.
                Address addressObj = (Address) addresses.get(position);
                currentAddressText = addressObj.formatted_address;
                // Background follows the cached weather's current icon; with no cached weather or
                // no current block the background stays as it was.
                if (presenter.database.getWeather(currentAddressText) != null && presenter.database.getWeather(currentAddressText).getCurrently() != null) {
                    updateBackground(presenter.database.getWeather(currentAddressText).getCurrently().getIcon());
                }

                addressObj.getId().longValue();
            } else {
                currentAddressText = "";
            }

            // Every load resets the pager to the Currently tab.
            loadTabData("TAG_CURRENTLY", addresses);
            updateTabSelection(0);
        } catch (Exception ex) {
            AppLogger.log(ex);
        }
        // Premium header shows only for non-purchasers who have exactly one address; purchasers
        // never see it.
        if (!AdsTestUtils.isInAppPurchase(this)) {
            int visibility = addresses.size() == 1 ? View.VISIBLE : View.GONE;
            viewPremiumTop.setVisibility(visibility);
        } else {
            viewPremiumTop.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null condition falls back to the clear-sky background; otherwise WeatherHelper
     * maps the condition to a drawable.
     */
    public final void updateBackground(String weatherCondition) {
        if (!TextUtils.isEmpty(weatherCondition)) {
            int iconRes = WeatherHelper.getWeatherIconRes(weatherCondition);
            AppUtils.loadImage(activity, ivBackgroundHome, iconRes);
        } else {
            AppUtils.loadImage(activity, ivBackgroundHome, R.drawable.bg_weather_clear_sky_normal);
        }

    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public final void handleBackPress() {
        // In full-screen radar mode, back restores the bars first and tells backPressHandler,
        // instead of leaving the screen.
        if (isMainHidden) {
            animateMainContainer(false);
            if (backPressHandler != null) {
                backPressHandler.onBackFragment();
            }
        } else {
            // With no fragment on the back stack, the exit dialogs are shown.
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count < 1) {
                if (!AdsTestUtils.isRateAppDisable(activity)) {
                    MultiRoleHelper.getInstance();
                    // Exit counter persisted across launches; it is read before being incremented,
                    // so counts 0, 5, 10 show the rate dialog, that is the 1st, 6th, 11th exit
                    // attempt, and every other attempt shows the exit dialog.
                    long logCountExitApp = PreferenceUtils.getPreferences(this).getLong("KEY_COUNT_EXIT_APP", 0L);
                    if (logCountExitApp % 5 == 0) {
                        RateDialogHelper.showRateDialog(this);
                    } else {
                        RateDialogHelper.showExitDialog(this, adManager);
                    }
                    MultiRoleHelper.getInstance();
                    SharedPreferences.Editor editor = PreferenceUtils.getPreferences(this).edit();
                    editor.putLong("KEY_COUNT_EXIT_APP", logCountExitApp + 1);
                    // commit writes synchronously, so the new count is stored before the dialog is
                    // used.
                    editor.commit();
                } else {
                    RateDialogHelper.showExitDialog(this, adManager);
                }
            } else {
                // With fragments on the back stack, back pops one instead of showing any exit
                // dialog.
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public final void initViews() {
        // Stops when running under a different package name
        String validPackageName = new String(new char[]{'c', 'o', 'm', '.', 'w', 'e', 'a', 't', 'h', 'e', 'r', 'r', 'a', 'd', 'a', 'r', '.', 'l', 'i', 'v', 'e', 'r', 'a', 'd', 'a', 'r', '.', 'w', 'e', 'a', 't', 'h', 'e', 'r', 'm', 'a', 'p'});
        String actualPackageName = getPackageName();
        if (!actualPackageName.equals(validPackageName)) {
            finish();
            return;
        }
        // The activity field is first assigned here; code that reads it before initViews would get
        // null.
        activity = this;
        // Consent check runs before the AdManager is created and any ad is requested.
        new GDPRConsentManager().checkConsentAndShowDlg(getApplication(), this);
        adManager = new AdManager(this, getLifecycle());

        // Non-purchasers get the banner and bottom bar; while the stored open count is at most 2
        // the first banner variant is loaded, afterwards the second.
        if (!AdsTestUtils.isInAppPurchase(activity)) {
            frBannerHome.setVisibility(View.VISIBLE);
            viewBottomBar.setVisibility(View.VISIBLE);
            MultiRoleHelper.getInstance();
            if (PreferenceUtils.getPreferences(activity).getInt("COUNT_OPEN_APP", 0) <= 2) {
                AnalyticsLogger.logEvent(activity, "LOAD_BANNER_AD_FIRST_OPEN");
                adManager.initBannerHome(frBannerHome);
            } else {
                AnalyticsLogger.logEvent(activity, "LOAD_BANNER_AD_AFTER_FIRST_OPEN");
                adManager.initBannerHome2(frBannerHome);
            }

            // Popup and the two native ads are preloaded only for non-purchasers, so later popup
            // calls have content ready.
            adManager.initPopupInApp();
            adManager.preloadNativeTop();
            adManager.preloadNativeBottom();
        } else {
            frBannerHome.setVisibility(View.GONE);
            viewBottomBar.setVisibility(View.GONE);
        }

        // Presenter is created, given this view and subscribed to the EventBus, so the
        // LocationMessageEvent posted from onActivityResult reaches it.
        presenter = new HomePresenter(activity);
        presenter.register(this);

        EventBus.getDefault().register(presenter);
        AppOpenManager.isOpenMainActity = true;


        // NOTIFY_ID defaults to -1, so only a positive id shows a notification.
        int id = 0;
        if (getIntent() != null) {
            id = getIntent().getIntExtra("NOTIFY_ID", -1);
        }
        if (id > 0) {
            new NotificationHelper(activity).show(id);
        }

        // Each known notification-open value maps to a fixed id to show; an unknown value shows
        // nothing, but its name is still logged as an event.
        String notificationType = getIntent().getStringExtra("KEY_NOTIFICATION_OPEN_APP");
        if (!TextUtils.isEmpty(notificationType)) {
            AppLogger.log("come_from_notification  :: " + notificationType);
            String eventName = notificationType;
            switch (notificationType) {
                case "APP_COME_FROM_NOTIFICATION_NEW":
                    new NotificationHelper(activity).show(1122);
                    break;
                case "APP_COME_FROM_NOTIFICATION_TOMORROW":
                    new NotificationHelper(activity).show(1131);
                    break;
                case "APP_COME_FROM_NOTIFICATION_TEMPERATURE":
                    new NotificationHelper(activity).show(1127);
                    break;
                case "APP_COME_FROM_NOTIFICATION_PRECIPITATION":
                    new NotificationHelper(activity).show(1126);
                    break;
            }
            AnalyticsLogger.logEvent(activity, eventName);
        }

        // widget
        String openAppFromWidget = getIntent().getStringExtra("KEY_OPEN_APP_FROM_WIDGET");
        if (!TextUtils.isEmpty(openAppFromWidget)) {
            AnalyticsLogger.logEvent(activity, openAppFromWidget);
        }


        // Billing starts with a purchase-info request handled in mode 0, then registers the state
        // listener under the connection's lock; onDestroy unregisters it under the same lock.
        billingManager = new BillingManager(this);
        ((PurchaseConnection) billingManager.connection).requestInfo().addOnSuccessListener(new AppUpdateSuccessListener(billingManager, 0));
        PurchaseConnection connection = (PurchaseConnection) billingManager.connection;
        PurchaseStateListener stateListener = (PurchaseStateListener) billingManager.stateListener;
        synchronized (connection) {
            connection.listenerRegistry.register(stateListener);
        }


        // Header is cleared before one of the two promo views is added, so it never holds both.
        viewPremiumTop.removeAllViews();
        Date currentDate = Calendar.getInstance().getTime();


        // Five date windows, each built by the same helper; the later checks compare strictly, so
        // a window's boundary instants themselves do not count.
        Date startDateChristmas = com.facebook.applinks.b_2.N(true, 10, 31);
        Date endDateChristmas = com.facebook.applinks.b_2.N(false, 10, 31);

        Date startDateBlackFriday = com.facebook.applinks.b_2.N(true, 11, 18);
        Date endDateBlackFriday = com.facebook.applinks.b_2.N(false, 11, 26);

        Date startDateCyberMonday = com.facebook.applinks.b_2.N(true, 11, 26);
        Date endDateCyberMonday = com.facebook.applinks.b_2.N(false, 11, 30);

        Date startDateNewYear = com.facebook.applinks.b_2.M(2023, 12, 18, 0);
        Date endDateNewYear = com.facebook.applinks.b_2.M(2023, 12, 25, 24);

        Date startDateChristmas2 = com.facebook.applinks.b_2.N(true, 12, 28);
        Date endDateChristmas2 = com.facebook.applinks.b_2.N(false, 12, 31);


        // True when the current date lies inside any of the five windows, not only the first one.
        boolean isChristmas = currentDate.after(startDateChristmas) && currentDate.before(endDateChristmas) ||
                endDateBlackFriday.after(currentDate) && startDateBlackFriday.before(currentDate) ||
                endDateCyberMonday.after(currentDate) && startDateCyberMonday.before(currentDate) ||
                endDateNewYear.after(currentDate) && startDateNewYear.before(currentDate) ||
                endDateChristmas2.after(currentDate) && startDateChristmas2.before(currentDate);


        if (isChristmas) {
            // Texts are stored on the view first, then its subviews are looked up in the inflated
            // layout and given those texts.
            EventBannerView promoView = new EventBannerView(activity);

            promoView.titleText = activity.getString(R.string.str_lifetime_pro);
            promoView.subtitleText = activity.getString(R.string.str_save_30_limited);
            promoView.priceText = activity.getString(R.string.txt_discount_price);
            View inflatedView = promoView.inflatedView;
            promoView.titleView = (TextView) inflatedView.findViewById(R.id.tvTitlePromoUp);
            promoView.subtitleView = (TextView) inflatedView.findViewById(R.id.tvSubtitlePromoUp);
            promoView.priceView = (TextView) inflatedView.findViewById(R.id.tvPricePromoUp);
            promoView.titleView.setText(promoView.titleText);
            promoView.subtitleView.setText(promoView.subtitleText);
            promoView.priceView.setText(promoView.priceText);

            viewPremiumTop.addView(promoView);

            // The returned event key picks the radar tab icon; any key other than the three listed
            // gets the default diamond.
            String currentEvent = com.facebook.applinks.b_2.P();
            ImageView ivDiamond = ivRadar;
            int rId;
            switch (currentEvent) {
                case "EVENT_CHRISTMAS":
                case "EVENT_NEW_YEAR":
                    rId = R.drawable.ic_tab_diamond_christmas;
                    break;
                case "EVENT_BLACK_FRIDAY":
                    rId = R.drawable.ic_tab_diamond_blackfriday;
                    break;
                default:
                    rId = R.drawable.ic_tab_diamond_bottom;
                    break;

            }
            ivDiamond.setImageResource(rId);
        } else {
            PremiumBannerView premiumPromoView = new PremiumBannerView(activity);
            viewPremiumTop.addView(premiumPromoView);

            // Outside the promo windows the plain premium banner is added and the radar icon gets
            // the default diamond.
            ivRadar.setImageResource(R.drawable.ic_tab_diamond_bottom);

        }


        // Adapter is attached before the address load at the end, so onAddressesLoaded finds the
        // pager ready.
        setupAdapter();
        // When offline at start, a dialog offering network settings or cancel is built and stored
        // in RateDialogHelper.dialog, where onAddressesLoaded later dismisses it.
        if (!DateFormatter.isOnline(activity)) {
            AnalyticsLogger.logEvent(activity, "NO_NETWORK_CONNECTION_WHEN_OPEN_APP");
            try {
                final AlertDialogBuilder builder = new AlertDialogBuilder(this);
                AlertParams params = builder.params;
                params.title = params.context.getText(R.string.rate_txt_no_wifi_connection);
                params = builder.params;
                params.message = params.context.getText(R.string.txt_desc_no_wifi_connection);
                WifiSettingsDialogListener wifiSettingsDialogListener = new WifiSettingsDialogListener(this, 1);
                params = builder.params;
                params.positiveButtonText = params.context.getText(R.string.txt_settings);
                params.positiveButtonListener = wifiSettingsDialogListener;


                final int buttonName = R.string.txt_cancel;
                CancelDialogListener cancelDialogListener = new CancelDialogListener(2);
                params = builder.params;
                params.negativeButtonText = params.context.getText(buttonName);
                params.negativeButtonListener = cancelDialogListener;


                RateDialogHelper.dialog = builder.create();
                // The shared dialog is shown only if it is not already showing.
                if (!RateDialogHelper.dialog.isShowing()) {
                    RateDialogHelper.dialog.show();
                }
            } catch (Exception ex) {
                AppLogger.log(ex);
            }

        }

        // Notification settings are applied before addresses load; the load starts at position 0.
        presenter.applyNotificationSettings();
        presenter.loadAddresses(0);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001: OK asks the presenter for the current location, cancel makes it check for an
        // empty address list, and any other result code does nothing.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                if (presenter != null) {
                    presenter.requestCurrentLocation();
                }

            } else if (resultCode == RESULT_CANCELED) {
                if (presenter != null) {
                    presenter.checkAddressesEmpty();
                }
            }
        }
        if (requestCode == 1002) {
            // Code 1002 is handled in two steps, in this order: first an event may be posted, then
            // the address list is reloaded below.
            if (r.o().j(activity)) {
                EventBus.getDefault().post(new LocationMessageEvent(3));
            }
        }
        if (requestCode == 1003) {
            // Code 1003 reloads at the current position when online, otherwise it shows the
            // no-internet dialog.
            if (DateFormatter.isOnline(activity)) {
                if (presenter != null) {
                    presenter.loadAddresses(selectedPosition);
                }
            } else {
                RateDialogHelper.showNoInternetDialog(this);
            }
        }
        // Second step for 1002: presenter.addresses is rebuilt from the database, and an empty
        // result closes this screen.
        if (requestCode == 1002) {
            if (presenter != null && presenter.view != null) {
                presenter.addresses.clear();
                presenter.addresses.addAll(presenter.database.getAddresses());
                if (presenter.addresses.isEmpty()) {
                    ((MainActivity) (WeatherView) presenter.view).finish();
                }
            }
        }
        if (requestCode == 1004 && presenter != null) {
            // Code 1004 without extras: permissions are requested again when current location is
            // enabled and there are either no saved addresses or no current-location address.
            if (data == null || data.getExtras() == null) {
                if (presenter.view != null) {
                    AddressManager addressManager = presenter.database;
                    if (addressManager.isCurrentLocationEnabled() && CollectionUtils.isEmpty(addressManager.getAddresses())) {
                        ((MainActivity) (WeatherView) presenter.view).requestPermissions();
                    } else if (addressManager.isCurrentLocationEnabled() && addressManager.getCurrentLocationAddress() == null) {
                        ((MainActivity) (WeatherView) presenter.view).requestPermissions();
                    }
                }
            } else {
                // With extras the returned position is shifted by one when current location is
                // enabled, e.g. position 2 refreshes index 3; with an empty list permissions are
                // requested instead.
                int currentSelect = data.getExtras().getInt("KEY_POSITION_ADDRESS");
                AddressManager addressManager = presenter.database;
                if (addressManager.isCurrentLocationEnabled()) {
                    if (presenter.addresses.isEmpty()) {
                        if (presenter.view != null) {
                            ((MainActivity) (WeatherView) presenter.view).requestPermissions();
                        }
                    } else {
                        // The current location comes first in the list
                        presenter.refreshAddressList(currentSelect + 1);
                    }
                } else {
                    presenter.refreshAddressList(currentSelect);
                }
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Removes the pending delayed runnable so it does not run against a destroyed activity.
        if (handler != null && pendingTabRunnable != null) {
            handler.removeCallbacks(pendingTabRunnable);
        }
        // Launchers are unregistered and nulled, so later null checks skip them.
        if (notificationPermissionLauncher != null) {
            notificationPermissionLauncher.unregister();
            notificationPermissionLauncher = null;
        }

        if (locationPermissionLauncher != null) {
            locationPermissionLauncher.unregister();
            locationPermissionLauncher = null;
        }

        if (presenter != null) {
            presenter.unregister();
        }

        // Undoes the listener registration made in initViews, under the same connection lock.
        if (billingManager != null) {
            PurchaseConnection connection = (PurchaseConnection) billingManager.connection;
            if (connection != null) {
                PurchaseStateListener stateListener = (PurchaseStateListener) billingManager.stateListener;
                synchronized (connection) {
                    connection.listenerRegistry.unregister(stateListener);
                }
            }
        }

        // Clears the shared flag before the ads are destroyed and the base class finishes teardown
        // last.
        AppState.mainScreenActive = false;

        ConstantAds.destroyAds();
        System.gc();

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-enables the controls that click handlers disable to block double launches while
        // another screen opens.
        if (ivAddLocation != null) {
            ivAddLocation.setEnabled(true);
        }
        if (viewPremiumTop != null) {
            viewPremiumTop.setEnabled(true);
        }
        if (viewMyLocation != null) {
            viewMyLocation.setEnabled(true);
        }

        // Each resume asks billing for purchase info again, handled in mode 1.
        if (billingManager != null) {
            PurchaseConnection connection = (PurchaseConnection) billingManager.connection;
            if (connection != null) {
                connection.requestInfo().addOnSuccessListener(new AppUpdateSuccessListener(billingManager, 1));
            }
        }
    }

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_currently:
                // For non-purchasers with an ad manager this tab shows an ad popup with listener
                // mode 0 and returns, so this method itself switches tabs only for purchasers or
                // when adManager is null.
                if (currentTab == 0) return;
                if (adManager != null && !AdsTestUtils.isInAppPurchase(activity)) {
                    adManager.showPopupInappWithTypeDetail(new MainAdsListener(this, 0));
                    return;
                }
                AnalyticsLogger.logEvent(activity, "ACTION_CLICK_TAB_CURRENTLY");
                loadTabData("TAG_CURRENTLY", addresses);
                updateTabSelection(0);
                rlTopMain.setVisibility(View.VISIBLE);
                viewBottomBar.setVisibility(View.VISIBLE);
                // Tabs with the top bar use 8 dp and 4 dp margins; settings below uses 0 dp and
                // -16 dp.
                AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(8.0F), AppUtils.dpToPx(4.0F));

                return;
            case R.id.btn_daily:
                if (currentTab == 3) return;
                AnalyticsLogger.logEvent(activity, "ACTION_CLICK_TAB_DAILY");
                loadTabData("TAG_DAILY", addresses);
                updateTabSelection(3);
                rlTopMain.setVisibility(View.VISIBLE);
                viewBottomBar.setVisibility(View.VISIBLE);
                AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(8.0F), AppUtils.dpToPx(4.0F));

                return;
            case R.id.btn_hourly:
                if (currentTab == 1) return;
                AnalyticsLogger.logEvent(activity, "ACTION_CLICK_TAB_HOURLY");
                loadTabData("TAG_HOURLY", addresses);
                updateTabSelection(1);
                rlTopMain.setVisibility(View.VISIBLE);
                viewBottomBar.setVisibility(View.VISIBLE);
                AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(8.0F), AppUtils.dpToPx(4.0F));
                return;
            case R.id.btn_radar:
                if (currentTab == 2) return;
                // Non-purchasers open radar directly once the popup count reaches the reward
                // count, e.g. popup 3 and reward 2 opens it; otherwise an ad popup with listener
                // mode 1 is shown.
                if (adManager != null && !AdsTestUtils.isInAppPurchase(activity)) {
                    MultiRoleHelper.getInstance();
                    int countPopup = PreferenceUtils.getPreferences(activity).getInt("KEY_COUNT_POPUP_RADAR", 0);
                    AppLogger.log("setCountRewardRadar :: ");
                    MultiRoleHelper.getInstance();
                    int countReward = PreferenceUtils.getPreferences(activity).getInt("KEY_COUNT_REWARD_RADAR", 0);
                    if (countPopup >= countReward) {
                        openRadarTab();
                        return;
                    }
                    adManager.showPopupInappWithTypeDetail(new MainAdsListener(this, 1));
                    return;
                }
                openRadarTab();
                return;
            case R.id.btn_settings:
                // Settings hides the top bar and needs no addresses, because loadTabData ignores
                // them for this tag.
                if (currentTab == 4) return;
                loadTabData("TAG_SETTINGS", addresses);
                updateTabSelection(4);
                rlTopMain.setVisibility(View.GONE);
                viewBottomBar.setVisibility(View.VISIBLE);
                AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(0.0F), AppUtils.dpToPx(-16.0F));
                return;
            // Disabled until onResume so repeated taps do not launch the premium screen twice.
            case R.id.view_premium_top:
                if (viewPremiumTop != null) {
                    viewPremiumTop.setEnabled(false);
                }
                AnalyticsLogger.logEvent(activity, "ACTION_CLICK_PREMIUM_TOP");
                launchActivity(PremiumActivity.createIntent(activity, false));
                return;
            // Add-location is disabled before launching search and re-enabled in onResume; offline
            // it only shows the no-internet dialog.
            case R.id.iv_add_location:
                AnalyticsLogger.logEvent(activity, "ACTION_CLICK_BUTTON_ADD");
                if (DateFormatter.isOnline(activity)) {
                    if (ivAddLocation != null) {
                        ivAddLocation.setEnabled(false);
                    }
                    launchActivity(new Intent(activity, SearchLocationActivity.class));
                } else {
                    RateDialogHelper.showNoInternetDialog(activity);
                }
                return;
        }
    }

    @Override
    public final void setupListeners() {
        // Page swipes are reported to MainPageChangeListener.
        vpMain.registerOnPageChangeCallback(new MainPageChangeListener(this));
    }

    /**
     * Resets every icon, label and background, records tabId, then highlights one tab; radar (2)
     * and unknown ids stay unhighlighted, and ivRadar keeps its diamond because it is never reset
     * here.
     */
    public final void updateTabSelection(int tabId) {
        ivCurrently.setImageResource(R.drawable.ic_tab_currently);
        ivHourly.setImageResource(R.drawable.ic_tab_hourly);
        ivDaily.setImageResource(R.drawable.ic_tab_daily);
        ivSettings.setImageResource(R.drawable.ic_tab_settings);
        tvCurrently.setTextColor(getResources().getColor(R.color.gray_light));
        tvDaily.setTextColor(getResources().getColor(R.color.gray_light));
        tvHourly.setTextColor(getResources().getColor(R.color.gray_light));
        tvSettings.setTextColor(getResources().getColor(R.color.gray_light));
        btnCurrently.setBackgroundResource(R.drawable.bg_transparent);
        btnDaily.setBackgroundResource(R.drawable.bg_transparent);
        btnHourly.setBackgroundResource(R.drawable.bg_transparent);
        btnRadar.setBackgroundResource(R.drawable.bg_transparent);
        btnSettings.setBackgroundResource(R.drawable.bg_transparent);
        // currentTab is set before the switch, so it holds any value passed, even one without a
        // highlight.
        currentTab = tabId;
        switch (tabId) {
            case 0:
                btnCurrently.setBackgroundResource(R.drawable.bg_button_blue_style4);
                ivCurrently.setImageResource(R.drawable.ic_tab_currently_select);
                tvCurrently.setTextColor(getResources().getColor(R.color.white));
                return;
            case 1:
                btnHourly.setBackgroundResource(R.drawable.bg_button_blue_style4);
                ivHourly.setImageResource(R.drawable.ic_tab_hourly_select);
                tvHourly.setTextColor(getResources().getColor(R.color.white));
                return;
            case 3:
                btnDaily.setBackgroundResource(R.drawable.bg_button_blue_style4);
                ivDaily.setImageResource(R.drawable.ic_tab_daily_select);
                tvDaily.setTextColor(getResources().getColor(R.color.white));
                return;
            case 4:
                btnSettings.setBackgroundResource(R.drawable.bg_button_blue_style4);
                ivSettings.setImageResource(R.drawable.ic_tab_settings_select);
                tvSettings.setTextColor(getResources().getColor(R.color.white));
                return;
        }
    }

    /**
     * Creates a new adapter on every call, replacing the old one, and reattaches the tab strip;
     * loadTabData calls it on each tab switch, so the pages are rebuilt each time, and failures
     * are only logged.
     */
    public final void setupAdapter() {
        try {
            ForecastPagerAdapter adapter = new ForecastPagerAdapter(this);
            pagerAdapter = adapter;
            vpMain.setAdapter(adapter);
            new TabLayoutMediator(tabsMain, vpMain, new TabConfigStrategy(25)).attach();
            vpMain.setOnTouchListener(new r0_2(1));
        } catch (Exception ex) {
            AppLogger.log(ex);
        }
    }

    public final void animateMainContainer(boolean hide) {
        // The flag is set before the animation so that a later loadTabData or handleBackPress sees the
        // new state even if the animation throws.
        this.isMainHidden = hide;
        // Hiding disables swiping, slides both bars out and expands the container with zero
        // margins; showing reverses this with 8 dp and 4 dp margins.
        try {
            if (hide) {
                vpMain.setUserInputEnabled(false);
                rlTopMain.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.hide_to_top));
                rlTopMain.setVisibility(View.GONE);

                viewBottomBar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.hide_to_bottom));
                viewBottomBar.setVisibility(View.GONE);

                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.v_expand_full_screen);
                // Both directions use the same expand animation at 500 ms with fillAfter, so the
                // container keeps its end state.
                anim.setDuration(500);
                anim.setFillAfter(true);
                rlMainContainer.startAnimation(anim);
                AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(0.0F), AppUtils.dpToPx(0.0F));
            } else {
                vpMain.setUserInputEnabled(true);
                rlTopMain.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.show_from_top));
                rlTopMain.setVisibility(View.VISIBLE);
                viewBottomBar.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.show_from_bottom));
                viewBottomBar.setVisibility(View.VISIBLE);

                Animation anim = AnimationUtils.loadAnimation(activity, R.anim.v_expand_full_screen);
                anim.setDuration(500);
                anim.setFillAfter(true);
                rlMainContainer.startAnimation(anim);
                AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(8.0F), AppUtils.dpToPx(4.0F));
            }
        } catch (Exception ex) {
            AppLogger.log(ex);
        }
    }

    /**
     * DetailsActivity receives the city name, the tab tag and the position as extras.
     */
    public final void openDetails(int position, String cityName, String tabType) {
        Intent intent = new Intent(activity, DetailsActivity.class);
        intent.putExtra("KEY_ADDRESS_NAME", cityName);
        intent.putExtra("KEY_TAG_DETAILS", tabType);
        intent.putExtra("KEY_POSITION_DETAILS", position);
        activity.startActivity(intent);
    }

    public final void openRadarTab() {
        AnalyticsLogger.logEvent(activity, "ACTION_CLICK_TAB_RADAR");
        // loadTabData runs first with the bars shown, then animateMainContainer(true) hides them;
        // reversing the order would let loadTabData see the hidden flag and skip the slide-out
        // animations.
        loadTabData("TAG_RADAR", addresses);
        updateTabSelection(2);
        rlTopMain.setVisibility(View.VISIBLE);
        viewBottomBar.setVisibility(View.VISIBLE);
        AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(8.0F), AppUtils.dpToPx(4.0F));
        animateMainContainer(true);
    }

    public final void loadTabData(String tag, List addresses) {
        // Adapter is rebuilt first; the settings tag then only sets the tag and refreshes,
        // ignoring addresses.
        setupAdapter();
        if (tag.equalsIgnoreCase("TAG_SETTINGS")) {
            ForecastPagerAdapter adapter = this.pagerAdapter;
            adapter.tag = tag;
            adapter.refreshData();
        } else {
            // With no addresses the method returns before the bar-visibility block at the end,
            // leaving the layout unchanged.
            if (addresses == null || CollectionUtils.isEmpty(addresses)) {
                return;
            }
            ForecastPagerAdapter adapter = this.pagerAdapter;
            AppLogger.log(tag);
            adapter.tag = tag;
            ArrayList arrayList = adapter.tags;
            arrayList.clear();

            arrayList.addAll(addresses);
            adapter.keys.clear();
            // Page keys come from address ids, and the first gets a prefix: ids 7 and 9 give
            // "first_7" and "9".
            for (int i = 0; i < arrayList.size(); i += 1) {
                if (i == 0) {
                    adapter.keys.add("first_" + ((Address) arrayList.get(i)).getId());
                } else {
                    adapter.keys.add(String.valueOf(((Address) arrayList.get(i)).getId()));
                }
            }
            adapter.refreshData();

            try {
                int index = 0;
                // Every address gets a custom tab view; a missing tab makes requireNonNull throw,
                // which is logged and leaves the remaining tabs unset.
                while (index < addresses.size()) {
                    TabLayout.Tab tab = tabsMain.getTabAt(index);
                    Objects.requireNonNull(tab);
                    tab.setCustomView(pagerAdapter.inflateAddressView((Address) addresses.get(index), index));
                    ++index;
                }
            } catch (Exception ex) {
                AppLogger.log(ex);
            }
            int position = selectedPosition;
            Handler handler = new Handler();
            // Position is applied immediately through a fresh handler, then again after 500 ms
            // through the shared one; only the delayed runnable is tracked so it can be replaced
            // or removed.
            handler.post(new MainTabRunnable(this, position, 0));
            if (this.handler == null) {
                this.handler = new Handler();
            }
            if (pendingTabRunnable != null) {
                this.handler.removeCallbacks(pendingTabRunnable);
            }
            pendingTabRunnable = new DelayedTabRunnable(position, 2, this);
            this.handler.postDelayed(pendingTabRunnable, 500);
        }
        // Bars and margins follow isMainHidden, so a reload during full-screen radar keeps the
        // bars hidden.
        if (isMainHidden) {
            AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(0.0F), AppUtils.dpToPx(0.0F));
            rlTopMain.setVisibility(View.GONE);
            viewBottomBar.setVisibility(View.GONE);
        } else {
            rlTopMain.setVisibility(View.VISIBLE);
            AppUtils.setLayoutMargins(rlMainContainer, AppUtils.dpToPx(8.0F), AppUtils.dpToPx(4.0F));
            viewBottomBar.setVisibility(View.VISIBLE);
        }
    }
}
