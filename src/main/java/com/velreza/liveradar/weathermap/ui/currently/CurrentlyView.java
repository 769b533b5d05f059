/*
 * Inflates the scrolling weather layout whose frames hold the cards that
 * CurrentlyFragment.bindWeather creates and stores in the public fields here. It subscribes to
 * EventBus location messages to recheck the visibility of the notification and widget frames, and
 * pauses that subscription while detached from a window. Native ads load through the hosting
 * MainActivity's ad manager, either from bindWeather or from a Handler message whose what is 22.
 * setAppUnitForView pushes new units into the cards that already exist.
 */
package com.velreza.liveradar.weathermap.ui.currently;


import com.velreza.liveradar.weathermap.R;
import app.typing.Logger2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.BindView;

import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.gms.internal.play_billing.r;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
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

import app.base.BaseCustomView;

import org.greenrobot.eventbus.EventBus;

import app.data.holder.WeatherRepository;

import prefs.PreferenceUtils;

import app.events.LocationMessageEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrentlyView extends BaseCustomView implements Handler.Callback {

    public NotificationView notificationView;
    public HourlyView hourlyView;
    public DailyView dailyView;
    public WidgetView widgetView;
    public SunView sunView;
    public PrecipitationView precipitationView;
    public AirQualityView airQualityView;
    public WindView windView;
    public DetailsTopView detailsView;
    public ShareSubView shareView;
    /**
     * Set only by handleMessage; bindWeather keeps calling loadNativeAds while it is false.
     */
    public boolean nativeAdsLoaded = false;
    /**
     * busRegistered tracks the live subscription; busDetached marks that onDetachedFromWindow
     * removed it, which is the only case in which onAttachedToWindow registers again.
     */
    private boolean busRegistered = false;
    private boolean busDetached = false;

    @BindView FrameLayout
            frDetailsViewMain,
            frNotificationViewMain,
            frHourlyViewMain,
            frNativeTopMain,
            frNativeCenterMain,
            frNativeBottomMain,
            frDailyForecastViewMain,
            frAirQualityViewMain,
            frWindViewMain,
            frPreciptationViewMain,
            frSunViewMain,
            frRadarViewMain,
            frWidgetViewMain,
            frShareViewMain;

    @BindView SwipeRefreshLayout swRefreshCurrently;
    @BindView NestedScrollView scrollViewMain;
    public final Context context;

    public CurrentlyView(Context context) {
        super(context);
        this.context = context;
        inflateLayout();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_currently;
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        Logger2.log("CurrentlyView :: init");
        // Registered here; unregistered when the view leaves its window and registered again
        // when it returns.
        EventBus.getDefault().register(this);
        // The first window attach finds busDetached false, so it does not register a second time.
        busRegistered = true;

        updateNotificationVisibility();
        updateWidgetVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Trace: attachToActivity registers; a detach unregisters and sets busDetached; a reattach
        // registers again and clears it. A window attach before attachToActivity registers
        // nothing.
        if (busDetached) {
            EventBus.getDefault().register(this);
            busRegistered = true;
            busDetached = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (busRegistered) {
            EventBus.getDefault().unregister(this);
            busRegistered = false;
            busDetached = true;
        }
    }

    public SwipeRefreshLayout getSwipeRefreshWeather() {
        return swRefreshCurrently;
    }

    // OPTION : NATIVE ADS
    @Override
    public final boolean handleMessage(Message message) {
        // Only what 22 is handled: it loads the ads and marks them loaded. Returning false lets
        // the Handler's own handleMessage run as well.
        switch (message.what) {
            case 22:
                Logger2.log("handleMessage  ::  add");
                loadNativeAds();
                nativeAdsLoaded = true;
        }
        return false;
    }

    public final void updateNotificationVisibility() {
        // Sets the frame either way, so repeated calls always follow the current check result.
        if (r.o().j(context)) {
            frNotificationViewMain.setVisibility(View.GONE);
        } else {
            frNotificationViewMain.setVisibility(View.VISIBLE);
        }
    }

    public final void updateWidgetVisibility() {
        new WeatherRepository(context);
        // Only hides the widget frame; nothing in this method shows it again once the preference
        // is set.
        if (PreferenceUtils.getPreferences(
                context).getBoolean("KEY_APP_WIDGET_ACCEPT", false)) {
            frWidgetViewMain.setVisibility(View.GONE);
        }
    }

    public final void loadNativeAds() {
        // Purchasers get all three ad frames hidden; other users get only the top frame passed to
        // the ad manager, and context must then be a MainActivity.
        if (AdsTestUtils.isInAppPurchase(context)) {
            frNativeTopMain.setVisibility(View.GONE);
            frNativeCenterMain.setVisibility(View.GONE);
            frNativeBottomMain.setVisibility(View.GONE);
        } else {
            ((MainActivity) context).adManager.initNativeTopHome(frNativeTopMain);
        }
    }

    /**
     * Delivered on the main thread, where view visibility may be changed. Type 3 rechecks the
     * notification frame and type 14 the widget frame; the two checks are independent, and any
     * other type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationMessageEvent event) {
        if (event.type == 3) {
            updateNotificationVisibility();
        }
        if (event.type == 14) {
            updateWidgetVisibility();
        }
    }

    /**
     * Cards not created yet are skipped. Only these five cards receive the units; the
     * notification, sun, air quality, widget and share views are not touched.
     */
    public void setAppUnitForView(AppUnits units) {
        if (hourlyView != null) {
            hourlyView.setAppUnits(units);
        }

        if (dailyView != null) {
            dailyView.setAppUnits(units);
        }

        if (precipitationView != null) {
            precipitationView.setAppUnits(units);
        }

        if (windView != null) {
            windView.setAppUnits(units);
        }

        if (detailsView != null) {
            detailsView.setAppUnits(units);
        }
    }
}
