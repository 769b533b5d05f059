package listeners;

import android.widget.CompoundButton;

import com.velreza.liveradar.weathermap.ui.mylocation.MyLocationActivity;

/**
 * Switch listener. Kind 1 is the saved-locations screen's "current location" switch: the new
 * state is applied and stored through MyLocationActivity.applyCurrentLocationEnabled.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 1:
            default:
                MyLocationActivity.applyCurrentLocationEnabled((MyLocationActivity) owner, isChecked);
        }
    }
}
