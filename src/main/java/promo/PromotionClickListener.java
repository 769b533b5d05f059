package promo;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.promotion.PromotionActivity;

/** The check-in screen's buttons: kind 0 unlocks the features, any other kind opens the free trial. */
public final class PromotionClickListener implements View.OnClickListener {
    public final PromotionActivity target;
    public final int kind;

    public PromotionClickListener(PromotionActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            target.onUnlockFeatures();
        } else {
            target.onFreeTrial();
        }
    }
}
