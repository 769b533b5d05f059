// Stand-in for AndroidX DataStore's DataStore<Preferences> (DataStore is not served here): a store
// of values by key, read and changed as a whole.
package preferences;

import java.util.Map;

public interface PreferenceStore {
    /** A snapshot of every stored value. */
    Map<PreferenceKey, Object> getData();

    /** Stores value under key; a null value removes the key. */
    void put(PreferenceKey key, Object value);
}
