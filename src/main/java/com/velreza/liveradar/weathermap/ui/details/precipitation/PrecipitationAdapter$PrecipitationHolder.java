package com.velreza.liveradar.weathermap.ui.details.precipitation;

import app.base.BaseViewHolder;

/**
 * Abstract view holder for precipitation rows; it adds nothing to BaseViewHolder.
 */
public abstract class PrecipitationAdapter$PrecipitationHolder extends BaseViewHolder {
    }
