/*
 * A single BroadcastReceiver whose constructor-fixed kind selects the handler that onReceive runs
 * and the type that target is cast to. Kinds 0 to 8 drive a notification task, an intent tracker,
 * a network monitor, two custom tab activities, a table of receivers keyed by IntentFilter, a
 * screen-state flag, an update listener registry and a messaging connectivity sync, and every
 * other kind treats target as a LocationHelper. For kind 8, registerConnectivityReceiver registers
 * the receiver, and the first handled broadcast unregisters it and clears target.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.util.Log
import app.location.LocationHelper
import app.requests.NetworkStateMonitor
import app.requests.RequestTracker
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.android.gms.ads.internal.util.zzcm
import com.google.android.gms.ads.internal.util.zzt
import com.google.android.play.core.install.zza
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.v_2
import tracking.IntentTracker
import updates.UpdateListenerRegistry
import java.util.ArrayList

/** A receiver whose [kind] selects the type of [target] that broadcasts are forwarded to. */
class DispatchReceiver(
    var target: Any?,
    val kind: Int,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // Kind is never validated. A target of the wrong type fails with ClassCastException at its
        // cast, and any kind outside 0..8 reaches the location branch.
        when (kind) {
            0 -> {
                (target as BaseNotificationTask).handleBroadcast()
            }
            1 -> {
                (target as IntentTracker).handleIntent(intent)
            }
            2 -> {
                (target as NetworkStateMonitor).run {
                    // The old value is kept so only transitions act. For example, false to true
                    // logs and retires requests, true to false only logs, and true to true does
                    // nothing.
                    val wasConnected = isConnected
                    isConnected = NetworkStateMonitor.checkConnected(context)
                    if (wasConnected != isConnected) {
                        if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
                            Log.d("ConnectivityMonitor", "connectivity changed, isConnected: $isConnected")
                        }
                        val listener = connectivityListener
                        if (isConnected) {
                            // Requests are retired only on reconnection, while holding the monitor
                            // of listener.c so this work is serialized with other code locking
                            // that object.
                            synchronized(listener.c as com.bumptech.glide.renamed.RequestManager) { (listener.b as RequestTracker).retireRequests() }
                        }
                    }
                }
            }
            3 -> {
                (target as CustomTabActivity).finish()
            }
            4 -> {
                // The explicit intent targets the same activity and copies the extra keyed by f.
                // SINGLE_TOP with CLEAR_TOP lets an existing instance receive it through
                // onNewIntent instead of a new one being stacked.
                val chrome = Intent(target as CustomTabMainActivity, CustomTabMainActivity::class.java)
                chrome.action = CustomTabMainActivity.h
                chrome.putExtra(CustomTabMainActivity.f, intent.getStringExtra(CustomTabMainActivity.f))
                chrome.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                (target as CustomTabMainActivity).startActivity(chrome)
            }
            5 -> {
                dispatchToReceivers(context, intent)
            }
            6 -> {
                // Any other action leaves e unchanged.
                if (Intent.ACTION_USER_PRESENT == intent.action) {
                    (target as zzt).e = true
                } else if (Intent.ACTION_SCREEN_OFF == intent.action) {
                    (target as zzt).e = false
                }
            }
            7 -> {
                val registry = target as UpdateListenerRegistry
                // A missing package.name extra yields null, which never equals the package name,
                // so it takes the third-party branch.
                if (context.packageName == intent.getStringExtra("package.name")) {
                    val logger = registry.logger
                    logger.log("List of extras in received intent:")
                    // This branch runs only when package.name was found, so extras is non-null and
                    // the !! cannot throw.
                    for (str in intent.extras!!.keySet()) {
                        logger.log("Key: %s; value: %s", str, intent.extras!!.get(str))
                    }
                    logger.log("List of extras in received intent needed by fromUpdateIntent:")
                    logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    // Missing numeric extras default to 0. For example, an intent carrying only
                    // package.name and bytes.downloaded=500 yields status 0, total 0 and error 0.
                    val status = intent.getIntExtra("install.status", 0)
                    val totalBytesDownloaded = intent.getLongExtra("bytes.downloaded", 0)
                    val state =
                        zza(
                            status,
                            totalBytesDownloaded,
                            intent.getLongExtra("total.bytes.to.download", 0),
                            intent.getIntExtra("error.code", 0),
                            intent.getStringExtra("package.name"),
                        )
                    logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                    registry.notifyListeners(state)
                } else {
                    // client is listening for another publisher's state updates
                    registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"))
                }
            }
            8 -> {
                // The cast is nullable because target is set to null after the first handled
                // broadcast, so later deliveries do nothing. If a() returns false, the receiver
                // stays registered.
                val privateTarget = target as v_2?
                if (privateTarget != null && privateTarget.a()) {
                    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                        (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))
                    ) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                    }
                    // Target must still be set while unregistering, because the context is reached
                    // through it. Clearing it comes last.
                    FirebaseMessaging.b(target as v_2, 0L)
                    (target as v_2).c.b.unregisterReceiver(this)
                    target = null
                }
            }

            else -> {
                // Without LOCATION_DATA_EXTRA this falls back to fetchIpAddress. With it, the
                // helper is marked as requesting and an address is requested.
                if (intent.extras == null || intent.extras!!["LOCATION_DATA_EXTRA"] == null) (target as LocationHelper).fetchIpAddress()
                else {
                    (target as LocationHelper).requesting = true
                    // The bundle value is cast to Location?. A non-Location value throws
                    // ClassCastException, and null leaves requesting true without asking for an
                    // address.
                    intent.extras!!["LOCATION_DATA_EXTRA"].let { obj: Any? ->
                        val location = obj as Location?
                        if (location != null) {
                            (target as LocationHelper).run {
                                // Latitude and longitude are stored, then passed in that order.
                                latitude = location.latitude
                                longitude = location.longitude
                                requestAddress(latitude, longitude)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The lock on lbc is held both while collecting matches and while calling them. Copying the
     * matches first lets iteration over lbc.b finish before any receiver runs, since the reentrant
     * lock would not stop a receiver on this thread from changing the map.
     */
    private fun dispatchToReceivers(
        context: Context,
        intent: Intent,
    ) {
        val lbc = target as zzcm
        synchronized(lbc) {
            val matching = ArrayList<BroadcastReceiver>()
            for (entry in lbc.b.entries) {
                if ((entry.value as IntentFilter).hasAction(intent.action)) matching.add(entry.key as BroadcastReceiver)
            }
            matching.forEach { (it as BroadcastReceiver).onReceive(context, intent) }
        }
    }

    /**
     * The third argument is discarded.
     */
    constructor(target: Any?, kind: Int, ignored: Int) : this(target, kind)

    /**
     * Binds kind 8, which is the only kind whose target type registerConnectivityReceiver casts
     * to.
     */
    constructor(privateTarget: v_2) : this(privateTarget, 8)

    /** Registers this receiver for connectivity changes on the messaging context. */
    fun registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
            (Build.VERSION.SDK_INT == Build.VERSION_CODES.M && Log.isLoggable("FirebaseMessaging", Log.DEBUG))
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        // The filter uses the connectivity action that the kind 8 branch responds to.
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as v_2).c.b.registerReceiver(this, intentFilter)
    }
}
