// Stand-in for Firebase Remote Config internals (fetch handler, metadata client, realtime client)
// under the short names the app uses. Nothing is fetched here: Remote Config keeps its defaults.
package qa;

/** A clock. */
public interface c_2 {
    /** Current time in milliseconds. */
    long a();
}
