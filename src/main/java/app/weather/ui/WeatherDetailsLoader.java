/*
 * Presenter that reads a city's stored weather and its daily or hourly forecasts from
 * WeatherDatabase and hands them to the attached view. The type passed at construction decides
 * what units holds and which view class loadDetails casts to: type 1 drives a DetailsActivity with
 * loading and ready signals, and other types bind data into a DetailsFragment. Nothing is sent
 * when the city has no stored weather, the key matches neither detail key, or no view is attached.
 */
package app.weather.ui;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;
import com.velreza.liveradar.weathermap.data.model.weather.Weather;
import com.velreza.liveradar.weathermap.ui.details.DetailsActivity;
import com.velreza.liveradar.weathermap.ui.details.fragment.DetailsFragment;

import app.base.BaseEventPresenter;
import app.base.PresenterCallback;

import holder.ContextHolder;

import views.DetailsActivityView;

import java.util.List;

/**
 * 详情数据加载，type 决定初始化方式和回调的界面
 */
public final class WeatherDetailsLoader extends BaseEventPresenter {

    public final WeatherDatabase database;
    public final Context context;
    public final int type;
    /**
     * Holds AppUnits for types 1 and 2 and a ContextHolder for type 3, and stays null otherwise.
     */
    public Object units;

    public WeatherDetailsLoader(Context context, int type) {
        this.type = type;
        // Every branch assigns context and database, because both final fields require it.
        switch (type) {
            case 3:
                this.context = context;
                database = new WeatherDatabase(context);
                units = new ContextHolder(context);
                break;
            case 1:
                this.context = context;
                database = new WeatherDatabase(context);
                units = database.getAppUnits();
                break;
            case 2:
                this.context = context;
                database = new WeatherDatabase(context);
                units = database.getAppUnits();
                break;
            default:
                this.context = context;
                database = new WeatherDatabase(context);
                break;
        }
    }

    /**
     * The key comparison ignores case, so "key_daily_details" also selects the daily forecasts.
     */
    public void loadDetails(String cityId, String key) {
        switch (type) {
            case 1:
                DetailsActivityView callback = (DetailsActivityView) view;
                // showLoading comes before the database read; onViewReady is only sent when
                // forecasts are delivered.
                if (callback != null) {
                    ((DetailsActivity) callback).showLoading();
                }
                Weather weather1 = database.getWeather(cityId);
                if (weather1 != null) {
                    if ("KEY_DAILY_DETAILS".equalsIgnoreCase(key)) {
                        // Forecasts are fetched by the weather record's id, not by cityId.
                        List dailyForecasts = database.getDailyForecasts(weather1.getId());
                        PresenterCallback listener = view;
                        if (listener != null) {
                            ((DetailsActivity) (DetailsActivityView) listener).showDailyForecast(dailyForecasts, weather1, (AppUnits) units);
                            ((DetailsActivity) (DetailsActivityView) view).onViewReady();
                        }
                    }

                    // This is a separate if, not an else, so each key is tested on its own; a key
                    // matching neither sends no onViewReady.
                    if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(key)) {
                        List hourlyForecasts = database.getHourlyForecasts(weather1.getId());
                        PresenterCallback listener = view;
                        if (listener != null) {
                            ((DetailsActivity) (DetailsActivityView) listener).showHourlyForecast(hourlyForecasts, weather1, (AppUnits) units);
                            ((DetailsActivity) (DetailsActivityView) view).onViewReady();
                        }
                    }
                }
                break;
            // Covers every type other than 1, including 0, 2 and 3; the view must be a
            // DetailsFragment.
            default:
                Weather weather = database.getWeather(cityId);
                if (weather != null) {
                    if ("KEY_DAILY_DETAILS".equalsIgnoreCase(key)) {
                        List dailyForecasts = database.getDailyForecasts(weather.getId());
                        PresenterCallback listener = view;
                        // The fragment path has no loading or ready calls; data is bound directly.
                        if (listener != null) {
                            ((DetailsFragment) listener).bindDailyData(dailyForecasts, weather, (AppUnits) units);
                        }
                    }

                    if ("KEY_HOURLY_DETAILS".equalsIgnoreCase(key)) {
                        List hourlyForecasts = database.getHourlyForecasts(weather.getId());
                        PresenterCallback listener = view;
                        if (listener != null) {
                            ((DetailsFragment) listener).bindHourlyData(hourlyForecasts, weather, (AppUnits) units);
                        }
                    }
                }
                break;
        }
    }
}
