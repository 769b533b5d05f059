/* Stand-in for the Google Maps SDK map-fragment internals, as renamed in the shrunk code (s7.g_2 = delegate holder, s7.f_2 = lifecycle delegate, s7.a_2 = map-ready callback wrapper): they hand the blank map of the com.google.android.gms.maps stand-in to its callbacks. */
package s7;

import android.os.RemoteException;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnMapReadyCallback;
import java.util.ArrayList;
import java.util.List;

/** a = lifecycle delegate once created, i = callbacks waiting for it. */
public final class g_2 {
    public LifecycleDelegate a;
    public final List<OnMapReadyCallback> i = new ArrayList<>();

    /** Creates the delegate and hands the map to every waiting callback. */
    public LifecycleDelegate create() {
        if (a == null) {
            f_2 delegate = new f_2();
            a = delegate;
            for (OnMapReadyCallback callback : i) {
                try {
                    delegate.b.n1(new a_2(callback, 1));
                } catch (RemoteException e) {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                }
            }
            i.clear();
        }
        return a;
    }

    /** Moves a not-yet-created delegate towards a lifecycle state (1 destroy, 5 pause): nothing to do. */
    public void a(int state) {}
}
