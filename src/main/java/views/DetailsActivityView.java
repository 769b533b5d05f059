package views;

import app.weather.ui.DetailsListener;

/** The details screen as WeatherDetailsLoader drives it (DetailsActivity, loader type 1). */
public interface DetailsActivityView extends DetailsListener {
}
