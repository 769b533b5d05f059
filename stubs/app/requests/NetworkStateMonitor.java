// Stand-in for a piece of Glide (its default connectivity monitor, package-private in the served
// library) under the name the app uses: it knows whether the device is connected, and whom to
// tell when a connection comes back.
package app.requests;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkStateMonitor {
    /** Told when connectivity returns: b is the request tracker to restart, c the lock to hold. */
    public static final class ConnectivityListener {
        public final Object b;
        public final Object c;

        public ConnectivityListener(Object requestTracker, Object lock) {
            this.b = requestTracker;
            this.c = lock;
        }
    }

    public final Context context;
    public final ConnectivityListener connectivityListener;
    public boolean isConnected;

    public NetworkStateMonitor(Context context, ConnectivityListener listener) {
        this.context = context.getApplicationContext();
        this.connectivityListener = listener;
        this.isConnected = checkConnected(context);
    }

    /** True when the active network is connected; true as well when the state cannot be read. */
    @SuppressWarnings("deprecation")
    public static boolean checkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return true;
        try {
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            return true;
        }
    }
}
