/*
 * Places the marker image along a pollutant's progress bar. It is posted to the bar view, so it
 * runs after layout, when the measured width is real, and it records the computed pixel offset in
 * the activity's pointerOffset.
 */
package com.velreza.liveradar.weathermap.ui.details.aqi;

import android.view.View;
import android.widget.FrameLayout;

import app.model.PageRecord;

import utils.DateFormatter;

public final class ChartPointRunnable implements Runnable {
    public final QualityActivity activity;
    public final PageRecord pollutant;

    public ChartPointRunnable(QualityActivity activity, PageRecord pollutant) {
        this.activity = activity;
        this.pollutant = pollutant;
    }

    @Override
    public final void run() {
        QualityActivity activity = this.activity;
        View viewProgressChart = activity.viewProgressChart;
        // Does nothing if unbind has already nulled either view.
        if (viewProgressChart != null && activity.ivPointChart != null) {
            int measuredWidth = viewProgressChart.getMeasuredWidth();
            PageRecord pollutant = this.pollutant;
            // The offset is the value as a fraction of the last breakpoint, times the bar width.
            // For example, width 600 px, offsets[6] 500 and size 125 give 150 px.
            activity.pointerOffset = (int) ((float) measuredWidth / pollutant.offsets[6] * pollutant.size);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DateFormatter.dpToPx(activity.activity2, 12), DateFormatter.dpToPx(activity.activity2, 12));
            layoutParams.gravity = 16;
            layoutParams.setMargins(activity.pointerOffset, 0, 0, 0);
            activity.ivPointChart.setLayoutParams(layoutParams);
            activity.ivPointChart.requestLayout();
        }
    }
}
