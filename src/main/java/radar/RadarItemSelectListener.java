package radar;

import app.radar.model.RadarItem;

/**
 * Told which layer was picked in the radar layer menu.
 */
public interface RadarItemSelectListener {
    void onRadarItemSelected(RadarItem radarItem);
}
