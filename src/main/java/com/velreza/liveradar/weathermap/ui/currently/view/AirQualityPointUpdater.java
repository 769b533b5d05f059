/*
 * Moves the 8dp marker dot along the air-quality bar so that its left margin matches the index on
 * a 0–500 scale. Before the bar has been measured its width is zero, so the dot sits at the left
 * edge.
 */
package com.velreza.liveradar.weathermap.ui.currently.view;

import android.view.Gravity;
import android.widget.FrameLayout;

import utils.DateFormatter;

public final class AirQualityPointUpdater implements Runnable {
    public final AirQualityView view;

    public AirQualityPointUpdater(AirQualityView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AirQualityView airQuality = view;
        // If any of the three references is null, the method does nothing, and the dot keeps its
        // old position.
        if (airQuality.viewProgress != null && airQuality.ivPointChart != null && airQuality.context != null) {
            airQuality.secondaryIndex = airQuality.viewProgress.getMeasuredWidth();
            // The margin is the width scaled by index/500: a 1000px bar with index 150 gives 1000
            // / 500 × 150 = 300px. An index above 500 pushes the dot past the bar's end.
            airQuality.tertiaryIndex = (int) (airQuality.secondaryIndex / 500.0F * airQuality.airQualityIndex);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DateFormatter.dpToPx(airQuality.context, 8), DateFormatter.dpToPx(airQuality.context, 8));
            params.gravity = Gravity.CENTER_VERTICAL;
            params.setMargins(airQuality.tertiaryIndex, 0, 0, 0);
            airQuality.ivPointChart.setLayoutParams(params);
            airQuality.ivPointChart.requestLayout();
        }
    }
}
