/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps;

import android.os.RemoteException;
import com.google.android.gms.maps.internal.IUiSettingsDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class UiSettings {
    public final IUiSettingsDelegate a;

    public UiSettings(IUiSettingsDelegate delegate) { this.a = delegate; }

    public void setZoomControlsEnabled(boolean enabled) {
        try {
            a.setZoomControlsEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setCompassEnabled(boolean enabled) {
        try {
            a.setCompassEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setMapToolbarEnabled(boolean enabled) {
        try {
            a.setMapToolbarEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /** Shrunk setter the AccuWeather map screen calls with its expanded state (zoom controls). */
    public void a(boolean enabled) { setZoomControlsEnabled(enabled); }

    /** Shrunk setter the radar map view calls with false (rotate gestures). */
    public void b(boolean enabled) {
        try {
            a.setRotateGesturesEnabled(enabled);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
