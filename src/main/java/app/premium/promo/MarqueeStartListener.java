/*
 * Starts an endless slide of a target view across its container once the first layout pass is
 * done. It waits for layout because both widths read zero before measurement. The travel distance
 * is the container width minus the target width, e.g. 300 − 60 = 240 pixels.
 */
package app.premium.promo;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class MarqueeStartListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View targetView;
    public final View containerView;

    public MarqueeStartListener(ImageView targetView, ViewGroup containerView) {
        this.targetView = targetView;
        this.containerView = containerView;
    }

    @Override
    public final void onGlobalLayout() {
        View target = this.targetView;
        // The listener is removed first so that later layout passes don't start extra animators.
        target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int containerWidth = this.containerView.getWidth();
        float[] values = new float[2];
        values[0] = 0.0F;
        values[1] = (float) (containerWidth - target.getWidth());
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, values);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setDuration(2000L);
        animator.start();
    }
}
