package presenter;

import com.velreza.liveradar.weathermap.data.model.weather.Weather;

/** Presents weather for one place on its attached view (null once the view detaches). */
public abstract class WeatherPresenter {
    public Object view;

    public void attach(Object view) {
        this.view = view;
    }

    public void detach() {
        this.view = null;
    }

    public abstract void showWeather(Weather weather, String placeName);
}
