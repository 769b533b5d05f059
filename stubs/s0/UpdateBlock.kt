// Stand-in for a piece of AndroidX DataStore (the block that runs data migrations and collects
// their clean-up steps).
package s0

import kotlin.coroutines.Continuation

/**
 * Holds the migrations to run and the list that collects one clean-up step per migration.
 * continuation is the caller's, when one is given.
 */
class UpdateBlock(
    @JvmField val migrations: List<Any?>,
    @JvmField val cleanUps: MutableList<suspend () -> Unit>,
    @JvmField val continuation: Continuation<*>?
) {
    /** Adds a clean-up step to run after the migrations. */
    fun addCleanUp(step: suspend () -> Unit) {
        cleanUps.add(step)
    }
}
