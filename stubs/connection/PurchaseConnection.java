// Stand-in for Google Play Core in-app updates: the service connection behind AppUpdateManager.
// requestInfo answers at once that no update is available; listenerRegistry keeps the install
// listeners.
package connection;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import appupdate.AppUpdateInfo;
import listeners.PurchaseStateListener;

public final class PurchaseConnection {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    public Task<AppUpdateInfo> requestInfo() {
        return Tasks.forResult(new AppUpdateInfo());
    }

    public static final class ListenerRegistry {
        public final List<PurchaseStateListener> listeners = new ArrayList<>();

        public synchronized void register(PurchaseStateListener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public synchronized void unregister(PurchaseStateListener listener) {
            listeners.remove(listener);
        }
    }
}
