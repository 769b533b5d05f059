/*
 * Drives the home screen: it fills a shared address list from the local weather database, hands it
 * to the attached MainActivity, and loads weather for addresses that the location helper reports.
 * requestCurrentLocation asks the fused location client for a location. LocationWeatherCallback
 * then has the location helper turn it into an address, and the helper, built with this presenter
 * as its AddressCallback, answers through onAddressFound or onAddressReady, which lead to
 * fetchWeatherForAddress. Several methods rebuild the address list, and callbacks read it. When it
 * stays empty, the presenter falls back to an IP lookup or the search screen. Event-bus messages
 * trigger list refreshes.
 */
package home;

import app.typing.Logger2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.internal.play_billing.r;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.settings.UnitModel;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.search.SearchLocationActivity;

import app.base.BaseEventPresenter;
import app.base.PresenterCallback;
import app.location.AddressCallback;
import app.location.LocationHelper;
import org.greenrobot.eventbus.EventBus;
import app.util.MultiRoleHelper;
import app.weather.helpers.AppUtils;
import app.dialog2.WeatherHelper;

import holder.ContextHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.events.LocationMessageEvent;
import app.events.WallpaperEvent;

import dialogs.RateDialogHelper;

import analytics.AnalyticsLogger;

import utils.DateFormatter;

public final class HomePresenter extends BaseEventPresenter implements AddressCallback {

  public HomePresenter(Context context) {
    super();

    this.context = context;
    this.database = new WeatherDatabase(context);
    this.locationHelper = new LocationHelper(context, this);
    this.weatherLoader = new ContextHolder(context);
  }

  public void loadAddresses(int position) {
    // The current-location flag picks the source: getAllAddresses when it is on, getSavedAddresses
    // when it is off. refreshAddressList follows the same rule.
    boolean currentLocationEnabled = this.database.isCurrentLocationEnabled();
    Logger2.log("getListAddress: " + currentLocationEnabled);
    if (currentLocationEnabled) {
      this.addresses.clear();
      this.addresses.addAll(this.database.getAllAddresses());
      if (this.view != null) {
        ((MainActivity) ((WeatherView) this.view)).requestPermissions();
      }
    } else {
      this.addresses.clear();
      this.addresses.addAll(this.database.getSavedAddresses());
    }
    // An empty list from either source starts the helper's IP address lookup as a fallback. The
    // activity still receives the empty list below.
    if (CollectionUtils.isEmpty(this.addresses)) {
      this.locationHelper.fetchIpAddress();
    }

    if (this.view != null) {
      WeatherView view = (WeatherView) this.view;

      MainActivity mainActivity = (MainActivity) view;
      mainActivity.onAddressesLoaded(position, this.addresses);
    }
  }

  /**
   * Runs after a location denial, from LocationPermissionCallback. It rereads all stored addresses
   * and does nothing while no view is attached.
   */
  public void checkAddressesEmpty() {
    if (this.view == null) {
      return;
    }

    this.addresses.clear();
    this.addresses.addAll(this.database.getAllAddresses());
    if (this.addresses.isEmpty()) {
      // With nothing stored, current location is switched off so that later loads read only saved
      // addresses, and the user is sent to search.
      this.database.setCurrentLocationEnabled(false);

      this.openSearchLocation();
    }
  }

  @Override
  public void onAddressReady(Address address) {
    this.fetchWeatherForAddress(address);
  }

