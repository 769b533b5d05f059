/*
 * Holds what a preference store needs before it is built: a migrations factory, a task scope, a
 * fixed store name, a lock and a cached store.
 */
package app.firebase

import android.content.Context
import coroutines.TaskScope
import preferences.PreferenceStore

class SessionSettingsHolder(
    @JvmField val produceMigrations: Function1<Context, List<Any>>,
    @JvmField val scope: TaskScope
) {
    @JvmField
    val storeName: String = "firebase_session_settings"

    @JvmField
    val lock: Any = Any()

    /**
     * Volatile, so a store set by one thread is seen by others; it stays null until assigned.
     */
    @Volatile
    @JvmField
    var cachedStore: PreferenceStore? = null
}
