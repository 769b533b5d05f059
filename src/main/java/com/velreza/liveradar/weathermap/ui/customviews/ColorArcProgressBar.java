/*
 * Draws a gauge from three fields, maxValue, currentValue and color, which the setters update and
 * follow with invalidate. onDraw fits a square into the view's smaller side, less two stroke
 * widths. It draws the 270 degree track, then a coloured arc for currentValue / maxValue of that
 * track. Finally it draws the rounded value, in the same colour, at the centre of the view.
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
 * Gauge arc of 270 degrees: a grey track with a coloured arc for currentValue / maxValue, and the
 * current value written in the middle.
 */
public class ColorArcProgressBar extends View {
    public float maxValue = 100f;
    public float currentValue = 0f;
    public int color = Color.GREEN;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public ColorArcProgressBar(Context context) {
        this(context, null);
    }

    public ColorArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.argb(60, 255, 255, 255));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(10 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
    }

    /** Colour of the value arc and of the number. */
    public void setColors(int color) {
        this.color = color;
        invalidate();
    }

    public void setMaxValues(float maxValue) {
        // Zero or a negative value becomes 1, so the division in onDraw stays finite. currentValue
        // is not re-clamped here, so set the maximum before the value.
        this.maxValue = maxValue <= 0 ? 1f : maxValue;
        invalidate();
    }

    public void setCurrentValues(float value) {
        // Clamped to 0..maxValue, so the arc never runs past its track.
        this.currentValue = Math.max(0f, Math.min(value, maxValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        // The square is inset by one stroke width on each side, so the thick round-capped stroke
        // stays inside the view. For example, a 200 by 160 view with 10 px strokes gives a 140 px
        // square.
        float size = Math.min(getWidth(), getHeight()) - stroke * 2;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        // Starting at 135 degrees, lower left with angles clockwise from 3 o'clock, and sweeping
        // 270 leaves a 90 degree gap at the bottom.
        canvas.drawArc(bounds, 135f, 270f, false, trackPaint);
        arcPaint.setColor(color);
        // For example, 50 of 100 gives a 135 degree sweep, which ends straight up at 270 degrees.
        canvas.drawArc(bounds, 135f, 270f * currentValue / maxValue, false, arcPaint);
        textPaint.setColor(color);
        // The baseline moves down a third of the text size so the digits sit near the vertical
        // middle. Math.round shows 49.6 as 50.
        canvas.drawText(String.valueOf(Math.round(currentValue)), getWidth() / 2f,
                getHeight() / 2f + textPaint.getTextSize() / 3f, textPaint);
    }
}
