// Stand-in for Firebase Remote Config internals (fetch handler, metadata client, realtime client)
// under the short names the app uses. Nothing is fetched here: Remote Config keeps its defaults.
package qa;

import java.util.concurrent.Executor;

/** Fetches configs: installations, executor, clock and metadata. */
public class h_2 {
    /** Firebase installations (ia.c_2). */
    public final Object a;
    public final Executor c;
    public final c_2 d;
    public final k_2 h;

    public h_2(Object installations, Executor executor, c_2 clock, k_2 metadata) {
        this.a = installations;
        this.c = executor;
        this.d = clock;
        this.h = metadata;
    }
}
