/*
 * Abstract BaseCustomView subclass with only a protected no-argument constructor.
 */
package com.velreza.liveradar.weathermap.ui.details.precipitation;

import app.base.BaseCustomView;

public abstract class PrecipitationChartView extends BaseCustomView {
    protected PrecipitationChartView() {
        super(null);
    }
}
