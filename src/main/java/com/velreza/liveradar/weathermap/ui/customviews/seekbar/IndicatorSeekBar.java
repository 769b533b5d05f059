package com.velreza.liveradar.weathermap.ui.customviews.seekbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The radar timeline's seek bar under the name its layout gives: the tick seek bar of
 * com.warkiz.widget, with a fixed number of ticks (the radar frames), its listener and its
 * position reports.
 */
public class IndicatorSeekBar extends com.warkiz.widget.IndicatorSeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
