package stormmap;

import com.velreza.liveradar.weathermap.ui.maps.ibm.model.storms.StormMarker;

/**
 * One storm track point as placed on the map.
 */
public class StormMarkerItem {
    public StormMarker marker;
}
