// Stand-in for android-maps-utils' feature click bridge: a click on a layer's marker is passed to
// the layer's listener (a geolayer.OnFeatureClickListener) with the clicked feature.
package georender;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import geolayer.MapFeature;
import geolayer.OnFeatureClickListener;

public class FeatureClickListener implements GoogleMap.OnMarkerClickListener {
    public final FeatureRenderer renderer;
    public final Object listener;

    public FeatureClickListener(FeatureRenderer renderer, Object listener) {
        this.renderer = renderer;
        this.listener = listener;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MapFeature feature = renderer.getFeature(marker);
        if (feature != null && listener instanceof OnFeatureClickListener) {
            ((OnFeatureClickListener) listener).onFeatureClick(feature);
            return true;
        }
        return false;
    }
}
