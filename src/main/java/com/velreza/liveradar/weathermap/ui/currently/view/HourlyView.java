/*
 * Shows a horizontal row of hourly forecasts and a button that opens the hourly detail screen.
 * attachToActivity builds the RecyclerView and hands a new HourlyMainAdapter the hourly data, time
 * offset, units and this view as listener. setAppUnits later pushes new units into that adapter.
 * The details button opens the screen directly for in-app purchase users or when there is no
 * AdManager; otherwise it passes a PopupCallback to adManager.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import logging.Logger;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindView;
import butterknife.OnClick;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.DataHour;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import app.base.BaseCustomView;

import hourly.HourlyListener;
import com.velreza.liveradar.weathermap.ui.currently.adapter.HourlyMainAdapter;

import java.util.List;

import popup.PopupCallback;

import analytics.AnalyticsLogger;

public class HourlyView extends BaseCustomView implements HourlyListener {

    public static final int DEFAULT_TAB = 0;
    @BindView
    RecyclerView rvHourlyWeather;
    @BindView
    TextView tvTitleHourly;

    public final Context context;

    public Weather weather;
    public HourlyMainAdapter adapter;
    public final AdManager adManager;
    public AppUnits appUnits;
    public int offsetMillis;

    /**
     * The context is cast to MainActivity to read its adManager. That value may be null, and
     * onShowDetails checks for it.
     */
    public HourlyView(Context context, Weather weather, AppUnits appUnits) {
        super(context);
        this.context = context;
        this.weather = weather;
        this.appUnits = appUnits;
        MainActivity activity = (MainActivity) context;
        this.adManager = activity.adManager;
        inflateLayout();
    }

    @OnClick
    public void onShowDetails() {
        AnalyticsLogger.logEvent(context, "ACTION_HOME_MORE_HOURLY_DETAIL");
        if (AdsTestUtils.isInAppPurchase(context)) {
            openHourlyDetails();
            return;
        }
        if (adManager == null) {
            openHourlyDetails();
            return;
        }
        adManager.showPopupInappWithTypeDetail(new PopupCallback(this, 1));
    }

    public final void openHourlyDetails() {
        ((MainActivity) context).openDetails(DEFAULT_TAB, weather.getAddressFormatted(), "KEY_HOURLY_DETAILS");
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        setupRecycler();
    }

    /**
     * weather.getOffset() must be a non-null number. It is parsed outside any try block, so a bad
     * offset throws out of attachToActivity. An offset of "-4" becomes -14,400,000 ms.
     */
    public final void setupRecycler() {
        // offset is given in hours
        offsetMillis = (int) (Float.parseFloat(weather.getOffset()) * 60f * 60f * 1000f);
        adapter = new HourlyMainAdapter();
        LinearLayoutManager mLayoutHelper = new LinearLayoutManager(context);
        // 0 is LinearLayoutManager.HORIZONTAL, which gives a side-scrolling row.
        mLayoutHelper.setOrientation(0);
        rvHourlyWeather.setLayoutManager(mLayoutHelper);
        rvHourlyWeather.setItemAnimator(new DefaultItemAnimator());
        rvHourlyWeather.setAdapter(adapter);
        List<DataHour> data = weather.getHourly().getData();
        Logger.log(data.size());
        adapter.hours.clear();
        adapter.hours.addAll(data);
        adapter.timeOffset = offsetMillis;
        adapter.listener = this;
        adapter.notifyDataSetChanged();
        // Units are set after the first refresh, so a second notifyDataSetChanged redraws the rows
        // with them.
        adapter.units = appUnits;
        adapter.notifyDataSetChanged();
    }

    public void setAppUnits(AppUnits appUnits) {
        this.appUnits = appUnits;
        // Before attachToActivity there is no adapter, so the units are only stored here and
        // setupRecycler passes them on later.
        if (adapter != null) {
            adapter.units = appUnits;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_hourly;
    }

}
