/*
 * Rx consumer whose type, fixed at construction, decides both the expected item class and the
 * action. A type of 0 treats the item as a DailyInfo and adds a New York preview to the shared
 * list. Any other type treats the item as an AccurateLocation, builds an Address from it, shows a
 * progress dialog and saves the address through addressStore. A SeoulPreviewObserver is the
 * callback for that save, and it closes the dialog and may move to the main screen.
 */
package app.preview;

import android.content.Context;

import com.velreza.liveradar.weathermap.R;
import com.velreza.liveradar.weathermap.data.model.accurate.location.AccurateLocation;
import com.velreza.liveradar.weathermap.data.model.accurate.weather.daily.DailyInfo;
import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.address.AddressPreview;
import com.velreza.liveradar.weathermap.ui.previews.PreviewActivity;

import app.weather.helpers.AppUtils;

import io.reactivex.rxjava3.functions.Consumer;

public class LocationPreviewConsumer implements Consumer<Object> {
    public final int type;
    public final PreviewPresenter presenter;

    public LocationPreviewConsumer(PreviewPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        switch (type) {
            case 0: {
                AddressPreview preview = presenter.createPreview((DailyInfo) o, "NewYork", 349727);
                preview.offset = -4;
                preview.cityName = "NewYork";
                preview.countryName = "United State";
                presenter.previews.add(preview);
                ((PreviewActivity) presenter.view).setPreviews(presenter.previews);
                return;
            }
            default: {
                // Add new location
                AccurateLocation location = (AccurateLocation) o;
                Address address = new Address();
                address.formatted_address = location.englishName;
                address.isCurrentAddress = false;
                address.latitude = location.geoPosition.latitude;
                address.longitude = location.geoPosition.longitude;
                // The id is the current time in milliseconds, so two addresses created in the same
                // millisecond get equal ids.
                address.setId(System.currentTimeMillis());
                Context context = presenter.context;
                // The dialog shown here is dismissed by SeoulPreviewObserver in onError or
                // onWeather.
                AppUtils.showProgress(context, context.getString(R.string.loading_location));
                presenter.addressStore.addAddress(address, new SeoulPreviewObserver(presenter));
                return;
            }
        }
    }
}
