// Stand-in for Firebase Remote Config internals (its realtime updates client and the registry of
// config instances) under the names the app uses. Nothing is fetched here: no connection opens.
package config;

/** The realtime client: while the app is in the background it keeps no connection. */
public class ConfigFetchClient {
    public boolean inBackground;
}
