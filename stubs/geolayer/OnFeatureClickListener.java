// Stand-in for android-maps-utils (GeoJSON layer, renamed geolayer): told which feature was
// clicked on the map.
package geolayer;

public interface OnFeatureClickListener {
    void onFeatureClick(MapFeature feature);
}
