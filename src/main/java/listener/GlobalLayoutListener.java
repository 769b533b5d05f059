package listener;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

/**
 * Waits for the first layout of the premium offer, then stretches the divider line to the width of
 * the trial option it underlines. It runs once and removes itself.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ImageView line;
    public final ViewGroup trialView;

    public GlobalLayoutListener(ImageView line, ViewGroup trialView) {
        this.line = line;
        this.trialView = trialView;
    }

    @Override
    public void onGlobalLayout() {
        int width = trialView.getWidth();
        if (width <= 0) {
            return;
        }
        line.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams params = line.getLayoutParams();
        if (params != null && params.width != width) {
            params.width = width;
            line.setLayoutParams(params);
        }
        line.setVisibility(View.VISIBLE);
    }
}
