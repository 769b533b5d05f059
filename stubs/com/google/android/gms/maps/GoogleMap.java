/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps;

import android.os.RemoteException;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

/** a = delegate, b = cached UiSettings, as the shrunk callers read them. */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public final IGoogleMapDelegate a;
    public UiSettings b;

    public GoogleMap(IGoogleMapDelegate delegate) {
        if (delegate == null) throw new NullPointerException("null reference");
        this.a = delegate;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public final UiSettings getUiSettings() {
        try {
            if (b == null) b = new UiSettings(a.D0());
            return b;
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        try {
            a.v(listener == null ? null : new a_2(listener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void moveCamera(CameraUpdate update) {
        try {
            a.U(update.a);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final CameraPosition getCameraPosition() {
        try {
            return a.getCameraPosition();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Marker addMarker(MarkerOptions options) {
        try {
            return new Marker(a.addMarker(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Polygon addPolygon(PolygonOptions options) {
        try {
            return new Polygon(a.y0(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final Polyline addPolyline(PolylineOptions options) {
        try {
            return new Polyline(a.V0(options));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final TileOverlay addTileOverlay(TileOverlayOptions options) {
        TileOverlay overlay = new TileOverlay(options);
        a.tileOverlays.add(overlay);
        return overlay;
    }

    /** Camera-change listener (shrunk: a(CameraPosition)); the blank map never moves by itself. */
    public interface OnCameraChangeListener {
        void a(CameraPosition position);
    }

    /**
     * This listener is only stored: moveCamera never calls it here, whereas the library reports a
     * camera change once the camera has moved.
     */
    public OnCameraChangeListener cameraChangeListener;

    /** setOnCameraChangeListener */
    public final void a(OnCameraChangeListener listener) { cameraChangeListener = listener; }

    /** setMapType */
    public final void a(int type) { setMapType(type); }

    /** moveCamera */
    public final void a(CameraUpdate update) { moveCamera(update); }

    /** getUiSettings */
    public final UiSettings c() { return getUiSettings(); }

    /** getProjection: the visible region is the camera target +- 1 degree. */
    public final Projection getProjection() { return new Projection(getCameraPosition()); }

    public static final class Projection {
        private final CameraPosition camera;

        Projection(CameraPosition camera) { this.camera = camera; }

        public VisibleRegion getVisibleRegion() { return new VisibleRegion(camera); }
    }

    public static final class VisibleRegion {
        public final com.google.android.gms.maps.model.LatLngBounds latLngBounds;

        /**
         * The box ignores zoom, tilt, bearing and view size, and only latLngBounds is filled; the
         * library's region follows the screen and also gives four corner points.
         */
        VisibleRegion(CameraPosition camera) {
            com.google.android.gms.maps.model.LatLng t = camera.target;
            latLngBounds = new com.google.android.gms.maps.model.LatLngBounds(
                    new com.google.android.gms.maps.model.LatLng(t.latitude - 1, t.longitude - 1),
                    new com.google.android.gms.maps.model.LatLng(t.latitude + 1, t.longitude + 1));
        }
    }

    public final void setMapType(int type) {
        try {
            a.setMapType(type);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Tile overlays from addTileOverlay stay in the delegate's tileOverlays list here, while the
     * library's clear removes overlays along with markers and shapes.
     */
    public final void clear() {
        try {
            a.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
