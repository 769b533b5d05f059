/*
 * Abstract BaseCustomView subclass whose sole constructor passes null to the base constructor.
 */
package com.velreza.liveradar.weathermap.ui.premium.views;

import app.base.BaseCustomView;

public abstract class PremiumFirstView extends BaseCustomView {
    protected PremiumFirstView() {
        super(null);
    }
}
