// Stand-in for AndroidX savedstate's SavedStateRegistry.SavedStateProvider under the name the app
// uses; it hands on to the served interface.
package savedstate;

import androidx.savedstate.SavedStateRegistry;

public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
}
