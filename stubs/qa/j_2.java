// Stand-in for Firebase Remote Config internals (fetch handler, metadata client, realtime client)
// under the short names the app uses. Nothing is fetched here: Remote Config keeps its defaults.
package qa;

import java.util.Date;

/** Backoff state: failed fetches in a row and the time before which no fetch may start. */
public final class j_2 {
    public final int a;
    public final Date b;

    public j_2(int numFailedFetches, Date backoffEndTime) {
        this.a = numFailedFetches;
        this.b = backoffEndTime;
    }
}
