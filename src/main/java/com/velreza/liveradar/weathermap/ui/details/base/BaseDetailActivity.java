/*
 * Base for detail screens that load data for an address name passed in the KEY_ADDRESS_NAME intent
 * extra. initViews creates a DetailPresenter and lets the subclass run loadDetailData. It then
 * either starts an air-quality fetch for a QualityActivity or hands stored weather to
 * onWeatherLoaded. The presenter's database supplies the units, address and weather, and onDestroy
 * detaches the presenter before the base cleanup.
 */
package com.velreza.liveradar.weathermap.ui.details.base;

import api.AqiService;

import cf.c_2;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.base.BaseActivity;
import com.velreza.liveradar.weathermap.ui.details.aqi.QualityActivity;

import detail.AqiObserver;
import detail.DetailView;

import dg.e_2;

import kf.f_2;

import mvp.WeatherView;

import presenters.DetailPresenter;

import tasks.AqiFetchTask;

public abstract class BaseDetailActivity extends BaseActivity implements DetailView {
    public BaseDetailActivity activity;
    
    public DetailPresenter detailPresenter;

    @Override
    public final int getLayoutResId() {
        return getDetailLayoutResId();
    }

    @Override
    public final void initViews() {
        // Set before use below, where it decides between the air-quality path and the
        // stored-weather path.
        activity = this;

        String addressFormatted = getIntent().getStringExtra("KEY_ADDRESS_NAME");
        detailPresenter = new DetailPresenter(this, 3);
        detailPresenter.attach(this);

        loadDetailData();
        
        if (activity instanceof QualityActivity) {// if this is AQI
            DetailPresenter presenter = detailPresenter;
            WeatherDatabase database = presenter.database;
            AppUnits units = database.getAppUnits();
            Address address = database.getAddress(addressFormatted);
            // Nothing is fetched when no stored address matches the name.
            if (address != null) {
                AqiService service = (AqiService) presenter.service;
                // The fetch uses the stored address's latitude and longitude, and an AqiObserver
                // holding the presenter and units is passed into the chain built around the task.
                AqiFetchTask task = new AqiFetchTask(service, address.latitude, address.longitude, 1);
                new f_2(task, 1).h(e_2.b).c(c_2.a()).e(new AqiObserver(presenter, units, 0));
            }
        } else {
            DetailPresenter presenter = detailPresenter;
            WeatherDatabase database = presenter.database;
            AppUnits units = database.getAppUnits();
            Address address = database.getAddress(addressFormatted);
            if (address != null) {
                Weather weather = database.getWeather(address.getFormatted_address());
                // The presenter's view is cast to BaseDetailActivity, so it must be one for the
                // callback; a null view skips it.
                WeatherView view = presenter.view;
                if (view != null) {
                    ((BaseDetailActivity) view).onWeatherLoaded(weather, units);
                }
            }
        }
    }

    public abstract int getDetailLayoutResId();

    @Override
    public void setupListeners() {
        // Empty implementation
    }

    public abstract void loadDetailData();

    public abstract void onWeatherLoaded(Weather weather, AppUnits units);

    @Override
    public void onAqiLoaded(AqiDetail aqi) {
        // Empty implementation
    }

    @Override
    public final void onDestroy() {
        // Detaches the presenter first; super.onDestroy then unbinds the views and notifies the
        // base presenter field.
        if (detailPresenter != null) {
            detailPresenter.detach();
        }
        super.onDestroy();
    }
}
