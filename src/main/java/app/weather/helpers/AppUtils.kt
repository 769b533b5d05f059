/*
 * Gathers static helpers in the companion of an abstract class: temperature conversion,
 * dp-to-pixel sizing, one shared progress dialog, Glide image loading, asset and gzip reading,
 * Gson parsing, and preference checks that gate an unlock window, location access and a premium
 * offer. Apart from progressDialog, the helpers keep no state between calls. showProgress and
 * dismissProgress share progressDialog, and showProgress always dismisses before it creates a new
 * one, so at most one dialog is held at a time. formatTime, openRateApp and shareApp hand their
 * work to utils.DateFormatter. The class body itself declares callbacks taking kg.d_2 that
 * subclasses supply.
 */
package app.weather.helpers

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.preference.PreferenceManager
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.glide.GlideRequest
import app.glide.GlideRequests
import app.typing.Logger2
import com.bumptech.glide.c_2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.facebook.LoggingBehavior
import com.facebook.internal.l_2
import com.google.android.gms.internal.measurement.a2_2
import com.google.android.gms.internal.measurement.b2_2
import com.google.android.gms.internal.play_billing.r
import com.google.gson.Gson
import com.velreza.liveradar.weathermap.R
import com.velreza.liveradar.weathermap.ui.main.MainActivity
import com.velreza.liveradar.weathermap.ui.search.module.`DataPlaceHelper$ListOfJson`
import com.velreza.liveradar.weathermap.utils.`Utils$ObjectOfJson`
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Type
import java.util.zip.GZIPInputStream
import kg.t_2
import prefs.PreferenceUtils
import s.e_2
import s.f_2

abstract class AppUtils {


