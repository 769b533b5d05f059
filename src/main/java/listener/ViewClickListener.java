package listener;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.currently.view.ShareSubView;
import com.velreza.liveradar.weathermap.ui.premium.views.PremiumSecondView;

/**
 * Click listener that the checked-in _ViewBinding classes put on bound views; the target is the
 * view that owns the handler and index tells the bound views apart.
 * <ul>
 * <li>ShareSubView: both the share and the rate button go to onViewClicked.</li>
 * <li>PremiumSecondView: index 1 is the close button (onCloseIAP); the others (monthly, yearly,
 * policy, manage subscriptions, one-time purchase) go to onViewClicked, which tells them apart by
 * id.</li>
 * </ul>
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int index;

    public ViewClickListener(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof ShareSubView) {
            ((ShareSubView) target).onViewClicked(view);
        } else if (target instanceof PremiumSecondView) {
            PremiumSecondView premiumView = (PremiumSecondView) target;
            if (index == 1) {
                premiumView.onCloseIAP();
            } else {
                premiumView.onViewClicked(view);
            }
        }
    }
}
