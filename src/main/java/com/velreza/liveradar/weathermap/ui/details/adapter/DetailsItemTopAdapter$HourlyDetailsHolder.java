package com.velreza.liveradar.weathermap.ui.details.adapter;

import app.base.BaseViewHolder;

/**
 * Empty abstract subtype of BaseViewHolder; it adds no members.
 */
public abstract class DetailsItemTopAdapter$HourlyDetailsHolder extends BaseViewHolder {
}