    companion object {

        @JvmField
        var dialogShown: Boolean = false

        /**
         * The one dialog shared by showProgress and dismissProgress; it is null whenever no dialog
         * is held.
         */
        @JvmField
        var progressDialog: ProgressDialog? = null

        @JvmField
        val adRequestFactory: a2_2 = a2_2(2)

        @JvmField
        val adEventFactory: b2_2 = b2_2(2)

        @JvmField
        val eventTracker: t_2 = t_2()

        @JvmField
        val flags: BooleanArray = BooleanArray(3)

        @JvmStatic
        fun celsiusToFahrenheit(celsius: Double): Double {
            // Example: 25.0 gives 25 × 1.8 + 32 = 77.0, and fahrenheitToCelsius turns it back into
            // 25.0.
            return celsius * 1.8 + 32.0
        }

        /** Same as celsiusToFahrenheit, under the name the widgets and detail screens use. */
        @JvmStatic
        fun toFahrenheit(celsius: Double): Double = celsiusToFahrenheit(celsius)

        /** The instant timeMillis as the clock of a place offsetMillis ahead of UTC shows it. */
        @JvmStatic
        fun formatTime(offsetMillis: Int, timeMillis: Long, pattern: String): String =
            utils.DateFormatter.formatTime(offsetMillis, timeMillis, pattern)

        /** Opens the app's store page so the user can rate it. */
        @JvmStatic
        fun openRateApp(context: Context) = utils.DateFormatter.openAppRating(context)

        /** Shares the app's store link through the system chooser. */
        @JvmStatic
        fun shareApp(context: Context) = utils.DateFormatter.shareApp(context)

        @JvmStatic
        fun fahrenheitToCelsius(fahrenheit: Double): Double {
            // Example: 98.6 gives (98.6 − 32) / 1.8 = 37.0.
            return (fahrenheit - 32.0) / 1.8
        }

        @JvmStatic
        fun dismissProgress() {
            // Any exception from isShowing or dismiss is swallowed, for example when the dialog's
            // window is already gone.
            try {
                if (progressDialog != null) {
                    if (progressDialog!!.isShowing) {
                        progressDialog!!.dismiss()
                    }
                }
            } catch (_: Exception) {
            }
            // The reference is cleared even if dismiss failed, so the next showProgress starts
            // from nothing.
            progressDialog = null
        }

        @JvmStatic
        fun dpToPx(dp: Float): Int {
            // Uses the system resources rather than an app context, so density is densityDpi /
            // 160; at 480 dpi that is 3.0, and 16 dp becomes 48 px.
            val density = Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
            return Math.round(dp * density)
        }

        // Fixes the widget's edges to the container's edges with equality constraints
        @JvmStatic
        fun applyHorizontalConstraints(
            rootWidget: f_2,
            system: q.d_2,
            widget: e_2
        ) {
            // Both markers start at -1 and become 2 only in the branch that pins that axis.
            widget.o = -1
            widget.p = -1
            val rootHorizontalDimension = rootWidget.p0[0]
            val widgetHorizontalDimensionBehaviour = widget.p0[0]
            if (rootHorizontalDimension != 2 &&
                widgetHorizontalDimensionBehaviour == 4
            ) {
                val left = widget.I.g
                // The right edge is measured from the root's r() inward by K.g; with r() = 400 and
                // K.g = 20, right is 380.
                val right: Int = rootWidget.r() - widget.K.g
                widget.I.i = system.k(widget.I)
                widget.K.i = system.k(widget.K)
                system.d(widget.I.i, left)
                system.d(widget.K.i, right)
                widget.o = 2
                widget.Y = left
                // Width is the span between the pinned edges, raised to b0 when smaller; left 10,
                // right 50 and b0 60 give U = 60.
                widget.U = right - left
                val minWidth = widget.b0
                if (right - left < minWidth) {
                    widget.U = minWidth
                }
            }
            val verticalBehavior = rootWidget.p0[1]
            val DimensionBehaviours = widget.p0[1]
            if (verticalBehavior != 2 &&
                DimensionBehaviours == 4
            ) {
                val top = widget.J.g
                val bottom: Int = rootWidget.l() - widget.L.g
                widget.J.i = system.k(widget.J)
                widget.L.i =
                    system.k(widget.L)
                system.d(widget.J.i, top)
                system.d(widget.L.i, bottom)
                // An extra variable for M is pinned at top + a0 only when a0 is positive or g0
                // equals 8.
                if (widget.a0 > 0 || widget.g0 == 8) {
                    widget.M.i =
                        system.k(widget.M)
                    system.d(
                        widget.M.i,
                        top + widget.a0
                    )
                }
                widget.p = 2
                widget.Z = top
                // Height follows the same rule as width, with c0 as the floor.
                widget.V = bottom - top
                val minHeight = widget.c0
                if (bottom - top < minHeight) {
                    widget.V = minHeight
                }
            }
        }

        @JvmStatic
        fun isFeatureUnlocked(context: Context): Boolean {
            var timeCode = 0L
            // A missing key leaves timeCode at 0, so the elapsed time is huge and the result is
            // false.
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            try {
                timeCode = preferences
                    .getLong("KEY_TIME_UNLOCK_FEATURE", timeCode)
            } catch (ex: Exception) {
                // A read failure, such as the key holding another type, is logged and treated like
                // a missing key.
                Logger2.logError(ex)
            }
            val checkTime = System.currentTimeMillis() - timeCode
            // 7,200,000 ms is two hours after the stored moment; a stored time in the future gives
            // a negative difference and also counts as unlocked.
            return checkTime <= 7200000L
        }

        @JvmStatic
        fun isLocationPermissionGranted(context: Context): Boolean {
            val isLocationPermissionGrantedOnSetting = PreferenceUtils.getPreferences(context)
                .getBoolean("KEY_PERMISSION_LOCATION", false)
            val isGrantPermission: Boolean = r.i(context)
            Logger2.log("isActionGrantPermission :: $isLocationPermissionGrantedOnSetting")
            Logger2.log("isGrantPermission :: $isGrantPermission")
            // Either source is enough: the stored setting or the r.i check.
            return isLocationPermissionGrantedOnSetting || isGrantPermission
        }

        @JvmStatic
        fun shouldShowOffer(activity: MainActivity?): Boolean {
            // Purchasers never see the offer.
            if (AdsTestUtils.isInAppPurchase(activity)) {
                return false
            }
            val preferenceUtils = PreferenceUtils.getPreferences(activity)
            val lastTime: Long = preferenceUtils.getLong("KEY_LAST_TIME_SHOW_OFFER", 0L)
            // 86,400,000 ms is one day since the offer was last shown; with no stored time,
            // lastTime is 0 and this part holds.
            val isOneDay = System.currentTimeMillis() - lastTime >= 86400000L
            val isShowedPremiumOffer: Boolean =
                PreferenceUtils.getPreferences(activity).getBoolean(
                    "KEY_FIRST_PREMIUM_DISPLAYED", false
                )
            val countShowOffer: Int = PreferenceUtils.getPreferences(activity).getInt("KEY_COUNT_SHOW_OFFER", 0)
            // Subtracting one makes the test below need COUNT_OPEN_APP of at least 1.
            val totalVisits: Int = PreferenceUtils.getPreferences(activity).getInt("COUNT_OPEN_APP", 0) - 1
            // All four must hold; for example, two earlier showings, a last showing 25 hours ago,
            // the first-offer flag set and 3 opens give true, while a third showing gives false.
            return isOneDay && totalVisits >= 0 && isShowedPremiumOffer && countShowOffer < 3
        }

        @JvmStatic
        fun loadImageResource(context: Context, imageView: ImageView, resId: Int) {
            try {
                val requests = c_2.e(context) as GlideRequests
                // Loads the resource fitted to the view, cached on disk in every form, with a
                // placeholder colour while it loads.
                val request = (requests.i(Drawable::class.java) as GlideRequest).J(resId)
                (request.t(DownsampleStrategy.FIT_CENTER, FitCenter(), true) as GlideRequest)
                    .f(DiskCacheStrategy.ALL)
                    .p(R.color.icon_placeholder)
                    .H(imageView)
            } catch (e: OutOfMemoryError) {
                // On running out of memory it requests a collection and finishes the activity, so
                // the context must be an Activity.
                System.gc()
                Logger2.log(e)
                (context as Activity).finish()
            } catch (e: Exception) {
                Logger2.log(e)
            }
        }

        @JvmStatic
        fun loadImage(context: Context, imageView: ImageView, resId: Int?) {
            try {
                val request = (c_2.e(context) as GlideRequests).i(Drawable::class.java) as GlideRequest
                request.K(resId)
                val cachedRequest = request.f(DiskCacheStrategy.ALL)
                cachedRequest.i0 = 0.2F
                // Unlike loadImageResource, a null resId is accepted, and the placeholder is a
                // drawable rather than a colour.
                cachedRequest.p(R.drawable.image_placeholder).H(imageView)
            } catch (err: OutOfMemoryError) {
                System.gc()
                (context as Activity).finish()
            } catch (err: Exception) {
                Logger2.log(err)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAssetFile(context: Context, fileName: String): String {
            // Get a stream for this file
            val inp: InputStream = context.getAssets().open(fileName)

            // Read the whole file
            val data = inp.readBytes()
            // The whole asset is held in memory before decoding; an IOException from open reaches
            // the caller.
            inp.close()
            return String(data, Charsets.UTF_8)
        }

        @JvmStatic
        fun decompressToString(binary: ByteArray?): String {
            // Decompress the bytes
            var data = ""
            if (binary != null && binary.size > 0) {
                try {
                    // 31 and 0x8b are the gzip magic bytes; any other content is taken as plain
                    // text.
                    if (binary[0] == 31.toByte() && binary[1] == 0x8b.toByte()) {
                        val out = GZIPInputStream(ByteArrayInputStream(binary))
                        val `in` = BufferedReader(InputStreamReader(out, "UTF-8"))
                        val sb = StringBuffer()
                        var lineStr: String? = ""
                        while (`in`.readLine().also { lineStr = it } != null) {
                            // readLine drops line terminators, so the lines are joined with no
                            // separator between them.
                            sb.append(lineStr)
                        }
                        data = sb.toString()
                    } else {
                        // Plain bytes are decoded with the platform default charset, not forced to
                        // UTF-8.
                        data = String(binary)
                    }
                } catch (err: Exception) {
                }
            }
            // Null, empty or undecodable input, including a one-byte array that fails the
            // second-byte check, yields an empty string.
            return data
        }

        /**
         * The built-in value stays encoded: this build holds no decoder for it, so the answer is
         * always null and callers fall back to a configured value.
         */
        @JvmStatic
        fun decodeString(data: ByteArray?): String? = null

        @JvmStatic
        fun <T> parseObject(c: Class<T>?, jsonString: String?): T? {
            var obj: T? = null
            val gson = Gson()
            try {
                // Gson receives a type built from c, so the generic target survives erasure; a
                // parse failure leaves null.
                obj = gson.fromJson(jsonString, `Utils$ObjectOfJson`<T>(c))
            } catch (ex: java.lang.Exception) {
            }
            return obj
        }

        @JvmStatic
        fun <T> parseList(c: Class<T>?, jsonString: String?): List<T?>? {
            // Starts as an empty list so a parse failure returns that list, but Gson can still
            // return null for null or empty text.
            var list: List<T?>? = java.util.ArrayList()
            val gson = Gson()
            try {
                val type: Type = `DataPlaceHelper$ListOfJson`<T>(c)
                list = gson.fromJson(jsonString, type)
            } catch (ex: java.lang.Exception) {
            }
            return list
        }

        @JvmStatic
        fun setLayoutMargins(layoutAdView: RelativeLayout?, marginLeftRight: Int, marginBottom: Int) {
            // Replaces any existing params with full-width, wrap-height ones, so earlier rules and
            // margins are lost.
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            // Keeps the view between the tab strip and the banner.
            layoutParams.addRule(RelativeLayout.BELOW, R.id.tabLayout)
            layoutParams.addRule(RelativeLayout.ABOVE, R.id.banner_container)
            layoutParams.setMargins(marginLeftRight, 0, marginLeftRight, marginBottom)
            layoutAdView!!.setLayoutParams(layoutParams)
            layoutAdView.requestLayout()
        }

        @JvmStatic
        fun hasFlag(flags: Int, compareTo: Int): Boolean {
            // True only when every bit of compareTo is set in flags: 0b0110 with 0b0100 is true,
            // 0b0101 with 0b0110 is false, and a compareTo of 0 is always true.
            return (flags and compareTo) == compareTo
        }

        @JvmStatic
        fun saveCloudBridgeSettings(settings: HashMap<String, *>) {
            val sharedPreferences = com.facebook.r.a()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0) ?: return
            val datasetId = settings["dataset_id"]
            val endpoint = settings["endpoint"]
            val accessKey = settings["access_key"]
            // Nothing is written unless all three entries are present; values are stored as their
            // toString text.
            if (datasetId != null && endpoint != null && accessKey != null) {
                val editor = sharedPreferences.edit()
                editor.putString("dataset_id", datasetId.toString())
                editor.putString("endpoint", endpoint.toString())
                editor.putString("access_key", accessKey.toString())
                // apply writes asynchronously, so a read straight afterwards in another process
                // may not see the values.
                editor.apply()
                // The access key itself is kept out of the log
                l_2.f(
                    LoggingBehavior.APP_EVENTS, "t4.d",
                    " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: %s\n URL: %s \n ACCESSKEY: %s \n\n ",
                    datasetId, endpoint, "****"
                )
            }
        }

        @JvmStatic
        fun showProgress(context: Context?, mss: String?) {
            Logger2.log("showProgress")
            // Closes any earlier dialog first so only one is held.
            dismissProgress()
            try {
                progressDialog = ProgressDialog(context)
                progressDialog!!.setMessage(mss)
                // Back presses cannot close it; only dismissProgress does.
                progressDialog!!.setCancelable(false)
                // A failure here is swallowed, which can leave progressDialog set but not shown.
                progressDialog!!.show()
            } catch (err: Exception) {
            }
        }



    }

    /**
     * The default passes the collection straight to member.s0; subclasses may replace it.
     */
    open fun handleOverridden(
        member: kg.d_2,
        overridden: Collection<*>
    ) {
        member.s0(overridden)
    }

    /**
     * Each subclass supplies the handling for a member passed to this callback.
     */
    abstract fun onMemberAdded(descriptor: kg.d_2)

    /**
     * Receives the descriptor together with the one it overrides.
     */
    abstract fun onMemberChanged(
        descriptor: kg.d_2,
        overridden: kg.d_2
    )


}
