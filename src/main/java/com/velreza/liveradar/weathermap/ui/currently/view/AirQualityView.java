/*
 * Custom view that shows an air quality index for the location in a Weather object. The
 * constructor stores context and weather and inflates the layout. attachToActivity shows the
 * progress bar and starts a reactive request for the coordinates on the io pool, observed on
 * SchedulerHolder's scheduler by a CurrentlyObserver. showAirQuality then renders airQualityIndex
 * as number, colour, label and description, and queues the chart pointer update. Clicks on the
 * attribution text open a browser, and the more button opens QualityActivity for the address.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.base.BaseCustomView;
import app.dialog2.WeatherHelper;
import app.location.AqiSubscriber;
import app.rx.scheduler.SchedulerHolder;
import app.util.MultiRoleHelper;
import app.typing.Logger2;
import storage.AppDatabaseHolder;

import app.binding.BindView;
import butterknife.OnClick;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.address.DaoSession;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.details.aqi.QualityActivity;

import concurrency.SchedulerPool;

import holder.ContextHolder;

import reactive.CallableSource;

import analytics.AnalyticsLogger;

// Chất lượng không khí ở 1 địa điểm nào đó
@SuppressLint("ViewConstructor")
public class AirQualityView extends BaseCustomView {
    /**
     * Source for every value showAirQuality draws; it is 0 until something assigns it.
     */
    public int airQualityIndex = 0;
    public int secondaryIndex = 0;
    public int tertiaryIndex = 0;
    public final Context context;
    public Weather weather;
    public ContextHolder airQualityLoader;

    @BindView
    LinearLayout viewProgress;
    @BindView
    ProgressBar progressBar;
    @BindView
    TextView tvAriQuality;
    @BindView
    TextView tvTitleContentQuality;
    @BindView
    TextView tvDescriptionContentQuality;
    @BindView
    TextView tvPoweredAir;
    @BindView
    LinearLayout frAirQualityContainer;
    @BindView
    ImageView ivPointChart;
    @BindView
    ImageView ivMoreAri;

    /**
     * Resource text plus an inline HTML link, parsed by Html.fromHtml in showAirQuality.
     */
    private String getHtmlText() {
        return context.getString(R.string.powered_by)
                + "<font color='#FFFFFF'> <a href=\\\"...\\\"> aqicn.org</a></font>";
    }

    public AirQualityView(Context context, Weather weather) {
        super(context);
        this.context = context;
        this.weather = weather;


        MultiRoleHelper multiRoleHelper = new MultiRoleHelper(context, 17);

        DaoSession daoSession = AppDatabaseHolder.getInstance().session;
        this.inflateLayout();
    }

    @Override
    public final void attachToActivity(Context context) {
        super.attachToActivity(context);
        // The loader is created at attach time, so each attach gets a new one.
        airQualityLoader = new ContextHolder(this.context);
        //load air quality data
        progressBar.setVisibility(View.VISIBLE);
        ivMoreAri.setVisibility(View.GONE);
        ContextHolder l = this.airQualityLoader;
        // Coordinates are stored as strings; a null or non-numeric value throws here, before any
        // request starts.
        double latitude = Double.parseDouble(weather.latitude);
        double longitude = Double.parseDouble(weather.longitude);

        // Khởi tạo một observable để theo dõi dữ liệu air quality
        new CallableSource(new AqiSubscriber(l, latitude, longitude, 1), 1).subscribeOn(SchedulerPool.io).observeOn(SchedulerHolder.getScheduler()).subscribe(new CurrentlyObserver(this, 1));
    }

    public final void showAirQuality() {
        Context context = this.context;
        // Any exception is logged and swallowed, which can leave the progress and result views
        // partly updated.
        try {
            ivMoreAri.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            tvAriQuality.setText("" + airQualityIndex);
            // The same index drives both the number colour and the label colour.
            tvAriQuality.setTextColor(WeatherHelper.getAqiColor(airQualityIndex, context));
            tvTitleContentQuality.setText(WeatherHelper.getAqiLabel(airQualityIndex, context));
            tvTitleContentQuality.setTextColor(WeatherHelper.getAqiColor(airQualityIndex, context));
            tvDescriptionContentQuality.setText(WeatherHelper.getAqiDescription(airQualityIndex, context));
            // The pointer update is posted to viewProgress's queue instead of running inline.
            viewProgress.post(new AirQualityPointUpdater(this));
            // SPANNABLE keeps the link span produced by fromHtml attached to the text.
            tvPoweredAir.setText(Html.fromHtml(getHtmlText()), TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            Logger2.log(e);
        }
    }

    @OnClick
    public void onViewClicked() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://aqicn.org/"));
        this.context.startActivity(i);
    }

    @OnClick
    public void onMoreAriQuality() {
        Context context = this.context;
        AnalyticsLogger.logEvent(context, "ACTION_HOME_MORE_AIR_QUALITY_DETAIL");
        // Only the formatted address is passed, under KEY_ADDRESS_NAME.
        String addressName = weather.getAddressFormatted();
        int defaultIndex = QualityActivity.defaultIndex;
        Intent intent = new Intent(context, QualityActivity.class);
        intent.putExtra("KEY_ADDRESS_NAME", addressName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.air_quality_view;
    }
}
