/*
 * Holds what a config fetch needs (a context, a store built from the app id, a listener set, a
 * cache and an executor) and answers status and fetch calls from them. checkFetchStatus reads a
 * snapshot out of the store. fetchConfig and notifyListeners both gate on the same check of the
 * context; when it passes, each runs a FetchTask on the executor, kind 0 for a fetch and kind 1
 * for listeners.
 */
package app.config;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ConfigFetchController implements FetchController, ConfigListener {

    public final Executor executor;
    public final Context context;
    public final ha.c_2 store;
    public final ha.c_2 cache;
    public final Set listeners;

    public ConfigFetchController(
            Context context,
            String appId,
            Set listeners,
            ha.c_2 cache,
            Executor executor) {

        this.store = new f9.c_2(context, appId);
        this.listeners = listeners;
        this.executor = executor;
        this.cache = cache;
        this.context = context;

    }

    /**
     * Synchronized so the due test and the reset act on the same snapshot: returns 3 after
     * resetting a snapshot that is due at the current time, otherwise 1.
     */
    public synchronized int checkFetchStatus() {

        long currentTime = System.currentTimeMillis();

        ConfigSnapshot configSnapshot = (ConfigSnapshot) store.get();

        boolean ready =
                configSnapshot.isDue(currentTime);

        if (ready) {

            configSnapshot.reset();

            return 3;

        }

        return 1;

    }

    public y7.f_2 fetchConfig() {
        if (e0.d_2.b(context)) {
            return Tasks.c(
                    new FetchTask(this, 0),
                    executor);
        }
        return Tasks.e("");
    }

    /**
     * An empty listener set or a failed context check starts no FetchTask; those paths only call
     * Tasks.e(null), and nothing is returned.
     */
    public void notifyListeners() {
        if (listeners.size() <= 0) {
            Tasks.e(null);
        } else if (e0.d_2.b(context)) {
            Tasks.c(
                    new FetchTask(this, 1),
                    executor);
        } else {
            Tasks.e(null);
        }
    }

}
