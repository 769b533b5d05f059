// Stand-in for Firebase Remote Config internals (its realtime updates client and the registry of
// config instances) under the names the app uses. Nothing is fetched here: no connection opens.
package config;

/** A config cache (activated, fetched or default configs) handed to the realtime controller. */
public class ConfigStore {
}
