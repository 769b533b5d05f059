/*
 * Home-screen view type that adds nothing to BaseView.
 */
package home;

import app.base.BaseView;

public interface WeatherView extends BaseView {

}
