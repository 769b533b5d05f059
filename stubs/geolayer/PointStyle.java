// Stand-in for android-maps-utils' GeoJsonPointStyle (renamed geolayer.PointStyle): the marker
// options a point feature is drawn with.
package geolayer;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Observable;

@SuppressWarnings("deprecation")
public class PointStyle extends Observable {
    public final MarkerOptions markerOptions = new MarkerOptions();

    /** Tells the features using this style to redraw. */
    public void styleChanged() {
        setChanged();
        notifyObservers();
    }
}
