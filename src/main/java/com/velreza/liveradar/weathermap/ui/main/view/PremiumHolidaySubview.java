/*
 * Abstract custom view whose only constructor passes null to BaseCustomView.
 */
package com.velreza.liveradar.weathermap.ui.main.view;

import app.base.BaseCustomView;

public abstract class PremiumHolidaySubview extends BaseCustomView {

    protected PremiumHolidaySubview() {
        super(null);
    }
}
