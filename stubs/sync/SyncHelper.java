// Stand-in for Firebase Remote Config internals (its realtime updates client and the registry of
// config instances) under the names the app uses. Nothing is fetched here: no connection opens.
package sync;

import config.ConfigFetchClient;

/** Holds the realtime client; start opens a stream for updates unless the app is in the background. */
public class SyncHelper {
    public Object client = new ConfigFetchClient();
    /** Whether a stream would be open now (there is no server here to open it to). */
    public boolean streaming;

    public synchronized void start() {
        streaming = !((ConfigFetchClient) client).inBackground;
    }
}
