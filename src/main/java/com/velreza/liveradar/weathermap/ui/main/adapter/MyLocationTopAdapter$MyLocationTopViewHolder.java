/*
 * Abstract holder type for rows of the top location list; it only passes itemView to
 * BaseViewHolder.
 */
package com.velreza.liveradar.weathermap.ui.main.adapter;

import android.view.View;

import app.base.BaseViewHolder;

public abstract class MyLocationTopAdapter$MyLocationTopViewHolder extends BaseViewHolder {
    protected MyLocationTopAdapter$MyLocationTopViewHolder(View itemView) {
        super(itemView);
    }
}
