/*
 * Rx consumer that turns one DailyInfo into a preview for a fixed city and pushes the presenter's
 * shared list to the PreviewActivity. A city of 0 selects Tokyo and any other value selects
 * London. Each accepted item appends one more preview, and duplicates are not checked.
 */
package app.preview;

import com.velreza.liveradar.weathermap.data.model.accurate.weather.daily.DailyInfo;
import com.velreza.liveradar.weathermap.data.model.address.AddressPreview;
import com.velreza.liveradar.weathermap.ui.previews.PreviewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public class CityPreviewConsumer implements Consumer<Object> {
    public final int city;
    public final PreviewPresenter presenter;

    public CityPreviewConsumer(PreviewPresenter presenter, int city) {
        this.city = city;
        this.presenter = presenter;
    }

    public void addPreview(DailyInfo dailyInfo) {
        switch (city) {
            case 0: {
                // createPreview reads presenter.units, so units must already be set when this
                // runs.
                AddressPreview preview = presenter.createPreview(dailyInfo, "Tokyo", 226396);
                preview.offset = 9;
                preview.cityName = "Tokyo";
                preview.countryName = "Japan";
                presenter.previews.add(preview);
                ((PreviewActivity) presenter.view).setPreviews(presenter.previews);
                return;
            }
            default: {
                AddressPreview preview = presenter.createPreview(dailyInfo, "London", 328328);
                preview.offset = 0;
                preview.cityName = "London";
                preview.countryName = "England";
                presenter.previews.add(preview);
                ((PreviewActivity) presenter.view).setPreviews(presenter.previews);
                return;
            }
        }
    }

    @Override
    public void accept(Object o) {
        // The cast throws ClassCastException if the emitted item is not a DailyInfo.
        addPreview((DailyInfo) o);
    }
}
