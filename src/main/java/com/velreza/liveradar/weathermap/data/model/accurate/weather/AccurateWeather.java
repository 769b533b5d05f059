package com.velreza.liveradar.weathermap.data.model.accurate.weather;

import com.velreza.liveradar.weathermap.data.model.accurate.weather.daily.DailyInfo;
import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail;

/** What the detail sources bring back for one place: the daily forecast and the air quality. */
public class AccurateWeather {

    public DailyInfo dailyInfo;
    public AqiDetail aqiDetail;
}
