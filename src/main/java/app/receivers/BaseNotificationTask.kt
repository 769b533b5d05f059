package app.receivers

/** A task that a broadcast receiver runs on each broadcast it gets. */
interface BaseNotificationTask {
    fun handleBroadcast()
}
