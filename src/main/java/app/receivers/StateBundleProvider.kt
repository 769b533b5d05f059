package app.receivers

import android.os.Bundle
import savedstate.StateProvider
import savedstate.StateRegistry
import java.util.ArrayList
import java.util.LinkedHashSet

/**
 * Saves state into a [Bundle]: either for a [DelegateHost] (mode 0),
 * or the set of class names to restore (mode 1).
 */
class StateBundleProvider : StateProvider {
    /**
     * mode is fixed by the constructor. With 0, src is a DelegateHost. With 1, src is a set of
     * class names.
     */
    val mode: Int
    val src: Any

    constructor(delegate: DelegateHost) {
        this.mode = 0
        this.src = delegate
    }

    constructor(registry: StateRegistry) {
        this.mode = 1
        this.src = LinkedHashSet<String>()
        registry.registerProvider("androidx.savedstate.Restarter", this);
    }

    override fun saveState(): Bundle {
        when (mode) {
            0 -> {
                return Bundle().also { (src as DelegateHost).delegate }
            }

            else -> {
                return Bundle().apply {
                    // The set is copied into an ArrayList, which keeps the LinkedHashSet's
                    // insertion order.
                    putStringArrayList("classes_to_restore", ArrayList(src as Set<String>))
                }
            }
        }
    }

}
