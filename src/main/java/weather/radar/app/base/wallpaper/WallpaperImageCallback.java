package weather.radar.app.base.wallpaper;

import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;

import java.util.List;

import prefs.PreferenceUtils;

/**
 * Receives the photo search's answer for a place: the first photo becomes the place's wallpaper
 * (stored under KEY_WALLPAPER_ and the place's id); with no photo the place keeps the background
 * the main screen picks by condition.
 */
public class WallpaperImageCallback {
    public final WallpaperPresenter presenter;
    public final Weather weather;
    public final Address address;

    public WallpaperImageCallback(WallpaperPresenter presenter, Weather weather, Address address) {
        this.presenter = presenter;
        this.weather = weather;
        this.address = address;
    }

    public void onPhotos(List<String> photoUrls) {
        if (photoUrls == null || photoUrls.isEmpty() || address == null) {
            return;
        }
        PreferenceUtils.getPreferences(presenter.context).edit()
                .putString("KEY_WALLPAPER_" + address.getId(), photoUrls.get(0)).apply();
    }
}
