/* Stand-in for the Google Maps SDK (com.google.android.gms.maps): no map tiles are drawn; a blank map keeps the markers, shapes, camera and listeners the code gives it, in memory. */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import com.google.android.gms.maps.model.RuntimeRemoteException;

/** A fragment showing the blank map; a = its delegate holder. */
public class SupportMapFragment extends Fragment {
    public final s7.g_2 a = new s7.g_2();

    public static SupportMapFragment newInstance() { return new SupportMapFragment(); }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (a.a != null) {
            try {
                ((s7.f_2) a.a).b.n1(new s7.a_2(callback, 1));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            a.i.add(callback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a.create().onCreateView(inflater, container, savedInstanceState);
    }
}
