/*
 * Abstract BaseViewHolder subclass whose protected constructor hands the row's item view straight
 * to the superclass.
 */
package com.velreza.liveradar.weathermap.ui.details.precipitation;

import android.view.View;

import app.base.BaseViewHolder;

public abstract class PrecipitationAdapter$PrecipitationHolder extends BaseViewHolder {
    protected PrecipitationAdapter$PrecipitationHolder(View itemView) {
        super(itemView);
    }
}
