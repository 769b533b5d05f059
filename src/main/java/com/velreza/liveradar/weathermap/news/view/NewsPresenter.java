package com.velreza.liveradar.weathermap.news.view;

import android.content.Context;

import com.velreza.liveradar.weathermap.base.ui.BaseView;
import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.settings.AppUnits;

/** The news popup's presenter: the stored forecasts and units, and the view it reports to. */
public class NewsPresenter {
    public final WeatherDatabase dataManager;
    public BaseView view;
    public AppUnits appUnits;

    public NewsPresenter(Context context) {
        dataManager = new WeatherDatabase(context);
    }

    public void attachView(BaseView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }
}
