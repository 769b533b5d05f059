/*
 * Serves a widget's collection views by returning a new ThreeDayForecastFactory, built on this
 * service as its context, whenever one is requested.
 */
package com.velreza.liveradar.weathermap.widgets.adapter;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.ThreeDayForecastFactory;

public class WidgetH1DailyService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new ThreeDayForecastFactory(this);
    }
}
