/*
 * Shows a place's daily or hourly forecast as swipeable pages with a tab per entry. initViews
 * reads the address, detail tag and start position from the intent, wires a DetailsPagerAdapter to
 * the ViewPager and tabs, and asks a WeatherDetailsLoader to load data for that address and tag.
 * showDailyForecast and showHourlyForecast put the loaded entries into the adapter and give each
 * tab a custom view. setupListeners relies on the tag and position set by initViews and posts a
 * ScrollToPageRunnable that opens the requested page. Banner and exit ads are set up only when
 * AdsTestUtils reports no in-app purchase.
 */
package com.velreza.liveradar.weathermap.ui.details;

import app.typing.Logger2;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseActivity;
import app.dialog2.WeatherHelper;
import app.enhance.ResultHandler;
import app.weather.helpers.AppUtils;
import app.weather.ui.WeatherDetailsLoader;

import app.binding.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataDay;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.theme.intruction.PageChangeHandler;

import java.util.List;

import analytics.AnalyticsLogger;

import detailsview.DetailsView;

import adapter.DetailsPagerAdapter;

public class DetailsActivity extends BaseActivity implements DetailsView {
    @BindView
    ImageView btnBackDetails;
    @BindView
    RelativeLayout rlToolbarDetails;
    @BindView
    RecyclerView rvListItemDetails;
    @BindView
    ViewPager vpItemDetails;
    @BindView
    LinearLayout frBannerHome;
    @BindView
    ImageView ivBgDetails;
    @BindView
    TabLayout tabsDetails;
    @BindView
    TextView tvToolbarDetails;
    @BindView
    AVLoadingIndicatorView progressLoadingDetails;
    @BindView
    FrameLayout frLoadingDetails;

