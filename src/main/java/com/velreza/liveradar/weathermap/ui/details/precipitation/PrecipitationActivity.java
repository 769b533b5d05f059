/*
 * Abstract subclass of BaseQualityActivity that declares no members of its own.
 */
package com.velreza.liveradar.weathermap.ui.details.precipitation;

import app.quality.BaseQualityActivity;

public abstract class PrecipitationActivity extends BaseQualityActivity {
}
