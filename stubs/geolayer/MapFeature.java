// Stand-in for android-maps-utils' GeoJsonFeature (renamed geolayer.MapFeature): one feature of
// a GeoJSON layer with its id, string properties, point geometry and point style.
package geolayer;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

@SuppressWarnings("deprecation")
public class MapFeature extends Observable implements Observer {
    public final String id;
    public final Map<String, String> properties;
    /** The point geometry, or null for other geometry types. */
    public final LatLng point;
    public PointStyle pointStyle = new PointStyle();

    public MapFeature(String id, Map<String, String> properties, LatLng point) {
        this.id = id;
        this.properties = properties != null ? properties : new HashMap<>();
        this.point = point;
    }

    public String getProperty(String key) {
        return properties.get(key);
    }

    public boolean hasProperty(String key) {
        return properties.containsKey(key);
    }

    public void setPointStyle(PointStyle style) {
        if (style == null) {
            throw new IllegalArgumentException("Point style cannot be null");
        }
        if (pointStyle != null) {
            pointStyle.deleteObserver(this);
        }
        pointStyle = style;
        pointStyle.addObserver(this);
        update(style, null);
    }

    /** The style changed: the renderer redraws this feature. */
    @Override
    public void update(Observable observable, Object data) {
        setChanged();
        notifyObservers();
    }
}
