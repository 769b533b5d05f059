/* Stand-in for com.warkiz.widget.IndicatorSeekBar (an unserved seek-bar library): a small working seek bar over ticks, with tick labels, built on android.widget.SeekBar. */
package com.warkiz.widget;

public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final int thumbPosition;
    public final boolean fromUser;

    public SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.thumbPosition = progress;
        this.fromUser = fromUser;
    }
}
