package com.velreza.liveradar.weathermap.ui.currently;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.velreza.liveradar.weathermap.R;

import binding.ViewBindingUtils;

/**
 * Binds every frame, the refresh layout and the scroll view of CurrentlyView. Each id must be
 * present in the inflated layout.
 */
public class CurrentlyView_ViewBinding implements Unbinder {
  public CurrentlyView target;

  @UiThread
  public CurrentlyView_ViewBinding(CurrentlyView target, View source) {
    // target is held only until unbind, which uses it to null the same fields.
    this.target = target;

    target.frDetailsViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frDetailsViewMain'", R.id.frDetailsViewMain), R.id.frDetailsViewMain, "field 'frDetailsViewMain'", FrameLayout.class);
    target.frNotificationViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frNotificationViewMain'", R.id.frNotificationViewMain), R.id.frNotificationViewMain, "field 'frNotificationViewMain'", FrameLayout.class);
    target.frHourlyViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frHourlyViewMain'", R.id.frHourlyViewMain), R.id.frHourlyViewMain, "field 'frHourlyViewMain'", FrameLayout.class);
    target.frNativeTopMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frNativeTopMain'", R.id.frNativeTopMain), R.id.frNativeTopMain, "field 'frNativeTopMain'", FrameLayout.class);
    target.frNativeCenterMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frNativeCenterMain'", R.id.frNativeCenterMain), R.id.frNativeCenterMain, "field 'frNativeCenterMain'", FrameLayout.class);
    target.frNativeBottomMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frNativeBottomMain'", R.id.frNativeBottomMain), R.id.frNativeBottomMain, "field 'frNativeBottomMain'", FrameLayout.class);
    target.frDailyForecastViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frDailyForecastViewMain'", R.id.frDailyForecastViewMain), R.id.frDailyForecastViewMain, "field 'frDailyForecastViewMain'", FrameLayout.class);
    target.frAirQualityViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frAirQualityViewMain'", R.id.frAirQualityViewMain), R.id.frAirQualityViewMain, "field 'frAirQualityViewMain'", FrameLayout.class);
    target.frWindViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frWindViewMain'", R.id.frWindViewMain), R.id.frWindViewMain, "field 'frWindViewMain'", FrameLayout.class);
    target.frPreciptationViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frPreciptationViewMain'", R.id.frPreciptationViewMain), R.id.frPreciptationViewMain, "field 'frPreciptationViewMain'", FrameLayout.class);
    target.frSunViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frSunViewMain'", R.id.frSunViewMain), R.id.frSunViewMain, "field 'frSunViewMain'", FrameLayout.class);
    target.frRadarViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frRadarViewMain'", R.id.frRadarViewMain), R.id.frRadarViewMain, "field 'frRadarViewMain'", FrameLayout.class);
    target.frWidgetViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frWidgetViewMain'", R.id.frWidgetViewMain), R.id.frWidgetViewMain, "field 'frWidgetViewMain'", FrameLayout.class);
    target.frShareViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'frShareViewMain'", R.id.frShareViewMain), R.id.frShareViewMain, "field 'frShareViewMain'", FrameLayout.class);
    target.swRefreshCurrently = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'swRefreshCurrently'", R.id.swRefreshCurrently), R.id.swRefreshCurrently, "field 'swRefreshCurrently'", SwipeRefreshLayout.class);
    target.scrollViewMain = ViewBindingUtils.castView(ViewBindingUtils.findRequiredView(source, "field 'scrollViewMain'", R.id.scroll_view_main), R.id.scroll_view_main, "field 'scrollViewMain'", NestedScrollView.class);
  }

  @Override
  public final void unbind() {
    CurrentlyView target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the view even if a
    // later step fails.
    this.target = null;

    // Every field set in the constructor is nulled here. A field added above must also be cleared
    // here, or the view keeps a reference to its old layout.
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
