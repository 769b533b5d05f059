package app.weather.ui;

import app.base.PresenterCallback;

/**
 * 详情监听
 */
public interface DetailsListener extends PresenterCallback {
}
