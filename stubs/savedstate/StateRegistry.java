// Stand-in for AndroidX savedstate's SavedStateRegistry under the name the app uses; it hands on
// to the served registry.
package savedstate;

import androidx.savedstate.SavedStateRegistry;

public class StateRegistry {
    public final SavedStateRegistry registry;

    public StateRegistry(SavedStateRegistry registry) {
        this.registry = registry;
    }

    /** Registers provider under key; its bundle is saved with the owner's state. */
    public void registerProvider(String key, StateProvider provider) {
        registry.registerSavedStateProvider(key, provider);
    }
}
