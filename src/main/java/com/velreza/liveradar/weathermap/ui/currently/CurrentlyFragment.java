/*
 * Hosts the weather screen. initViews builds or reuses one CurrentlyView, puts it into
 * frContainerCurrently, registers the presenter, shows the promotion banners and can load an
 * address passed in the arguments. bindWeather then fills the CurrentlyView's cards, creating each
 * card on the first bind and updating it in place on later binds. onViewReady stops the loading
 * indicators. onDestroyView unregisters the presenter and detaches the CurrentlyView, which the
 * fragment keeps for the next initViews.
 */
package com.velreza.liveradar.weathermap.ui.currently;


import com.velreza.liveradar.weathermap.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.facebook.applinks.b_2;
import com.google.firebase.messaging.c0_2;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.currently.view.AirQualityView;
import com.velreza.liveradar.weathermap.ui.currently.view.DailyView;
import com.velreza.liveradar.weathermap.ui.currently.view.DetailsTopView;
import com.velreza.liveradar.weathermap.ui.currently.view.HourlyView;
import com.velreza.liveradar.weathermap.ui.currently.view.NotificationView;
import com.velreza.liveradar.weathermap.ui.currently.view.PrecipitationView;
import com.velreza.liveradar.weathermap.ui.currently.view.ShareSubView;
import com.velreza.liveradar.weathermap.ui.currently.view.SunView;
import com.velreza.liveradar.weathermap.ui.currently.view.WidgetView;
import com.velreza.liveradar.weathermap.ui.currently.view.WindView;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity;

import app.base.BaseFragment;

import app.data.holder.WeatherRepository;

import app.screen.WeatherView;

import prefs.PreferenceUtils;

public class CurrentlyFragment extends BaseFragment implements WeatherView {

  /**
   * Static, so the id parsed from a first_ argument is shared by every instance of this fragment.
   */
  public static long firstAddressId = 0L;
  public CurrentlyPresenter presenter;
  public CurrentlyView currentlyView;
  public SwipeRefreshLayout refreshLayout;
  public boolean addressSet = false;
  @BindView FrameLayout frContainerCurrently;
  @BindView AVLoadingIndicatorView progressRadar;
  @BindView ViewGroup btnCalenderMain, btnCyberMonday;
  public Context context;
  /**
   * Argument key read in initViews; a value such as first_123 leads to loading address 123.
   */
  private static final String KEY_ADDRESS = "KEY_ADDRESS_ID";

  @OnClick
  public void onPromotion() {
    // Purchasers get no action; otherwise the host context must be a MainActivity for the cast to
    // succeed.
    if (AdsTestUtils.isInAppPurchase(context)) {
      return;
    } else {
      ((MainActivity) context)
          .launchActivity(PremiumActivity.createIntent(getContext(), false));
    }
  }

  @OnClick
  public void onPromotionCyber() {
    // Same flow as onPromotion, for the second banner.
    if (AdsTestUtils.isInAppPurchase(context)) {
      return;
    } else {
      ((MainActivity) context)
              .launchActivity(PremiumActivity.createIntent(getContext(), false));
    }
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.fragment_currently;
  }

  @Override
  public final void initViews() {
    // Context is captured first because the presenter, the CurrentlyView and the purchase checks
    // below all use it.
    this.context = getContext();
    presenter = new CurrentlyPresenter(context);
    presenter.register(this);
    // The returned string is compared, ignoring case, against two event names; each match shows
    // its own banner.
    String eventPlan = b_2.P();

    if (eventPlan.equalsIgnoreCase("EVENT_BLACK_FRIDAY")) {
      btnCalenderMain.setVisibility(View.VISIBLE);
    }

    if (eventPlan.equalsIgnoreCase("EVENT_CYBER_MONDAY")) {
        btnCyberMonday.setVisibility(View.VISIBLE);
    }

    // Runs after both banner checks, so a purchase hides both banners whatever the event string
    // was.
    if (AdsTestUtils.isInAppPurchase(context)) {
      btnCalenderMain.setVisibility(View.GONE);
      btnCyberMonday.setVisibility(View.GONE);
    }

    // The fragment can outlive its view; a CurrentlyView kept from an earlier initViews must leave
    // its old parent first, because Android rejects adding a view that already has a parent.
    if (currentlyView == null) {
      currentlyView = new CurrentlyView(context);
    } else {
      if (currentlyView.getParent() != null) {
        ((ViewGroup) currentlyView.getParent()).removeView(currentlyView);
      }
    }
    // Clears the container so that only one CurrentlyView sits inside it.
    frContainerCurrently.removeAllViews();
    frContainerCurrently.addView(currentlyView);

    if (currentlyView != null) {
      refreshLayout = currentlyView.getSwipeRefreshWeather();
    }
    if (getArguments() != null) {
      // A missing key yields an empty string, which fails the first_ check and loads nothing.
      String addressId = getArguments().getString(KEY_ADDRESS, "");
      // Check if is addressFirst
      if (addressId.contains("first_") && !addressSet) {
        // replaceAll takes a regex in which first\_ matches the literal first_, so first_42 gives
        // 42; a remainder that is not a number makes parseLong throw NumberFormatException.
        firstAddressId = Long.parseLong(addressId.replaceAll("first\\_", ""));
        presenter.loadAddress(firstAddressId);
      }
    }
  }

  @Override
  public final void setupListeners() {
    // refreshLayout is set in initViews, so that must run first; without it no refresh handler is
    // installed.
    if (refreshLayout != null) {
      refreshLayout.setOnRefreshListener(
              new c0_2(this, 24));
    }
  }

  @Override
  public final void onViewReady() {
    if (progressRadar != null) {
      progressRadar.hide();
    }
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
  }

