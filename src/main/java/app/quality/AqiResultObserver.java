/*
 * Rx observer shared by two flows, selected by kind. Kind 0 expects an AccurateWeather and passes
 * its AQI detail to the WeatherDetailsLoader's view as an AqiView. Any other kind expects a
 * Weather, dismisses the progress indicator, and, when the ConfigHolder has both a style and a
 * view, updates the style from the Address payload and shows the location config. For those kinds,
 * errors and completion also dismiss the progress indicator; kind 0 ignores them.
 */
package app.quality;

import androidx.recyclerview.widget.z_2;

import com.velreza.liveradar.weathermap.data.model.accurate.weather.AccurateWeather;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.widgets.config.WidgetConfigActivity;

import app.base.BaseEventPresenter;
import app.base.PresenterCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import app.weather.helpers.AppUtils;
import app.weather.ui.WeatherDetailsLoader;
import app.widgetconfig.ConfigHolder;

public final class AqiResultObserver implements Observer<Object> {
    /**
     * Fixes the runtime types expected of target, payload and emitted values; a mismatch fails
     * with ClassCastException.
     */
    public final int kind;
    public final BaseEventPresenter target;
    /**
     * Read only by the non-zero branch, which casts it to Address; with kind 0, as
     * BaseQualityActivity passes, it is not read.
     */
    public final Object payload;

    public AqiResultObserver(BaseEventPresenter target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onSubscribe(Disposable d) {

    }

    @Override
    public final void onNext(Object value) {
        switch (this.kind) {
            case 0:
                AccurateWeather data = (AccurateWeather) value;
                AqiDetail aqiDetail = data.aqiDetail;
                // A missing AQI detail or a null view means nothing is shown.
                if (aqiDetail != null) {
                    PresenterCallback listener = ((WeatherDetailsLoader) this.target).view;
                    if (listener != null) {
                        ((AqiView) listener).onAqiDetail(aqiDetail);
                    }
                }
                break;
            default:
                Weather weather = (Weather) value;
                AppUtils.dismissProgress();
                ConfigHolder holder = (ConfigHolder) this.target;
                z_2 style = holder.style;
                if (style != null && holder.view != null) {
                    style.f = ((Address) this.payload).getFormatted_address();
                    ((WidgetConfigActivity) holder.view).showLocationConfig(holder.style);
                }
                break;
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.kind) {
            case 0:
                break;
            default:
                AppUtils.dismissProgress();
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                break;
            default:
                AppUtils.dismissProgress();
                break;
        }
    }
}
