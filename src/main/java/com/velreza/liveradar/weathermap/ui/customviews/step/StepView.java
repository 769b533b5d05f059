/*
 * Draws the numbered circles evenly across the view's width, with a segment between each pair of
 * neighbours. The only state is currentStep: moveToStep clamps it, and onDraw reads it to pick the
 * orange or grey paint for each shape. All sizes are taken from the current width and height at
 * draw time, so the row scales to whatever width the layout gives it.
 */
package com.velreza.liveradar.weathermap.ui.customviews.step;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of numbered step circles joined by lines. Steps up to the current one are drawn done
 * (filled), the rest open. The share screen moves it through its three steps.
 */
public class StepView extends View {
    public static final int STEP_COUNT = 3;

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint openPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentStep;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and text size are in dp times density, so at density 2 the lines are 6 px
        // and the digits 28 px.
        float density = getResources().getDisplayMetrics().density;
        donePaint.setColor(Color.parseColor("#FF9800"));
        donePaint.setStrokeWidth(3 * density);
        openPaint.setColor(Color.parseColor("#B0BEC5"));
        openPaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /** Moves to step (0 to STEP_COUNT - 1; outside values are clamped) and redraws. */
    public void moveToStep(int step, boolean animate) {
        // moveToStep(5) gives min(2, 5) = 2 and moveToStep(-1) gives 0, so currentStep stays
        // within 0..2.
        currentStep = Math.max(0, Math.min(STEP_COUNT - 1, step));
        if (animate) {
            setAlpha(0.4f);
            animate().alpha(1f).setDuration(300).start();
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (40 * getResources().getDisplayMetrics().density);
        // Width follows the parent's spec; the 40 dp height is only a request that resolveSize
        // lets an exact spec replace or an at-most spec cap.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        float cy = getHeight() / 2f;
        // The radius is the smaller of half the height minus 2 px and a quarter of one slot; width
        // 600 and height 80 give min(38, 50) = 38.
        float radius = Math.min(getHeight() / 2f - 2, width / (STEP_COUNT * 4f));
        float spacing = width / (float) STEP_COUNT;
        for (int i = 0; i < STEP_COUNT; i++) {
            // Each circle is centred in its slot: width 600 gives spacing 200 and centres at 100,
            // 300 and 500.
            float cx = spacing * i + spacing / 2f;
            if (i < STEP_COUNT - 1) {
                // The segment runs from this circle's right edge to the next circle's left edge
                // and counts as done only when i < currentStep, that is, when both of its ends are
                // done.
                canvas.drawLine(cx + radius, cy, cx + spacing - radius, cy, i < currentStep ? donePaint : openPaint);
            }
            canvas.drawCircle(cx, cy, radius, i <= currentStep ? donePaint : openPaint);
            // Ascent is negative, so subtracting half of descent plus ascent centres the digit on
            // cy instead of putting its baseline there.
            canvas.drawText(String.valueOf(i + 1), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }
}
