package com.velreza.liveradar.weathermap.ui.rateapp.view;

/** Listener that a BannerRate holds for its rate and cancel actions. */
public interface BannerRateListener {
}
