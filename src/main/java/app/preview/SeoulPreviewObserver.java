/*
 * Plays two roles for the preview screen. As a Consumer it turns a DailyInfo into a Seoul preview,
 * appends it to the presenter's shared list and refreshes the PreviewActivity. As the
 * ForecastListener handed to addAddress by LocationPreviewConsumer, it closes the progress dialog.
 * On a weather result it also navigates to the main screen.
 */
package app.preview;

import com.velreza.liveradar.weathermap.data.model.accurate.weather.daily.DailyInfo;
import com.velreza.liveradar.weathermap.data.model.address.AddressPreview;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.previews.PreviewActivity;

import app.location.ForecastListener;

import app.weather.helpers.AppUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class SeoulPreviewObserver implements Consumer<Object>, ForecastListener {
    public final PreviewPresenter presenter;

    public SeoulPreviewObserver(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        DailyInfo dailyInfo = (DailyInfo) o;
        // Get forecast of Seoul.
        AddressPreview preview = presenter.createPreview(dailyInfo, "Seoul", 226081);
        preview.offset = 9;
        preview.cityName = "Seoul";
        preview.countryName = "Korea";
        presenter.previews.add(preview);
        ((PreviewActivity) presenter.view).setPreviews(presenter.previews);
    }

    @Override
    public void onError(Throwable e) {
        // Closes the dialog without navigating, so the user stays on the preview screen after a
        // failure.
        AppUtils.dismissProgress();
    }

    @Override
    public void onWeather(Weather weather) {
        AppUtils.dismissProgress();
        // Navigation is skipped when the view is gone, but the dialog has already been dismissed
        // in either case.
        if (presenter.view != null) {
            ((PreviewActivity) presenter.view).goToMain();
        }
    }

    @Override
    public void onComplete() {
        // Nothing to do here.
    }
}
