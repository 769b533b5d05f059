/*
 * Looks up the sixteen views of CurrentlyView's layout by id and assigns them to its fields;
 * unbind clears those fields and may run only once per binding.
 */
package com.velreza.liveradar.weathermap.ui.currently;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import butterknife.internal.Utils;

public class CurrentlyView_ViewBinding implements Unbinder {
  public CurrentlyView target;

  @UiThread
  public CurrentlyView_ViewBinding(CurrentlyView target, View source) {
    // Every lookup below is required, so a layout missing any of these ids fails the whole
    // binding, with the quoted field name in the error.
    this.target = target;

    // The card frames that bindWeather fills begin here: details, notification and hourly, then
    // daily, air quality, wind, precipitation, sun, widget and share further down.
    target.frDetailsViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frDetailsViewMain, "field 'frDetailsViewMain'"), R.id.frDetailsViewMain, "field 'frDetailsViewMain'", FrameLayout.class);
    target.frNotificationViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frNotificationViewMain, "field 'frNotificationViewMain'"), R.id.frNotificationViewMain, "field 'frNotificationViewMain'", FrameLayout.class);
    target.frHourlyViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frHourlyViewMain, "field 'frHourlyViewMain'"), R.id.frHourlyViewMain, "field 'frHourlyViewMain'", FrameLayout.class);
    // These are the three native ad frames used by loadNativeAds: purchasers get all three hidden,
    // and other users get only the top frame filled.
    target.frNativeTopMain = Utils.castView(Utils.findRequiredView(source, R.id.frNativeTopMain, "field 'frNativeTopMain'"), R.id.frNativeTopMain, "field 'frNativeTopMain'", FrameLayout.class);
    target.frNativeCenterMain = Utils.castView(Utils.findRequiredView(source, R.id.frNativeCenterMain, "field 'frNativeCenterMain'"), R.id.frNativeCenterMain, "field 'frNativeCenterMain'", FrameLayout.class);
    target.frNativeBottomMain = Utils.castView(Utils.findRequiredView(source, R.id.frNativeBottomMain, "field 'frNativeBottomMain'"), R.id.frNativeBottomMain, "field 'frNativeBottomMain'", FrameLayout.class);
    target.frDailyForecastViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frDailyForecastViewMain, "field 'frDailyForecastViewMain'"), R.id.frDailyForecastViewMain, "field 'frDailyForecastViewMain'", FrameLayout.class);
    target.frAirQualityViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frAirQualityViewMain, "field 'frAirQualityViewMain'"), R.id.frAirQualityViewMain, "field 'frAirQualityViewMain'", FrameLayout.class);
    target.frWindViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frWindViewMain, "field 'frWindViewMain'"), R.id.frWindViewMain, "field 'frWindViewMain'", FrameLayout.class);
    target.frPreciptationViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frPreciptationViewMain, "field 'frPreciptationViewMain'"), R.id.frPreciptationViewMain, "field 'frPreciptationViewMain'", FrameLayout.class);
    target.frSunViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frSunViewMain, "field 'frSunViewMain'"), R.id.frSunViewMain, "field 'frSunViewMain'", FrameLayout.class);
    target.frRadarViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frRadarViewMain, "field 'frRadarViewMain'"), R.id.frRadarViewMain, "field 'frRadarViewMain'", FrameLayout.class);
    // Hidden by updateWidgetVisibility and by bindWeather once the widget preference is set.
    target.frWidgetViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frWidgetViewMain, "field 'frWidgetViewMain'"), R.id.frWidgetViewMain, "field 'frWidgetViewMain'", FrameLayout.class);
    target.frShareViewMain = Utils.castView(Utils.findRequiredView(source, R.id.frShareViewMain, "field 'frShareViewMain'"), R.id.frShareViewMain, "field 'frShareViewMain'", FrameLayout.class);
    // Returned by getSwipeRefreshWeather; CurrentlyFragment keeps it as refreshLayout, attaches
    // its refresh handler to it and stops its spinner.
    target.swRefreshCurrently = Utils.castView(Utils.findRequiredView(source, R.id.swRefreshCurrently, "field 'swRefreshCurrently'"), R.id.swRefreshCurrently, "field 'swRefreshCurrently'", SwipeRefreshLayout.class);
    target.scrollViewMain = Utils.castView(Utils.findRequiredView(source, R.id.scroll_view_main, "field 'scrollViewMain'"), R.id.scroll_view_main, "field 'scrollViewMain'", NestedScrollView.class);
  }

  @Override
  public final void unbind() {
    CurrentlyView target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are nulled here; this binding set no listeners, so there are none to remove.
    target.frDetailsViewMain = null;
    target.frNotificationViewMain = null;
    target.frHourlyViewMain = null;
    target.frNativeTopMain = null;
    target.frNativeCenterMain = null;
    target.frNativeBottomMain = null;
    target.frDailyForecastViewMain = null;
    target.frAirQualityViewMain = null;
    target.frWindViewMain = null;
    target.frPreciptationViewMain = null;
    target.frSunViewMain = null;
    target.frRadarViewMain = null;
    target.frWidgetViewMain = null;
    target.frShareViewMain = null;
    target.swRefreshCurrently = null;
    target.scrollViewMain = null;
  }
}
