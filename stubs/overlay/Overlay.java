// Stands in for the renamed base class of the Maps SDK utility library's data layers
// (com.google.maps.android.data.Layer): a set of features drawn on a map, which clear() takes off.
package overlay;

public abstract class Overlay {
    public abstract void removeLayerFromMap();

    /** Takes the layer's features off the map. */
    public void clear() {
        removeLayerFromMap();
    }
}
