/*
 * Handles emissions for two views, chosen by kind. Kind 0 is the timer of a WidgetView: it keeps
 * the subscription so the view can stop it, and turns each tick into the next carousel page. Any
 * other kind expects an AccurateWeather and passes its air-quality index to an AirQualityView for
 * redraw. Errors and completion are ignored.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import androidx.viewpager.widget.ViewPager;

import com.velreza.liveradar.weathermap.data.model.accurate.weather.AccurateWeather;
import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail;

import app.base.BaseCustomView;

import io.reactivex.rxjava3.core.Observer;

public final class CurrentlyObserver implements Observer<Object> {
    /**
     * Selects the branch in every callback and fixes the type that owner is cast to, so a
     * mismatched kind and owner fails with a ClassCastException.
     */
    public final int kind;
    public final BaseCustomView owner;

    public CurrentlyObserver(BaseCustomView baseCustomView, int kind) {
        this.kind = kind;
        this.owner = baseCustomView;
    }

    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        switch (kind) {
            case 0:
                ((WidgetView) this.owner).timerDisposable = disposable;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        AqiDetail qualityDetail;
        switch (kind) {
            case 0:
                // The tick value is not used; only the arrival of a tick matters.
                Long l = (Long) obj;
                WidgetView widgetView = (WidgetView) this.owner;
                widgetView.currentPage++;
                // This keeps currentPage in 0..2, so the pages run 0→1→2→0.
                if (widgetView.currentPage == 3) {
                    widgetView.currentPage = 0;
                }
                ViewPager viewPager = widgetView.viewPager;
                if (viewPager != null) {
                    viewPager.setCurrentItem(widgetView.currentPage);
                    return;
                }
                return;
            default:
                AccurateWeather accurateWeather = (AccurateWeather) obj;
                // A response with no aqiDetail leaves the view untouched.
                if ((qualityDetail = accurateWeather.aqiDetail) != null) {
                    AirQualityView airQualityView = (AirQualityView) this.owner;
                    // The cast truncates: 87.9 becomes 87.
                    airQualityView.airQualityIndex = (int) qualityDetail.aqiIndex;
                    airQualityView.showAirQuality();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
