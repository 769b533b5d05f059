// Stand-in for Firebase Remote Config internals (fetch handler, metadata client, realtime client)
// under the short names the app uses. Nothing is fetched here: Remote Config keeps its defaults.
package qa;

/** Listens on an open realtime connection for config updates. */
public interface e_2 {
    void c();
}
