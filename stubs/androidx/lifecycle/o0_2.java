// Stands in for a renamed AndroidX Lifecycle class: SavedStateHandlesVM, the ViewModel that keeps
// the saved-state handles of a ViewModelStoreOwner by key. It is not in the lifecycle artifacts
// served here, so it is written on the real ViewModel; the handles are kept as plain objects.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o0_2 extends ViewModel {
    public final Map<String, Object> handles = new LinkedHashMap<>();
}
