/* Stand-in for the IndicatorSeekBar UI library (com.warkiz.widget, not served here), under the shrunk
 * field names the AccuWeather radar screen reaches into: a plain SeekBar with tick labels. */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    /** O: the tick labels given; F: the tick texts drawn; G: their widths; C: right-to-left. */
    public String[] O = new String[0];
    public String[] F = new String[0];
    public float[] G = new float[0];
    public boolean C;
    /** c0: the tick count. */
    public int c0;
    public TextPaint d = new TextPaint();
    public Rect f = new Rect();
    private final Indicator indicator;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new Indicator(context);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(IndicatorSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(IndicatorSeekBar.this);
            }
        });
    }

    public interface OnSeekChangeListener {
        void onSeeking(SeekParams seekParams);

        void onStartTrackingTouch(IndicatorSeekBar seekBar);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    public static class SeekParams {
        public final IndicatorSeekBar seekBar;
        public final int progress;
        public final boolean fromUser;

        public SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
            this.seekBar = seekBar;
            this.progress = progress;
            this.fromUser = fromUser;
        }
    }

    /** The bubble over the thumb; f and l are its two views. */
    public static class Indicator {
        public final View f;
        public final View l;

        Indicator(Context context) {
            f = new View(context);
            l = new View(context);
        }
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    public void setTickCount(int count) {
        c0 = Math.max(0, count);
        F = new String[c0];
        G = new float[c0];
        java.util.Arrays.fill(F, "");
        invalidate();
    }

    public int getTickCount() {
        return c0;
    }

    /** Rounded to the nearest whole step. */
    public void setMax(float max) {
        setMax(Math.round(max));
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    /** Moves the thumb to a tick. */
    public void setPositionTick(int tick) {
        setProgress(tick);
    }
}
