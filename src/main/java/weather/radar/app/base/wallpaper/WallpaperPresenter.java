package weather.radar.app.base.wallpaper;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.network.api.AppApiHelper;

/** The wallpaper job's presenter: the photo search it asks. */
public class WallpaperPresenter {
    public final Context context;
    public final AppApiHelper apiHelper;

    public WallpaperPresenter(Context context) {
        this.context = context;
        this.apiHelper = new AppApiHelper(context);
    }
}
