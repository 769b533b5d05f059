/* Stand-in for com.warkiz.widget.IndicatorSeekBar (an unserved seek-bar library): a small working seek bar over ticks, with tick labels, built on android.widget.SeekBar. */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * Fields as the shrunk callers name them: O = tick labels given, F = tick texts drawn,
 * C = right-to-left, c0 = tick count.
 */
public class IndicatorSeekBar extends SeekBar {
    public String[] O;
    public String[] F;
    public boolean C;
    public int c0;
    private final Indicator indicator;
    private OnSeekChangeListener listener;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new Indicator(context);
        setTickCount(2);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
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

    /** Ticks run 0..count-1; the bar's progress is the tick index. */
    public void setTickCount(int count) {
        c0 = Math.max(2, count);
        F = new String[c0];
        for (int i = 0; i < c0; i++) F[i] = "";
        setMax(c0 - 1);
    }

    public void setProgress(float progress) { super.setProgress(Math.round(progress)); }

    public void setPositionTick(int tick) { super.setProgress(Math.max(0, Math.min(c0 - 1, tick))); }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) { this.listener = listener; }

    public Indicator getIndicator() { return indicator; }

    public static final class Indicator {
        /** f = the indicator's arrow, l = its text view. */
        public final View f;
        public final View l;

        Indicator(Context context) {
            f = new View(context);
            l = new View(context);
        }
    }
}
