package app.receivers;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.velreza.liveradar.weathermap.ui.main.MainActivity;

import adapters.ForecastPagerAdapter;

/**
 * Click handler of the back and close buttons; the kind says whose:
 * <ul>
 * <li>9, 10, 11, 13: the toolbar back arrow of a details or share screen (target: the activity),
 * which goes back as the system back key does;</li>
 * <li>12: the location arrow on the current-location tab (target: ForecastPagerAdapter), which
 * asks for the device location again on the main screen;</li>
 * <li>14: the close button of a dialog (target: the dialog), which dismisses it.</li>
 * </ul>
 */
public final class NavigationClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public NavigationClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12: {
                ForecastPagerAdapter adapter = (ForecastPagerAdapter) target;
                if (adapter.activity instanceof MainActivity) {
                    ((MainActivity) adapter.activity).requestPermissions();
                }
                return;
            }
            case 14:
                ((Dialog) target).dismiss();
                return;
            default:
                ((Activity) target).onBackPressed();
        }
    }
}
