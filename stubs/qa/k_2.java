// Stand-in for Firebase Remote Config internals (fetch handler, metadata client, realtime client)
// under the short names the app uses. Nothing is fetched here: Remote Config keeps its defaults.
package qa;

import android.content.SharedPreferences;
import java.util.Date;

/** Fetch metadata kept in shared preferences: last fetch status and time, and backoff. */
public class k_2 {
    /** Last fetch time before any fetch. */
    public static final Date e = new Date(-1L);
    /** No backoff. */
    public static final Date f = new Date(-1L);

    public final SharedPreferences a;
    /** Lock for fetch status and time. */
    public final Object b = new Object();
    /** Lock for backoff values. */
    public final Object c = new Object();

    public k_2(SharedPreferences prefs) {
        this.a = prefs;
    }

    /** The fetch backoff state. */
    public j_2 a() {
        synchronized (c) {
            return new j_2(a.getInt("num_failed_fetches", 0), new Date(a.getLong("backoff_end_time_in_millis", -1L)));
        }
    }

    /** Stores the realtime backoff state. */
    public void e(int numFailedStreams, Date backoffEndTime) {
        synchronized (c) {
            a.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime()).apply();
        }
    }

    /** Records a failed fetch (status 1). */
    public void f() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    /** Records a throttled fetch (status 2). */
    public void g() {
        synchronized (b) {
            a.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}
