package com.velreza.liveradar.weathermap.base.ui;

/** A screen a presenter reports to. */
public interface BaseView {
}
