// Stand-in for Firebase Remote Config internals (fetch handler, metadata client, realtime client)
// under the short names the app uses. Nothing is fetched here: Remote Config keeps its defaults.
package qa;

/** The outcome of a fetch: status (0 fetched, 1 no change, 2 served from cache), configs, ETag. */
public final class g_2 {
    public final int a;
    public final Object b;
    public final String c;

    public g_2(int status, Object fetchedConfigs, String eTag) {
        this.a = status;
        this.b = fetchedConfigs;
        this.c = eTag;
    }
}
