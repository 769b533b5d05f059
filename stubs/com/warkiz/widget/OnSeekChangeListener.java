/* Stand-in for com.warkiz.widget.IndicatorSeekBar (an unserved seek-bar library): a small working seek bar over ticks, with tick labels, built on android.widget.SeekBar. */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);
    void onStartTrackingTouch(IndicatorSeekBar seekBar);
    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
