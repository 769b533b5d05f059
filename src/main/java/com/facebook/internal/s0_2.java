package com.facebook.internal;

import android.app.Activity;
import android.view.View;

import app.ui.radar.RadarAnimationView;

/**
 * The app's click listener, kept under this shrunk name. Kind 7 toggles the radar animation's
 * playback; kinds 6, 8 and 10 are the toolbar's back arrow on the widget-theme, my-location and
 * search screens, and leave the screen as the back key does.
 */
public final class s0_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public s0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 7:
                RadarAnimationView.togglePlayback((RadarAnimationView) target);
                return;
            default:
                ((Activity) target).onBackPressed();
        }
    }
}
