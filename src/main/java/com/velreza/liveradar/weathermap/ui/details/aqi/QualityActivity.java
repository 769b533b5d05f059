/*
 * Shows one air-quality reading. setupViews wires a horizontal pollutant list and a visible
 * loading indicator, and it sets up exit and banner ads unless an in-app purchase is detected.
 * onAqiDetail then fills the headline label, description and numeric index. It builds six
 * pollutant records, each with its own breakpoint table, hands them to the shared adapter together
 * with this activity and the screen width, and drives the arc gauge. The list's holders write into
 * this activity's bound views, and ChartPointRunnable writes pointerOffset here. showWeather does
 * nothing on this screen.
 */
package com.velreza.liveradar.weathermap.ui.details.aqi;


import com.velreza.liveradar.weathermap.R;
import app.adapter.QualityAdapter;
import model.MainAdsListener;
import app.model.PageRecord;
import app.quality.BaseQualityActivity;
import app.receivers.NavigationClickListener;
import logging.Logger;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindView;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.openbeta.AdsTestUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.customviews.ColorArcProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.WeatherHelper;

import storage.RoomDbUtils;

public class QualityActivity extends BaseQualityActivity implements MainAdsListener {
    @BindView
    FrameLayout btnChartAqi;
    @BindView
    ImageView ivPointChart;
    @BindView
    LinearLayout viewProgressChart;
    @BindView
    TextView tvIndex1;
    @BindView
    TextView tvIndex2;
    @BindView
    TextView tvIndex3;
    @BindView
    TextView tvIndex4;
    @BindView
    TextView tvIndex5;
    @BindView
    TextView tvIndex6;
    @BindView
    TextView tvIndex7;
    @BindView
    TextView tvTitleContentQuality;
    @BindView
    TextView tvDescriptionContentQuality;
    @BindView
    TextView tvTitleCurrentPollutants;
    @BindView
    TextView tvStateCurrentPollutants;
    @BindView
    ImageView ivBackgroundDetail;
    @BindView
    LinearLayout contentDetail;
    @BindView
    LinearLayout frBannerDetail;
    @BindView
    TextView tvAirQualityDetail;
    @BindView
    FrameLayout frChart;

    @BindView
    RecyclerView rvPollutants;
    @BindView
    Toolbar toolbarAirQualityDetail;
    @BindView
    AVLoadingIndicatorView progressAqiDetail;
    @BindView
    ColorArcProgressBar arcChartQualityDetail;

    /**
     * Shared with the pollutant holders, which read items, context and selectedIndex from it and
     * cast context back to this activity.
     */
    public QualityAdapter adapter;
    /**
     * A reference to this activity, set in setupViews. It is passed to AdManager and used by
     * ChartPointRunnable as the Context for dp conversion.
     */
    public QualityActivity activity2;
    public AdManager adManager;

    /**
     * Left margin in pixels of the chart marker, written by ChartPointRunnable. It stays 0 until a
     * selected pollutant has been laid out.
     */
    public int pointerOffset = 0;
    public static final int defaultIndex = 0;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_air_quality;
    }

    @Override
    public final void setupViews() {
        // setupViews must run before onAqiDetail, because onAqiDetail dereferences adapter and
        // activity2, which are created here.
        activity2 = this;
        adapter = new QualityAdapter(1);
        adManager = new AdManager(activity2, getLifecycle());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rvPollutants.setLayoutManager(layoutManager);
        rvPollutants.setItemAnimator(new DefaultItemAnimator());
        rvPollutants.setAdapter(adapter);
        // Keeps the horizontal list out of nested scrolling with any scrolling parent.
        rvPollutants.setNestedScrollingEnabled(false);
        // The indicator stays visible until onAqiDetail has filled every view.
        progressAqiDetail.setVisibility(View.VISIBLE);

        // With an in-app purchase, no ad is initialised and the banner container is collapsed with
        // GONE, so it takes no space.
        if (!AdsTestUtils.isInAppPurchase(activity2)) {
            adManager.initPopupInAppExit();
            adManager.initBannerOther(frBannerDetail);
        } else {
            frBannerDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showWeather(Weather weather, AppUnits units) {
    }

    @Override
    public final void onAqiDetail(AqiDetail aqi) {
        // The cast drops any fractional part. The same integer then drives the label, description,
        // number text, colour and gauge.
        int index = (int) aqi.aqiIndex;
        tvTitleContentQuality.setText(WeatherHelper.getAqiLabel(index, this));
        tvDescriptionContentQuality.setText(WeatherHelper.getAqiDescription(index, this));
        // Concatenating to a String matters, because setText with a bare int would be read as a
        // string resource id.
        tvAirQualityDetail.setText("" + index);

        List<PageRecord> pollutants = new ArrayList<>();
        // List order follows insertion order. Only the PM2.5 record passes true as its third
        // argument, so it is the one the holders first treat as selected.
        pollutants.add(new PageRecord(getString(R.string.pollutant_pm25), (int) aqi.pm25Value, true, WeatherHelper.aqiBreaksA));
        pollutants.add(new PageRecord(getString(R.string.pollutant_pm10), (int) aqi.pm10Value, false, WeatherHelper.aqiBreaksB));
        pollutants.add(new PageRecord(getString(R.string.pollutant_so2), (int) aqi.so2Value, false, WeatherHelper.aqiBreaksC));
        pollutants.add(new PageRecord(getString(R.string.pollutant_no2), (int) aqi.no2Value, false, WeatherHelper.aqiBreaksD));
        pollutants.add(new PageRecord(getString(R.string.pollutant_o3), (int) aqi.o3Value, false, WeatherHelper.aqiBreaksE));
        pollutants.add(new PageRecord(getString(R.string.pollutant_co), (int) aqi.coValue, false, WeatherHelper.aqiBreaksF));

        int screenWidth = RoomDbUtils.getScreenWidth(this);
        QualityAdapter adapter = this.adapter;
        // Clearing first makes a repeated onAqiDetail replace the six records rather than append
        // another six.
        adapter.items.clear();
        adapter.items.addAll(pollutants);
        // This must be the activity itself, because QualityHolder casts adapter.context to
        // QualityActivity to reach its views.
        adapter.context = this;
        // Despite its name, selectedIndex receives the screen width in pixels, which the holders
        // split across the six cells.
        adapter.selectedIndex = screenWidth;
        toolbarAirQualityDetail.setNavigationOnClickListener(new NavigationClickListener(this, 9));

        // Scales the AQI index (0..270) onto the arc's 0..500 range.
        float pointerValue = index * 1.8518518F;

        // The gauge is coloured for the index, zeroed, given its 0..500 maximum and only then set
        // to the scaled value. For example, index 135 gives about 250, half the arc.
        arcChartQualityDetail.setColors(WeatherHelper.getAqiColor(index, activity2));
        arcChartQualityDetail.setCurrentValues(0);
        arcChartQualityDetail.setMaxValues(500);
        Logger.log("index :: " + pointerValue);
        arcChartQualityDetail.setCurrentValues(pointerValue);
        // Hidden only after all text, list data and gauge values are in place.
        progressAqiDetail.setVisibility(View.GONE);
    }
}
