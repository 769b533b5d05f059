/*
 * Draws a polyline from the first pointCount entries of points, so callers fill points, set
 * pointCount and valueFormatter, and then call drawChart. The width is split into count equal
 * slots, and each point sits in the middle of the slot its x names. y maps 0..100 onto the band
 * between two text heights from the top and 8 dp above the bottom. Each point gets a dot and, when
 * a formatter is set, a label above it.
 */
package com.velreza.liveradar.weathermap.ui.customviews.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import chartdata.ChartEntry;
import t5.c_2;

/**
 * Line chart of the daily wind speeds. The points hold values scaled to 0..100 and the value
 * formatter turns each one back into a speed in the chosen unit for its label.
 */
public class WindChartView extends View {
    public final List<ChartEntry> points = new ArrayList<>();
    public int pointCount = 0;
    public c_2 valueFormatter;
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public WindChartView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.WHITE);
        dotPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /** Redraws after the points, count and formatter have been set. */
    public void drawChart() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Taking the smaller count means a pointCount larger than the list never reads past its
        // end. When the count is zero, nothing is drawn.
        int count = Math.min(pointCount, points.size());
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float top = textPaint.getTextSize() * 2;
        float bottom = getHeight() - 8 * density;
        // For example, 7 points on a 700 px view give 100 px slots, and an entry with x 2 is drawn
        // at 250.
        float slot = (float) getWidth() / count;
        // The path is reused on every draw, so it is reset to drop the previous frame's lines.
        path.reset();
        for (int i = 0; i < count; i++) {
            ChartEntry entry = points.get(i);
            float x = slot * entry.x + slot / 2f;
            // Screen y grows downward, so 100 lands on the top line and 0 on the bottom line.
            // Values outside 0..100 are drawn beyond those lines.
            float y = bottom - (bottom - top) * entry.y / 100f;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * density, dotPaint);
            if (valueFormatter != null) {
                // The label is the formatter's text for the point's y, drawn 6 dp above the dot.
                canvas.drawText(valueFormatter.a(entry.y), x, y - 6 * density, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
