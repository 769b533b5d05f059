package com.velreza.liveradar.weathermap.news.view;

import com.velreza.liveradar.weathermap.base.ui.BaseView;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/** The news popup: shows a place's weather in the units. */
public interface NewsView extends BaseView {
    void showWeather(Weather weather, AppUnits appUnits);
}
