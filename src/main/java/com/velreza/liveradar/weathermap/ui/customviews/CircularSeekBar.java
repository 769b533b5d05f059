/*
 * Draws a top half circle in onDraw from two fields, max and progress, which the setters keep in
 * range and follow with invalidate. The radius is fitted to the padded width and height, less a
 * margin for the dot. The track covers the full 180 degrees, the progress arc covers progress /
 * max of it, and a dot marks its end. The fields are public, so the clamping holds only for values
 * set through setMax and setProgress.
 */
package com.velreza.liveradar.weathermap.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Half-circle arc that fills from left to right with progress / max, as the sun's path across the
 * sky between sunrise and sunset. A dot marks the current end of the arc.
 */
public class CircularSeekBar extends View {
    public int max = 100;
    public int progress = 0;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setColor(Color.argb(90, 255, 255, 255));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(Color.rgb(255, 193, 7));
        pointPaint.setColor(Color.rgb(255, 193, 7));
    }

    public void setMax(int max) {
        // Zero or a negative value becomes 1, so onDraw never divides by zero. Progress is not
        // re-clamped here, so call setProgress after setMax.
        this.max = max <= 0 ? 1 : max;
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        // Kept within 0..max, so a time before sunrise or after sunset draws an empty or full arc.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // pointPaint is a fill paint whose stroke width keeps Paint's default of 0, so the margin
        // is 6 dp. That margin leaves room for the 5 dp dot at the ends of the arc.
        float pad = pointPaint.getStrokeWidth() + 6 * getResources().getDisplayMetrics().density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * pad;
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - pad;
        // A half circle is twice as wide as it is tall, so the radius is the smaller of half the
        // width and the full height. For example, a 300 by 100 space gives 100. The radius is held
        // at 0 when the view is smaller than its margins.
        float radius = Math.max(0f, Math.min(width / 2f, height));
        float cx = getPaddingLeft() + pad + width / 2f;
        // The centre sits one radius below the top, so the flat side of the arc lies at the bottom
        // of the drawn area.
        float cy = getPaddingTop() + pad + radius;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // Android measures angles clockwise from 3 o'clock, so starting at 180 and sweeping 180
        // draws the upper half from left to right.
        canvas.drawArc(arcBounds, 180f, 180f, false, trackPaint);
        // For example, progress 25 of max 100 gives a 45 degree sweep.
        float sweep = 180f * progress / max;
        canvas.drawArc(arcBounds, 180f, sweep, false, progressPaint);
        // This is the same angle as the end of the progress arc. A 45 degree sweep gives 225
        // degrees, where cos and sin are both about -0.71, so the dot sits up and to the left of
        // the centre.
        double angle = Math.toRadians(180f + sweep);
        float px = cx + (float) (radius * Math.cos(angle));
        float py = cy + (float) (radius * Math.sin(angle));
        canvas.drawCircle(px, py, 5 * getResources().getDisplayMetrics().density, pointPaint);
    }
}
