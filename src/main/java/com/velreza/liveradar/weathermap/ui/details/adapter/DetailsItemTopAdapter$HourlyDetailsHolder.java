/*
 * Abstract holder that only passes its item view up to BaseViewHolder and adds no fields or
 * behaviour.
 */
package com.velreza.liveradar.weathermap.ui.details.adapter;

import android.view.View;

import app.base.BaseViewHolder;

public abstract class DetailsItemTopAdapter$HourlyDetailsHolder extends BaseViewHolder {
    protected DetailsItemTopAdapter$HourlyDetailsHolder(View itemView) {
        super(itemView);
    }
}
