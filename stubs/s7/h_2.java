/* Stand-in for the Google Maps SDK map-fragment internals, as renamed in the shrunk code (s7.g_2 = delegate holder, s7.f_2 = lifecycle delegate, s7.a_2 = map-ready callback wrapper): they hand the blank map of the com.google.android.gms.maps stand-in to its callbacks. */
package s7;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;

/** The map-fragment delegate: one blank map, handed (posted to the main thread) to each n1 callback. */
public final class h_2 {
    public final GoogleMap map = new GoogleMap(new IGoogleMapDelegate());

    /** getMapAsync */
    public void n1(final a_2 callback) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { callback.onMapReady(map); }
        });
    }
}
