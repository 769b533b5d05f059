package app.screen;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.currently.CurrentlyFragment;

/**
 * Click targets bound by CurrentlyFragment_ViewBinding. The kind picks the handler: 0 the Black
 * Friday banner, 1 the Cyber Monday banner, 2 and 3 their close buttons.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final CurrentlyFragment target;
    public final int kind;

    public ClickDispatcher(CurrentlyFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                target.onPromotion();
                break;
            case 1:
                target.onPromotionCyber();
                break;
            case 2:
                target.onClose();
                break;
            default:
                target.onCloseCyber();
                break;
        }
    }
}
