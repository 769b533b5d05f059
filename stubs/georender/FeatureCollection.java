// Stand-in for android-maps-utils' object collections (markers, polygons, polylines of one
// layer): holds the click listener for the layer's objects of one kind.
package georender;

public class FeatureCollection {
    public FeatureClickListener clickListener;
}
