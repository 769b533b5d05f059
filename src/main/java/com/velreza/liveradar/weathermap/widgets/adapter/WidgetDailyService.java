/*
 * Serves a widget's collection views by returning a new WeekForecastFactory, built on this service
 * as its context, whenever one is requested.
 */
package com.velreza.liveradar.weathermap.widgets.adapter;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.WeekForecastFactory;

public class WidgetDailyService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WeekForecastFactory(this);
    }
}
