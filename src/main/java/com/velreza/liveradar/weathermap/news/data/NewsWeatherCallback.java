/*
 * Passes a finished forecast on as the name of the presenter's current address, read when the
 * forecast arrives. Errors and completion are ignored.
 */
package com.velreza.liveradar.weathermap.news.data;

import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.location.ForecastListener;

/** Once the place's forecast is there, tells the view to show that place's news. */
public class NewsWeatherCallback implements ForecastListener {
    private final NewsDataPresenter presenter;

    public NewsWeatherCallback(NewsDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onWeather(Weather weather) {
        // If the forecast, the view or the address is null, the result is dropped without notice,
        // e.g. when no view has been attached yet.
        if (weather != null && presenter.view != null && presenter.currentAddress != null) {
            presenter.view.showNewsForAddress(presenter.currentAddress.getFormatted_address());
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
