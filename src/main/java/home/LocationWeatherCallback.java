/*
 * Serves HomePresenter in two roles. As a success listener it receives a Location and asks the
 * presenter's location helper to resolve it to an address. As a ForecastListener it receives the
 * outcome of a weather load. Every path except a resolved location closes the progress indicator.
 */
package home;

import app.typing.Logger2;

import android.location.Location;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.velreza.liveradar.weathermap.BaseApplication;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import app.location.ForecastListener;
import app.weather.helpers.AppUtils;

public final class LocationWeatherCallback implements OnSuccessListener, ForecastListener {
  public LocationWeatherCallback(HomePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onSuccess(Object result) {
    Location location = (Location) result;

    Logger2.log("onSuccess :: " + location);
    // A null location only closes progress and requests no address.
    if (location != null) {
      this.presenter.locationHelper.requestAddress(location.getLatitude(), location.getLongitude());
    } else {
      AppUtils.dismissProgress();
    }
  }

  @Override
  public final void onComplete() {
    AppUtils.dismissProgress();
  }

  @Override
  public final void onError(Throwable th) {
    AppUtils.dismissProgress();
    // After an error the search screen opens only while BaseApplication is not initialized, a view
    // is attached and there are no addresses.
    if (!BaseApplication.Companion.isInitialized()) {
      HomePresenter homePresenter = this.presenter;
      if (homePresenter.view != null && CollectionUtils.isEmpty(homePresenter.addresses)) {
        ((WeatherView) homePresenter.view).getClass();

        homePresenter.openSearchLocation();
      }
    }
  }

  @Override
  public final void onWeather(Weather weather) {
    HomePresenter homePresenter = this.presenter;
    // The list is refreshed and progress closed before the null check, so a null result still
    // updates the screen.
    homePresenter.refreshAddressList(0);
    AppUtils.dismissProgress();
    if (weather == null) {
      return;
    }

    if (homePresenter.view != null) {
      ((WeatherView) homePresenter.view).getClass();
    }

    // The notification is updated only when notifications are enabled in the database.
    if (homePresenter.database.isNotificationEnabled()) {
      Logger2.updateNotification(homePresenter.context);
    }
  }


  public final HomePresenter presenter;
}
