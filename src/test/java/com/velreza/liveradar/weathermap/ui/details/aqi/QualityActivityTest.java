package com.velreza.liveradar.weathermap.ui.details.aqi;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.accurate.weather.AccurateWeather;
import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.quality.AqiResultObserver;

/**
 * The air-quality screen waits with a spinner, then shows the index and the six pollutant rows
 * that the fetch's observer hands it. (No place is stored, so the screen itself requests nothing.)
 */
@RunWith(RobolectricTestRunner.class)
public class QualityActivityTest {

    @Test
    public void fetchedAirQualityFillsTheScreen() {
        QualityActivity activity = Robolectric.buildActivity(QualityActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.progressAqiDetail.getVisibility());

        AccurateWeather result = new AccurateWeather();
        result.aqiDetail = new AqiDetail();
        result.aqiDetail.aqiIndex = 120.9;
        result.aqiDetail.pm25Value = 120;
        new AqiResultObserver(activity.presenter3, null, 0).onNext(result);

        assertEquals("120", activity.tvAirQualityDetail.getText().toString());
        assertEquals(activity.getString(R.string.aqi_level_sensitive), activity.tvTitleContentQuality.getText().toString());
        assertEquals(activity.getString(R.string.aqi_description_sensitive), activity.tvDescriptionContentQuality.getText().toString());
        assertEquals(6, activity.adapter.getItemCount());
        assertEquals(View.GONE, activity.progressAqiDetail.getVisibility());
    }
}
