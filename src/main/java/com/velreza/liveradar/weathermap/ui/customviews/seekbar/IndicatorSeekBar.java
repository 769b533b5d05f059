package com.velreza.liveradar.weathermap.ui.customviews.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar with a fixed number of ticks (the radar frames). Progress runs from 0 to max in whole
 * steps; changes are reported to an OnSeekChangeListener with the new position.
 */
public class IndicatorSeekBar extends SeekBar {

    /** Told when the position changes and when a drag starts and ends. */
    public interface OnSeekChangeListener {
        void onSeeking(SeekParams seekParams);

        void onStartTrackingTouch(IndicatorSeekBar seekBar);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    /** A position change: the bar, its progress and whether the user made it. */
    public static class SeekParams {
        public final IndicatorSeekBar seekBar;
        public final int progress;
        public final float progressFloat;
        public final boolean fromUser;
        public final int thumbPosition;

        public SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
            this.seekBar = seekBar;
            this.progress = progress;
            this.progressFloat = progress;
            this.fromUser = fromUser;
            this.thumbPosition = progress;
        }
    }

    private int tickCount;
    private OnSeekChangeListener seekChangeListener;

    public IndicatorSeekBar(Context context) {
        super(context);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekChangeListener != null) {
                    seekChangeListener.onSeeking(new SeekParams(IndicatorSeekBar.this, progress, fromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) {
                    seekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekChangeListener != null) {
                    seekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.seekChangeListener = listener;
    }

    public int getTickCount() {
        return tickCount;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(0, tickCount);
        invalidate();
    }

    /** Moves to the given position, rounded to the nearest step. */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setMax(float max) {
        setMax(Math.round(max));
    }
}
