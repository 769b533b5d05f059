package radarclick;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment;

/**
 * Click targets bound by RadarFragment_ViewBinding. Kind 2 moves the map to the address, 7 to 9
 * toggle the storm, earthquake and fire layers; every other kind goes to onViewClicked, which
 * tells the views apart by id.
 */
public final class RadarFragmentClickListener implements View.OnClickListener {
    public final RadarFragment target;
    public final int kind;

    public RadarFragmentClickListener(RadarFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                target.onMoveLocation(view);
                break;
            case 7:
                target.onShowStorms(view);
                break;
            case 8:
                target.onShowQuake(view);
                break;
            case 9:
                target.onShowWildFire(view);
                break;
            default:
                target.onViewClicked(view);
                break;
        }
    }
}