  @Override
  public void unregister() {
    super.unregister();

    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onAddressFound(Address address) {
    this.fetchWeatherForAddress(address);
  }

  @Override
  public void onFailure() {
    if (this.view == null) {
      return;
    }

    // A failure forces the search screen only when no addresses exist. Otherwise the existing list
    // stays on screen.
    if (this.addresses.isEmpty()) {
      ((WeatherView) this.view).getClass();

      AppUtils.dismissProgress();
      this.openSearchLocation();
    }
  }

  @Override
  public void onLocationEnabled() {
    requestCurrentLocation();
  }

  @Override
  public void onResolutionRequired(Status status) {
    PresenterCallback presenterCallback = this.view;
    if (presenterCallback != null) {
      MainActivity mainActivity = (MainActivity) (WeatherView) presenterCallback;
      try {
        // Request code 1001 lets the activity match the resolution result. A send failure is only
        // logged.
        status.startResolutionForResult(mainActivity, 1001);
      } catch (IntentSender.SendIntentException e) {
        Logger2.logError(e);
      }
    }
  }

  /**
   * Delegates to the location helper's buildApiClient. LocationPermissionCallback calls it after a
   * fine or coarse location grant.
   */
  public synchronized void stopLocationUpdates() {
    this.locationHelper.buildApiClient();
  }

  public void fetchWeatherForAddress(Address address) {
    WeatherDatabase db = this.database;
    AppUnits units = db.getAppUnits();
    Context context = this.context;
    // Switch to Fahrenheit when the network country uses it
    if (AdsTestUtils.isNetworkCountryInF(context)) {
      units.temperature = UnitModel.Temperature.TEMPERATURE_F.getType();
      // The unit change is saved, so later reads of the app units keep Fahrenheit.
      db.saveAppUnits(units);
    }
    AppUtils.showProgress(context, context.getString(R.string.txt_loading_weather));
    AnalyticsLogger.logEvent(context, "REQUEST_WEATHER_ON_HOME");
    // Stored weather for this formatted address is reused when isWeatherStale says no. The list
    // refreshes and progress closes without a load.
    if (!WeatherHelper.isWeatherStale(db.getWeather(address.getFormatted_address()), context)) {
      refreshAddressList(0);
      AppUtils.dismissProgress();
      if (this.view != null) {
        ((WeatherView) this.view).getClass();
      }
      return;
    }
    // Otherwise a fresh load runs. Its onWeather refreshes the list and closes progress, and
    // onError also closes progress.
    LocationWeatherCallback callback = new LocationWeatherCallback(this);
    this.weatherLoader.loadWeather(address, callback);
  }

  public void applyNotificationSettings() {
    WeatherDatabase db = this.database;
    db.prefsHelper.getClass();
    // Every preference read here defaults to true, so on a fresh install news, temperature and
    // precipitation notifications are all scheduled.
    if (MultiRoleHelper.getBooleanPref(db.context, "IS_WEATHER_NEWS", true)) {
      Logger2.scheduleNews(this.context);
      Logger2.scheduleNewsNotification(this.context);
    }
    if (db.isNotificationEnabled()) {
      Logger2.updateNotification(this.context);
    }
    MultiRoleHelper prefsHelper = db.prefsHelper;
    prefsHelper.getClass();
    Context context = db.context;
    if (MultiRoleHelper.getBooleanPref(context, "KEY_TEMPERATURE_NOTIFICATION", true)) {
      Logger2.scheduleTemperatureNotification(this.context);
    }
    prefsHelper.getClass();
    if (MultiRoleHelper.getBooleanPref(context, "KEY_PRECIPITATION_NOTIFICATION", true)) {
      Logger2.schedulePrecipitationNotification(this.context);
    }
    prefsHelper.getClass();
    if (MultiRoleHelper.getBooleanPref(context, "FIRST_INSTALL_APPS", true)) {
      // The flag is cleared before event type 5 is posted, so that event fires only once for as
      // long as the preference persists.
      MultiRoleHelper.putBooleanPref(context, "FIRST_INSTALL_APPS", false);
      EventBus.getDefault().post(new LocationMessageEvent(5));
    }
  }

  public void refreshAddressList(int position) {
    boolean currentLocationEnabled = this.database.isCurrentLocationEnabled();
    // The list is cleared before refilling so that addresses are not duplicated. position is
    // forwarded unchanged to the activity.
    this.addresses.clear();
    if (currentLocationEnabled) {
      List list = this.addresses;
      WeatherDatabase db = this.database;
      list.addAll(db.getAllAddresses());
    } else {
      List list2 = this.addresses;
      WeatherDatabase db2 = this.database;
      list2.addAll(db2.getSavedAddresses());
    }
    if (this.view != null) {
      MainActivity mainActivity = (MainActivity) (WeatherView) this.view;
      mainActivity.onAddressesLoaded(position, this.addresses);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LocationMessageEvent i) {
    // Type 2 selects the last address: with 3 addresses the position is 2, and with none it is -1.
    // The size is taken before refreshAddressList clears and refills the reassigned list.
    if (i.type == 2) {
      WeatherDatabase db = this.database;
      boolean isEnabled = db.isCurrentLocationEnabled();
      if (isEnabled) {
        this.addresses = db.getAllAddresses();
      } else {
        this.addresses = db.getSavedAddresses();
      }
      refreshAddressList(this.addresses.size() - 1);
    }
    // Types 6, 1 and 8 reload the list with the first address selected.
    if (i.type == 6 || i.type == 1 || i.type == 8) {
      refreshAddressList(0);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onWallpaperEvent(WallpaperEvent event) {
    throw new NullPointerException();
  }

  public void requestCurrentLocation() {
    Context context = this.context;
    if (context == null) {
      return;
    }

    boolean isCurrentAddress = false;
    if (!CollectionUtils.isEmpty(this.addresses)) {
      // Progress is shown only while a view is attached, the first address is not a
      // current-location entry and the network is available.
      isCurrentAddress = ((Address) this.addresses.get(0)).isCurrentAddress;
    }
    if (this.view != null && !isCurrentAddress && DateFormatter.isNetworkAvailable(context)) {
      AppUtils.showProgress(context, context.getString(R.string.common_waiting));
      ((WeatherView) this.view).getClass();
    }

    FusedLocationProviderClient fusedLocationProviderClient = new FusedLocationProviderClient(context);
    r checker = r.o();

    checker.getClass();
    if (!r.i(context)) {
      AppUtils.dismissProgress();
    } else {
      LocationRequest request = LocationRequest.create();
      request.m0(10000L);
      request.l0(1000L);
      request.f = 1;
      request.h = 6000L;
      // The same callback class used for weather loads also receives the location through
      // onSuccess.
      fusedLocationProviderClient.d().addOnSuccessListener(new LocationWeatherCallback(this));
    }
  }

  public void openSearchLocation() {
    PresenterCallback presenterCallback = this.view;
    if (presenterCallback == null) {
      return;
    }

    // The static flag stops a second search screen opening while one is marked active. It is set
    // right after launching.
    if (SearchLocationActivity.isActive) {
      return;
    }

    MainActivity mainActivity = (MainActivity) (WeatherView) presenterCallback;
    try {
      Logger2.log("dismissDialogNetWork");
      // An open rating dialog is dismissed first. Any exception is logged so that the launch still
      // goes ahead.
      Dialog dialog = RateDialogHelper.dialog;
      if (dialog != null && dialog.isShowing()) {
        RateDialogHelper.dialog.dismiss();
      }
    } catch (Exception ex) {
      Logger2.log(ex);
    }

    MainActivity context = mainActivity.activity;
    // Request code 1002 identifies the search result when it returns to the activity.
    mainActivity.startActivityForResult(new Intent(context, SearchLocationActivity.class), 1002);

    mainActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    SearchLocationActivity.isActive = true;
  }

  /**
   * Shared address list. It is cleared and refilled in place, but onMessageEvent replaces it with
   * the list the database returns.
   */
  public List addresses;
  public final Context context;
  public final WeatherDatabase database;
  public final LocationHelper locationHelper;
  public final ContextHolder weatherLoader;

  {
    // The initializer runs before the constructor body, so the list exists before any callback can
    // read it.
    addresses = new ArrayList();
  }
}
