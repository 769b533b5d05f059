/* Stand-in for com.wang.avi.AVLoadingIndicatorView (an unserved loading-indicator library): a small working view drawing three pulsing dots. */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private static final long FRAME_MS = 50L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String indicatorName = "BallPulseIndicator";

    public AVLoadingIndicatorView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
    }

    /**
     * This only stores the name, because this stub always draws the three pulsing dots, whereas
     * the library builds the indicator named.
     */
    public void setIndicator(String name) { indicatorName = name; }

    public String getIndicatorName() { return indicatorName; }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() { setVisibility(VISIBLE); }

    public void hide() { setVisibility(GONE); }

    /**
     * The visibility changes at once here, without the library's fade-in animation.
     */
    public void smoothToShow() { show(); }

    public void smoothToHide() { hide(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight();
        float radius = Math.min(w / 8f, h / 2f);
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // each dot pulses between 40% and 100% of its radius, a third of a cycle apart
            double phase = ((now / 750.0) + i / 3.0) * 2 * Math.PI;
            float scale = 0.7f + 0.3f * (float) Math.sin(phase);
            canvas.drawCircle(w / 2f + (i - 1) * radius * 2.5f, h / 2f, radius * scale, paint);
        }
        if (getVisibility() == VISIBLE) postInvalidateDelayed(FRAME_MS);
    }
}
