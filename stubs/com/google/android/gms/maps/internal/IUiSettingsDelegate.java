/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps.internal;

import android.os.RemoteException;

/** The map's UI flags; Q turns the zoom controls off, as the app asks. */
public final class IUiSettingsDelegate {
    public boolean zoomControlsEnabled = true;
    public boolean compassEnabled = true;
    public boolean mapToolbarEnabled = true;
    public boolean rotateGesturesEnabled = true;

    public void Q() throws RemoteException { zoomControlsEnabled = false; }

    public void setZoomControlsEnabled(boolean enabled) throws RemoteException { zoomControlsEnabled = enabled; }

    public void setCompassEnabled(boolean enabled) throws RemoteException { compassEnabled = enabled; }

    public void setMapToolbarEnabled(boolean enabled) throws RemoteException { mapToolbarEnabled = enabled; }

    public void setRotateGesturesEnabled(boolean enabled) throws RemoteException { rotateGesturesEnabled = enabled; }
}
