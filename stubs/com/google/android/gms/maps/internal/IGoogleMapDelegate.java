/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.internal;

import android.os.RemoteException;
import com.google.android.gms.internal.maps.zzaa;
import com.google.android.gms.internal.maps.zzad;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.a_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import java.util.ArrayList;
import java.util.List;

/** The blank map's state, under the shrunk method names the code calls. */
public final class IGoogleMapDelegate {
    private final IUiSettingsDelegate uiSettings = new IUiSettingsDelegate();
    private final List<zzah> markers = new ArrayList<>();
    private final List<zzaa> polygons = new ArrayList<>();
    private final List<zzad> polylines = new ArrayList<>();
    /** Every tile overlay added, in order (a removed one stays listed, marked removed). */
    public final List<com.google.android.gms.maps.model.TileOverlay> tileOverlays = new ArrayList<>();
    /** The map flag the shrunk code turns off through c(boolean). */
    public boolean cFlag = true;
    private a_2 markerClickListener;
    private MapStyleOptions style;
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2.0f);
    private int mapType = 1;
    private boolean buildingsEnabled = true;

    /** Every blank map made in this run, so a run can read what was put on each. */
    public static final List<IGoogleMapDelegate> CREATED = new ArrayList<>();

    public IGoogleMapDelegate() {
        CREATED.add(this);
    }

    /** What is on the map: counts, and the newest tile overlay's tile URL (x 1, y 2, zoom 3). */
    public String describe() {
        String tiles = "";
        if (!tileOverlays.isEmpty()) {
            com.google.android.gms.maps.model.TileProvider provider = tileOverlays.get(tileOverlays.size() - 1).options.a;
            if (provider instanceof com.google.android.gms.maps.model.UrlTileProvider) {
                tiles = ", newest tile " + ((com.google.android.gms.maps.model.UrlTileProvider) provider).getTileUrl(1, 2, 3);
            }
        }
        StringBuilder titles = new StringBuilder();
        for (zzah marker : markers) {
            if (marker.options().b != null && titles.length() < 200) titles.append(titles.length() == 0 ? "" : "; ").append(marker.options().b);
        }
        return "camera " + camera.target + ", markers " + markers.size() + (titles.length() > 0 ? " (" + titles + ")" : "")
                + ", polygons " + polygons.size() + ", polylines " + polylines.size() + ", tile overlays " + tileOverlays.size() + tiles;
    }

    /** getUiSettings */
    public IUiSettingsDelegate D0() throws RemoteException { return uiSettings; }

    /** setOnMarkerClickListener */
    public void v(a_2 listener) throws RemoteException { markerClickListener = listener; }

    /** setMapStyle */
    public boolean Z(MapStyleOptions options) throws RemoteException {
        style = options;
        return true;
    }

    /** setBuildingsEnabled(false) */
    public void E0() throws RemoteException { buildingsEnabled = false; }

    /** moveCamera */
    public void U(Object cameraUpdate) throws RemoteException {
        if (cameraUpdate instanceof CameraPosition) camera = (CameraPosition) cameraUpdate;
        else if (cameraUpdate instanceof LatLng) camera = new CameraPosition((LatLng) cameraUpdate, camera.zoom, camera.tilt, camera.bearing);
        else if (cameraUpdate instanceof Float) camera = new CameraPosition(camera.target, (Float) cameraUpdate, camera.tilt, camera.bearing);
    }

    public void clear() throws RemoteException {
        markers.clear();
        polygons.clear();
        polylines.clear();
    }

    /** addPolygon */
    public zzaa y0(PolygonOptions options) throws RemoteException {
        final zzaa[] holder = new zzaa[1];
        holder[0] = new zzaa(options, new Runnable() {
            @Override
            public void run() { polygons.remove(holder[0]); }
        });
        polygons.add(holder[0]);
        return holder[0];
    }

    /** addPolyline */
    public zzad V0(PolylineOptions options) throws RemoteException {
        final zzad[] holder = new zzad[1];
        holder[0] = new zzad(options, new Runnable() {
            @Override
            public void run() { polylines.remove(holder[0]); }
        });
        polylines.add(holder[0]);
        return holder[0];
    }

    /** addMarker */
    public zzah addMarker(MarkerOptions options) throws RemoteException {
        final zzah[] holder = new zzah[1];
        holder[0] = new zzah(options, new Runnable() {
            @Override
            public void run() { markers.remove(holder[0]); }
        });
        markers.add(holder[0]);
        return holder[0];
    }

    /** Delivers a marker click as the map would on a tap; true when the listener consumed it. */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A map flag (shrunk name c) the radar map view turns off. */
    public void c(boolean enabled) throws RemoteException { cFlag = enabled; }

    /** The markers on the map now, in the order they were added. */
    public List<zzah> markers() { return new ArrayList<>(markers); }

    public CameraPosition getCameraPosition() throws RemoteException { return camera; }
    public MapStyleOptions getStyle() { return style; }
    public int getMapType() { return mapType; }
    public void setMapType(int type) throws RemoteException { mapType = type; }
    public boolean isBuildingsEnabled() { return buildingsEnabled; }
    public int markerCount() { return markers.size(); }
    public int polygonCount() { return polygons.size(); }
    public int polylineCount() { return polylines.size(); }
}
