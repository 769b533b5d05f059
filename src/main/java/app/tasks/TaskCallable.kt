/*
 * Runs one of several background jobs chosen by an integer tag, casting a single untyped payload
 * to the type that job expects. Tags 0 and 1 wrap the payload in an adapter, 2 probes the billing
 * service for the highest supported API levels and records the outcome on the client reached
 * through the payload, 3 runs a locked reset sequence, 4 renders a view to a Base64 JPEG, and any
 * other tag builds an ads signal wrapper. State lives only in the payload objects.
 */
package app.tasks

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.DeadObjectException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.internal.ads.zzaxc
import com.google.android.gms.internal.ads.zzaxd
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzgk
import i3.f0_2
import i3.g0_2
import i3.i0_2
import m3.d_2
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import sources.Source
import sources.SourceWrapper
import lists.ListUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

/**
 * Both values are fixed at construction; taskType picks the branch in call and payload must be of
 * the type that branch casts to, so a mismatched pair compiles but throws ClassCastException at
 * call time.
 */
class TaskCallable(val payload: Any, val taskType: Int) :
    Callable<Any?> {

    /** Generates a [TaskCallable] that captures an image from a [View] as a jpeg.  */
    constructor(view: View) : this(WeakReference(view), 4)

    @Throws(IOException::class)
    override fun call(): Any? {
        when (taskType) {
            0 -> return JsReplyProxyAdapter(payload as JsReplyProxyBoundaryInterface)
            1 -> return SourceWrapper(payload as Source)
            2 -> {
                val connection = payload as f0_2
                // If flag b on the connection is already set, read under the lock object a, the
                // task returns null without probing or changing any state.
                synchronized(connection.a) {
                    if (connection.b) {
                        return null
                    }
                }
                val bundle: Bundle?
                if (!TextUtils.isEmpty(null)) {
                    bundle = Bundle()
                    bundle.putString("accountName", null)
                } else {
                    bundle = null
                }
                var responseCode = 3
                var errorCode: Int
                var errorMessage: String?
                try {
                    val packageName = connection.d.e.packageName
                    // Both probes start at level 22 and step down by one; the first level whose
                    // call returns 0 wins, so a device supporting level 12 costs eleven calls (22
                    // through 12).
                    var inAppLevel = 22
                    var subsLevel = 22
                    responseCode = 3
                    // Probe from the newest API version down to find the highest one supporting subscriptions.
                    while (true) {
                        // No success from 22 down to 3 leaves subsLevel at 0, which clears flag i
                        // and sets errorCode 9.
                        if (subsLevel < 3) {
                            subsLevel = 0
                            break
                        }
                        responseCode = if (bundle == null) {
                            connection.d.g.y(subsLevel, packageName, "subs")
                        } else {
                            connection.d.g.W0(subsLevel, packageName, "subs", bundle)
                        }
                        if (responseCode == 0) {
                            zzb.e("BillingClient", "highestLevelSupportedForSubs: $subsLevel")
                            break
                        }
                        subsLevel--
                    }
                    connection.d.i = subsLevel >= 3
                    if (subsLevel < 3) {
                        zzb.e(
                            "BillingClient",
                            "In-app billing API does not support subscription on this device."
                        )
                        errorCode = 9
                    } else {
                        errorCode = 1
                    }
                    // This loop runs at least once, so afterwards responseCode holds the last
                    // in-app probe result; j is written only on success and otherwise keeps its
                    // earlier value.
                    while (inAppLevel >= 3) {
                        responseCode = if (bundle == null) {
                            connection.d.g.y(inAppLevel, packageName, "inapp")
                        } else {
                            connection.d.g.W0(inAppLevel, packageName, "inapp", bundle)
                        }
                        if (responseCode == 0) {
                            connection.d.j = inAppLevel
                            zzb.e("BillingClient", "mHighestLevelSupportedForInApp: $inAppLevel")
                            break
                        }
                        inAppLevel--
                    }
                    val client = connection.d
                    // Each flag is true when the in-app level reaches its threshold; level 17, for
                    // example, sets q, p, o, n, m, l and k but leaves r, s and t false.
                    val level = client.j
                    client.t = level >= 21
                    client.s = level >= 20
                    client.r = level >= 19
                    client.q = level >= 17
                    client.p = level >= 16
                    client.o = level >= 15
                    client.n = level >= 14
                    client.m = level >= 10
                    client.l = level >= 9
                    client.k = level >= 6
                    if (level < 3) {
                        zzb.f(
                            "BillingClient",
                            "In-app billing API version 3 is not supported on this device."
                        )
                        errorCode = 36
                    }
                    // Success is judged by the final in-app probe alone: code 0 sets a to 2 and
                    // passes flag t to d when d exists, any other code sets a to 0 and drops g.
                    if (responseCode == 0) {
                        connection.d.a = 2
                        if (connection.d.d != null) {
                            connection.d.d.c(connection.d.t)
                        }
                    } else {
                        connection.d.a = 0
                        connection.d.g = null
                    }
                    errorMessage = null
                } catch (e: Exception) {
                    zzb.g(
                        "BillingClient",
                        "Exception while checking if billing is supported; try to reconnect",
                        e
                    )
                    // Exceptions map to fixed codes: 101 for DeadObjectException, tested before
                    // its parent RemoteException, 100 for other RemoteExceptions, 102 for
                    // SecurityException and 42 for anything else.
                    errorCode = if (e is DeadObjectException) {
                        101
                    } else if (e is RemoteException) {
                        100
                    } else if (e is SecurityException) {
                        102
                    } else {
                        42
                    }
                    // Only code 42 carries a message, built as class name, colon and text, then
                    // cut to its first 70 characters.
                    if (errorCode == 42) {
                        val simpleName = e.javaClass.simpleName
                        val message = e.message
                        var details: String = ListUtils.concat(simpleName, ": ", message ?: "")
                        if (details.length > 70) {
                            details = details.substring(0, 70)
                        }
                        errorMessage = details
                    } else {
                        errorMessage = null
                    }
                    connection.d.a = 0
                    connection.d.g = null
                }
                if (responseCode == 0) {
                    connection.d.s(g0_2.b(6))
                    connection.a(i0_2.k)
                } else {
                    val client = connection.d
                    val result = i0_2.a
                    var logPayload: zzga?
                    try {
                        val resultBuilder = zzgk.q()
                        val code = result.a
                        resultBuilder.e()
                        zzgk.m(resultBuilder.b as zzgk, code)
                        val debugMessage = result.b
                        resultBuilder.e()
                        zzgk.n(resultBuilder.b as zzgk, debugMessage)
                        resultBuilder.e()
                        zzgk.p(resultBuilder.b as zzgk, errorCode)
                        if (errorMessage != null) {
                            resultBuilder.e()
                            zzgk.o(resultBuilder.b as zzgk, errorMessage)
                        }
                        val logBuilder = zzga.p()
                        logBuilder.e()
                        zzga.n(logBuilder.b as zzga, resultBuilder.c() as zzgk)
                        logBuilder.e()
                        zzga.o(logBuilder.b as zzga, 6)
                        logPayload = logBuilder.c() as zzga
                    } catch (e: Exception) {
                        zzb.g("BillingLogger", "Unable to create logging payload", e)
                        logPayload = null
                    }
                    client.r(logPayload)
                    connection.a(i0_2.a)
                }
                return null
            }

            3 -> {
                flushAndReset()
                return null
            }

            4 -> {
                // The view is held weakly, so a collected view yields no image, as does one with
                // zero width or height, which createBitmap would reject.
                val viewReference = payload as WeakReference<View?>
                val view = viewReference.get()
                val encoded: String
                if (view != null && view.width != 0 && view.height != 0) {
                    // Draw the view into a bitmap and encode it as a low quality JPEG.
                    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                    view.draw(Canvas(bitmap))
                    val bos = ByteArrayOutputStream()
                    // RGB_565 uses two bytes per pixel, so a 100 by 200 view needs a 40,000 byte
                    // bitmap before compression at quality 10; NO_WRAP keeps the Base64 text on
                    // one line.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 10, bos)
                    encoded = Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)
                } else {
                    encoded = ""
                }
                return encoded
            }

            else -> {
                // Every tag outside 0 to 4 reaches this branch and treats the payload as zzt,
                // building signals from its afmaVersion and d.
                val adsSource = payload as zzt
                val signals = zzaxc.zzt(
                    adsSource.a.afmaVersion,
                    adsSource.d, false
                )
                return zzaxd(signals)
            }
        }
    }

    /**
     * The sequence holds the payload's monitor, so it cannot interleave with other code
     * synchronized on that object; it stops if i is null, stops after w when m returns false, and
     * only otherwise calls t and resets k to 0.
     */
    private fun flushAndReset() {
        synchronized(payload) {
            val cache = payload as d_2
            if (cache.i == null) return
            cache.w()
            if (!cache.m()) return

            cache.t()
            cache.k = 0
        }
    }
}
