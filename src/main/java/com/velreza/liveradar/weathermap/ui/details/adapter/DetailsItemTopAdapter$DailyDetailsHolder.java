/*
 * Abstract holder that only hands its item view to BaseViewHolder and declares nothing else of its
 * own.
 */
package com.velreza.liveradar.weathermap.ui.details.adapter;

import android.view.View;

import app.base.BaseViewHolder;

public abstract class DetailsItemTopAdapter$DailyDetailsHolder extends BaseViewHolder {
    protected DetailsItemTopAdapter$DailyDetailsHolder(View itemView) {
        super(itemView);
    }
}
