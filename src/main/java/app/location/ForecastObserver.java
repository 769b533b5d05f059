/*
 * Adapts an RxJava Observer to the owner's ForecastListener. Each Weather item, error and
 * completion looks up owner.forecastListener at the moment it arrives and forwards the event only
 * if that listener is non-null. kind changes only completion: kind 0 drops it, and any other kind
 * forwards onComplete; items and errors are forwarded the same way for every kind. onSubscribe
 * keeps no Disposable, so this observer cannot cancel its own subscription.
 */
package app.location;

import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import io.reactivex.rxjava3.core.Observer;

import holder.ContextHolder;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ForecastObserver implements Observer<Object> {
    public final int kind;
    public final ContextHolder owner;

    public ForecastObserver(
            ContextHolder emitter,
            int kind) {
        this.kind = kind;
        this.owner = emitter;
    }

    @Override
    public final void onSubscribe(
            Disposable d) {
    }

    public final void deliverWeather(
            Weather weather) {
        switch (kind) {
            case 1:
                notifyRefreshedWeather(weather);
                break;
            default:
                notifyWeather(weather);
                break;
        }
    }

    private void notifyWeather(
            Weather weather) {

        // The listener is read fresh for each event, so replacing or clearing
        // owner.forecastListener between events redirects or silences the later ones. A value that
        // is not a ForecastListener fails this cast with a ClassCastException.
        ForecastListener listener = (ForecastListener) owner.forecastListener;

        if (listener != null) {
            listener.onWeather(weather);
        }
    }

    private void notifyRefreshedWeather(
            Weather weather) {

        ForecastListener manager = (ForecastListener) owner.forecastListener;

        if (manager != null) {
            manager.onWeather(weather);
        }
    }

    @Override
    public final void onNext(
            Object item) {
        // An item that is not a Weather throws a ClassCastException here instead of reaching the
        // listener.
        deliverWeather((Weather) item);
    }

    @Override
    public final void onError(
            Throwable e) {
        notifyError(e);
    }

    private void notifyError(
            Throwable throwable) {

        ForecastListener listener = (ForecastListener) owner.forecastListener;

        if (listener != null) {
            listener.onError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                // Kind 0 does not forward completion.
                break;
            case 1:
                notifyRefreshCompleted();
                break;
            default:
                notifyCompleted();
                break;
        }
    }

    private void notifyCompleted() {

        ForecastListener listener = (ForecastListener) owner.forecastListener;

        if (listener != null) {
            listener.onComplete();
        }
    }

    private void notifyRefreshCompleted() {

        ForecastListener manager = (ForecastListener) owner.forecastListener;

        if (manager != null) {
            manager.onComplete();
        }
    }
}