    /**
     * Both start empty; getStringExtra may replace them with null, which TextUtils.isEmpty and
     * equalsIgnoreCase called on a literal both accept.
     */
    public String addressName = "";
    public String tag = "";
    public DetailsActivity activity;
    public WeatherDetailsLoader presenter2;
    public DetailsPagerAdapter pagerAdapter;
    public AdManager adManager;
    /**
     * Raw lists hold the full list from the last show call, not the capped part given to the
     * adapter; onDestroy clears them.
     */
    public List dailyList, hourlyList;
    public Weather weather;
    /**
     * Page to open first, read from KEY_POSITION_DETAILS with a default of 0; ScrollToPageRunnable
     * reads it after the delayed post.
     */
    public int position = 0;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_details;
    }

    @Override
    public final void handleBackPress() {
        finish();
    }

    @Override
    public final void initViews() {
        activity = this;
        // The loader is registered with this activity here and unregistered in onDestroy.
        presenter2 = new WeatherDetailsLoader(this, 1);
        presenter2.register(this);

        AnalyticsLogger.logEvent(this, "ACTION_SHOW_DETAILS_ACTIVITY");
        if (getIntent() != null) {
            addressName = getIntent().getStringExtra("KEY_ADDRESS_NAME");
            tag = getIntent().getStringExtra("KEY_TAG_DETAILS");
            position = getIntent().getIntExtra("KEY_POSITION_DETAILS", 0);

            if (!TextUtils.isEmpty(tag)) {
                // Any non-empty tag other than the daily key is logged as hourly; an empty or
                // missing tag logs nothing.
                if ("KEY_DAILY_DETAILS".equalsIgnoreCase(tag)) {
                    AnalyticsLogger.logEvent(this, "SHOW_DETAILS_DAILY");
                } else {
                    AnalyticsLogger.logEvent(this, "SHOW_DETAILS_HOURLY");
                }
            }

            pagerAdapter = new DetailsPagerAdapter(activity, getSupportFragmentManager());
            // An offscreen limit of 1 keeps one page on each side of the current page alive.
            vpItemDetails.setOffscreenPageLimit(1);
            vpItemDetails.setAdapter(pagerAdapter);
            // Tabs mirror the adapter's pages, so tabs exist for entries only after the adapter is
            // filled and notified.
            tabsDetails.setupWithViewPager(vpItemDetails);

            if (AdsTestUtils.isInAppPurchase(activity)) {
                if (frBannerHome != null) {
                    frBannerHome.setVisibility(View.GONE);
                }
            }

            presenter2.loadDetails(addressName, tag);
        }

        Lifecycle lifecycle = this.getLifecycle();
        adManager = new AdManager(this, lifecycle);

        // Purchase state is checked again outside the intent branch, so ads are set up or the
        // banner hidden even when there is no intent.
        if (!AdsTestUtils.isInAppPurchase(activity)) {
            if (frBannerHome != null) {
                adManager.initBannerOther(frBannerHome);
            }

            adManager.initPopupInAppExit();
        } else {

            if (frBannerHome != null) {
                frBannerHome.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onDestroy() {
        if (weather != null) {
            weather = null;
        }

        // The list received from the loader is emptied and dropped before the loader is
        // unregistered and the activity is destroyed.
        if (dailyList != null) {
            dailyList.clear();
            dailyList = null;
        }

        if (hourlyList != null) {
            hourlyList.clear();
            hourlyList = null;
        }

        presenter2.unregister();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Logger2.log("onPause");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Logger2.log("onResume");
    }

    @OnClick
    public void onViewClicked(View view) {
        // Only the back button id is handled; other ids routed here do nothing. With a purchase
        // the activity finishes at once, otherwise the back popup is shown with a ResultHandler
        // bound to this activity.
        switch (view.getId()) {
            case R.id.btnBackDetails:
                if (AdsTestUtils.isInAppPurchase(activity)) {
                    finish();
                } else {
                    adManager.showPopupInappWithTypeCameraBack(new ResultHandler(this, 16));
                }
                break;
        }
    }

    @Override
    public final void setupListeners() {
        PageChangeHandler handler = new PageChangeHandler(DetailsActivity.this, 1);
        vpItemDetails.addOnPageChangeListener(handler);

        ScrollToPageRunnable runnable = new ScrollToPageRunnable(DetailsActivity.this, handler);
        vpItemDetails.postDelayed(runnable, 200L);

        // The title reads hourly only for the hourly key; any other tag, including an empty one,
        // shows daily.
        if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(tag)) {
            tvToolbarDetails.setText(activity.getString(R.string.hourly));

        } else {
            tvToolbarDetails.setText(activity.getString(R.string.daily));
        }
    }

    @Override
    public final void onViewReady() {
        if (progressLoadingDetails != null) {
            progressLoadingDetails.hide();
        }

        if (frLoadingDetails != null) {
            frLoadingDetails.setVisibility(View.GONE);
        }
    }

    public final void setBackgroundImage(String icon) {
        // A null or empty icon name falls back to the default background drawable.
        if (!TextUtils.isEmpty(icon)) {
            int imageRes = WeatherHelper.getWeatherIconRes(icon);
            AppUtils.loadImage(activity, ivBgDetails, imageRes);
        } else {
            AppUtils.loadImage(activity, ivBgDetails, R.drawable.icon_bg);
        }
    }

    public final void showLoading() {
        if (frLoadingDetails != null) {
            frLoadingDetails.setVisibility(View.VISIBLE);
        }

        if (progressLoadingDetails != null) {
            progressLoadingDetails.setVisibility(View.VISIBLE);
            progressLoadingDetails.show();
        }
    }

    public final void showDailyForecast(List dailyForecast, Weather dailyWeather, AppUnits units) {
        weather = dailyWeather;
        dailyList = dailyForecast;

        // At most 14 days reach the adapter, and addAll appends to whatever it already holds.
        // Example: 20 days puts entries 0 to 13 in the adapter.
        if (dailyList.size() > 14) {
            pagerAdapter.tag = tag;
            pagerAdapter.dailyList.addAll(dailyList.subList(0, 14));
            pagerAdapter.address = dailyWeather.getAddressFormatted();
            pagerAdapter.notifyDataSetChanged();
        } else {
            pagerAdapter.tag = tag;
            pagerAdapter.dailyList.addAll(dailyList);
            pagerAdapter.address = dailyWeather.getAddressFormatted();
            pagerAdapter.notifyDataSetChanged();
        }

        // Tabs are decorated one at a time; when fewer than 14 entries exist, the first missing
        // index throws and the catch ends the loop. Example: 10 days decorate tabs 0 to 9 and stop
        // at i = 10.
        for (int i = 0; i < 14; i++) {
            try {
                TabLayout.Tab tab = tabsDetails.getTabAt(i);
                tab.setCustomView(pagerAdapter.createDailyTab(weather, (DataDay) dailyList.get(i)));
            } catch (Exception e) {
                Logger2.log(e);
                break;
            }
        }
    }

    public final void showHourlyForecast(List hourlyForecast, Weather hourlyWeather, AppUnits units) {
        weather = hourlyWeather;
        hourlyList = hourlyForecast;

        // Same capping as the daily case but at 48 hours, so 60 hours puts entries 0 to 47 in the
        // adapter.
        if (hourlyList.size() > 48) {
            pagerAdapter.tag = tag;
            pagerAdapter.hourlyList.addAll(hourlyList.subList(0, 48));
            pagerAdapter.address = hourlyWeather.getAddressFormatted();
            pagerAdapter.notifyDataSetChanged();
        } else {
            pagerAdapter.tag = tag;
            pagerAdapter.hourlyList.addAll(hourlyList);
            pagerAdapter.address = hourlyWeather.getAddressFormatted();
            pagerAdapter.notifyDataSetChanged();
        }

        // When fewer than 48 hours exist, the first missing index throws and the catch ends tab
        // decoration there.
        for (int i = 0; i < 48; i++) {
            try {
                TabLayout.Tab tab = tabsDetails.getTabAt(i);
                tab.setCustomView(pagerAdapter.createHourlyTab(weather, (DataHour) hourlyList.get(i)));
            } catch (Exception e) {
                Logger2.log(e);
                break;
            }
        }
    }
}
