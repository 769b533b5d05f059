package tracking

import android.content.Intent

/** Something a broadcast receiver hands each received intent to. */
interface IntentTracker {
    fun handleIntent(intent: Intent)
}