  /**
   * Each card follows one pattern: on the first bind it is created with the weather and units and
   * added to its frame; on later binds the new data goes into its fields before its update method
   * runs, so the update reads the new values.
   */
  public final void bindWeather(Weather weather, AppUnits appUnit) {
    if (frContainerCurrently != null) {
      frContainerCurrently.setVisibility(View.VISIBLE);
    }
    if (currentlyView != null) {
      // Visibility is rechecked on every bind because the notification and widget rules can change
      // between binds.
      currentlyView.updateNotificationVisibility();
      currentlyView.updateWidgetVisibility();
      if (currentlyView.detailsView == null) {
        currentlyView.detailsView = new DetailsTopView(currentlyView.context, weather, appUnit);
        currentlyView.frDetailsViewMain.addView(currentlyView.detailsView);
      } else {
        currentlyView.detailsView.weather = weather;
        currentlyView.detailsView.appUnits = appUnit;
        currentlyView.detailsView.updateWeatherDetails();
        currentlyView.detailsView.updateTemperature();
        currentlyView.detailsView.updateStatusAndIcon();
      }
      if (currentlyView.notificationView == null) {
        currentlyView.notificationView = new NotificationView(currentlyView.context, weather, appUnit);
        currentlyView.frNotificationViewMain.addView(currentlyView.notificationView);
      } else {
        currentlyView.notificationView.weather = weather;
        currentlyView.notificationView.appUnits = appUnit;
        currentlyView.notificationView.updateViews();
      }

      if (currentlyView.hourlyView == null) {
        currentlyView.hourlyView = new HourlyView(currentlyView.context, weather, appUnit);
        currentlyView.frHourlyViewMain.addView(currentlyView.hourlyView);
      } else {
        currentlyView.hourlyView.weather = weather;
        currentlyView.hourlyView.appUnits = appUnit;
        currentlyView.hourlyView.setupRecycler();
      }

      if (currentlyView.dailyView == null) {
        currentlyView.dailyView = new DailyView(currentlyView.context, weather, appUnit);
        currentlyView.frDailyForecastViewMain.addView(currentlyView.dailyView);
      } else {
        currentlyView.dailyView.weather = weather;
        currentlyView.dailyView.units = appUnit;
        currentlyView.dailyView.populateDailyList();
      }

      if (currentlyView.precipitationView == null) {
        currentlyView.precipitationView = new PrecipitationView(currentlyView.context, weather);
        currentlyView.frPreciptationViewMain.addView(currentlyView.precipitationView);
      } else {
        currentlyView.precipitationView.weather = weather;
        float offset = Float.parseFloat(weather.offset);
        currentlyView.precipitationView.updatePrecipitation();
      }

      if (currentlyView.sunView == null) {
        currentlyView.sunView = new SunView(currentlyView.context, weather);
        currentlyView.frSunViewMain.addView(currentlyView.sunView);
      } else {
        currentlyView.sunView.weather = weather;
        currentlyView.sunView.updateSunTimes();
        currentlyView.sunView.updateMoonPhases();
      }

      if (currentlyView.windView == null) {
        currentlyView.windView = new WindView(currentlyView.context, weather, appUnit);
        currentlyView.frWindViewMain.addView(currentlyView.windView);
      } else {
        currentlyView.windView.weather = weather;
        currentlyView.windView.appUnits = appUnit;
        currentlyView.windView.updateWindAnimation();
      }

      if (currentlyView.airQualityView == null) {
        currentlyView.airQualityView = new AirQualityView(currentlyView.context, weather);
        currentlyView.frAirQualityViewMain.addView(currentlyView.airQualityView);
      } else {
        currentlyView.airQualityView.weather = weather;
        currentlyView.airQualityView.showAirQuality();
      }

      // True only when this call hides a widget frame that was still showing.
      boolean widgetHidden = false;
      if (currentlyView.widgetView == null) {
        new WeatherRepository(currentlyView.context);
        // With the widget preference set, no WidgetView is created and the frame is hidden;
        // otherwise a WidgetView is added, and since widgetView is then non-null, later binds skip
        // this block.
        if (PreferenceUtils.getPreferences(
                    currentlyView.context)
                .getBoolean("KEY_APP_WIDGET_ACCEPT", false)) {
          widgetHidden = currentlyView.frWidgetViewMain.getVisibility() != View.GONE;
          currentlyView.frWidgetViewMain.setVisibility(View.GONE);
        } else {
          currentlyView.widgetView = new WidgetView(currentlyView.context);
          currentlyView.frWidgetViewMain.addView(currentlyView.widgetView);
        }
      }

      // the share view is skipped when the widget card was just hidden
      if (!widgetHidden && currentlyView.shareView == null) {
        currentlyView.shareView = new ShareSubView(currentlyView.context);
        currentlyView.frShareViewMain.addView(currentlyView.shareView);
      }

      // nativeAdsLoaded is set only by CurrentlyView.handleMessage, so until that runs every bind
      // calls loadNativeAds again.
      if (!currentlyView.nativeAdsLoaded) {
        currentlyView.loadNativeAds();
      }
    }
  }

  @OnClick
  public void onClose() {
    // Hides the banner only for the current view; the next initViews can show it again.
    btnCalenderMain.setVisibility(View.GONE);
  }

  @OnClick
  public void onCloseCyber() {
    btnCyberMonday.setVisibility(View.GONE);
  }

  @Override
  public final void onDestroyView() {
    // Unregisters the presenter before the views go, then empties the container so initViews can
    // reattach the kept CurrentlyView.
    presenter.unregister();
    if (frContainerCurrently != null) {
      frContainerCurrently.removeAllViews();
    }
    if (refreshLayout != null) {
      refreshLayout.setRefreshing(false);
    }
    super.onDestroyView();
  }

}
