// Stand-in for a piece of AndroidX DataStore (the initializer API that data migrations run
// through); only the member its callers use.
package s0

/** Runs a migration block against the data of type T. */
interface DataUpdater<T> {
    suspend fun update(block: UpdateBlock)
}
