/*
 * Builds a single app-wide WeatherRepository on the application context, on first use, and hands
 * it out through getInstance.
 */
package weather.radar.app.base.data.component;

import com.velreza.liveradar.weathermap.BaseApplication;

import app.data.holder.WeatherRepository;

/** The app's shared data: its weather repository (places and stored forecasts). */
public final class ApplicationComponent {
    private static ApplicationComponent instance;
    public final WeatherRepository repository;

    private ApplicationComponent() {
        repository = new WeatherRepository(BaseApplication.getAppContext());
    }

    /**
     * Synchronized, so threads racing on the first call still share one instance. The context is
     * read only at that first call.
     */
    public static synchronized ApplicationComponent getInstance() {
        if (instance == null) {
            instance = new ApplicationComponent();
        }
        return instance;
    }
}
