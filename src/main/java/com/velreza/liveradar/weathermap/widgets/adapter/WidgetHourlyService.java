/*
 * Serves a widget's collection views by returning a new HourlyForecastFactory, built on this
 * service as its context, whenever one is requested.
 */
package com.velreza.liveradar.weathermap.widgets.adapter;

import android.content.Intent;
import android.widget.RemoteViewsService;

import app.widget.HourlyForecastFactory;

public class WidgetHourlyService extends RemoteViewsService {

    @Override
    public final RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new HourlyForecastFactory(this);
    }
}
