package com.facebook.internal;

import android.view.MotionEvent;
import android.view.View;

/**
 * The app's touch listener, kept under this shrunk name. Kind 1 sits on the main screen's pager:
 * it takes the touches that reach the pager itself, so they go no further up; the pages' own
 * swiping happens in the pager's inner list and is not affected.
 */
public final class r0_2 implements View.OnTouchListener {
    public final int kind;

    public r0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return kind == 1;
    }
}
