package app.data.holder

import android.content.Context
import android.content.res.TypedArray
import android.net.Uri
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.WindowInsetsAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.ProgressBar

import androidx.appcompat.R
import androidx.appcompat.widget.k4_2

import com.core.adslib.sdk.common.AppsUserConfig
import com.core.adslib.sdk.openbeta.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager
import com.core.adslib.sdk.openbeta.MySplashProgressListenner
import com.core.support.baselib.ConfigFetcher
import com.core.support.baselib.PrefsStore
import com.google.android.gms.cloudmessaging.zzd
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.zzap
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.velreza.liveradar.weathermap.BaseApplication
import com.velreza.liveradar.weathermap.data.model.weather.Daily
import com.velreza.liveradar.weathermap.data.model.weather.DataDay
import com.velreza.liveradar.weathermap.data.model.weather.Weather
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment
import com.velreza.liveradar.weathermap.ui.premium.PremiumActivity
import com.velreza.liveradar.weathermap.ui.splash.SplashActivity

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference

import kotlin.math.floor

import org.json.JSONException
import org.json.JSONObject

import callbacks.AdLoadCallback
import analytics.AnalyticsLogger
import app.InstallationContext
import callback.DataCallback
import collection.ConcurrentCache
import database.AppDatabase
import database.RoomStatement
import dbutil.RoomDbUtils
import deserialization.DeserializationComponents
import deserialization.DeserializedDescriptorResolver
import digest.DigestHolder
import app.config.EditorDelegate
import factory.ObjectFactory
import app.weather.helpers.AppUtils
import holder.ContextHolder
import http.CacheControl
import http.HttpRequest
import http.HttpResponse
import insets.InsetsBounds
import installations.InstallationResponse
import installations.ResponseCode
import key.Digestible
import app.util.MultiRoleHelper
import loading.LoadingController
import app.typing.Logger2
import app.network.request.ApiEndpoint
import app.network.request.NetworkRequest
import app.network.request.RequestQueueManager
import app.network.request.RequestErrorListener as ResponseCodeListener
import observer.WeatherObserver
import pool.ObjectPool
import presenter.WeatherPresenter
import source.LocationKeySource
import stream.WeatherEmitter
import app.splash.ads.SplashAdCallback
import app.storm.StormDataCallback
import app.storm.StormDataLoader
import support.PoolFactory
import util.HexUtils
import util.LruCache
import util.MultiClassKey
import view.WeatherView
import widget.EditorWrapper

/**
 * Multi-purpose holder: [kind] selects the role an instance plays and what
 * [first] and [second] hold.
 */
class AppDataHolder : e_2, Continuation<Any?, Any?>, LocationKeySource, ResponseCodeListener, LoadingController,
    WeatherObserver, MySplashProgressListenner {

    /**
     * Set once by whichever constructor runs, and never changed. It decides which methods fit this
     * instance: reportMessage and reportError branch on it, and toString formats only kind 2
     * differently.
     */
    @JvmField
    val kind: Int

    /**
     * What this holds depends on kind. Methods cast it without checking, so calling a method meant
     * for another kind throws ClassCastException.
     */
    @JvmField
    var first: Any? = null
    /**
     * Like first, its type follows kind. For example, kind 6 keeps an object pool here, kind 15 an
     * InstallationContext, and kind 1 an EditorWrapper.
     */
    @JvmField
    var second: Any? = null

    /**
     * Kind 10. Wraps the binder according to its interface descriptor: a plain Messenger goes in
     * first, the compat interface goes in second, and any other descriptor is rejected.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 10
        val descriptor = binder.interfaceDescriptor
        if ("android.os.IMessenger" == descriptor) {
            first = Messenger(binder)
            second = null
        } else if ("com.google.android.gms.iid.IMessengerCompat" == descriptor) {
            first = null
            second = zzd(binder)
        } else {
            // A null descriptor becomes the text "null", which is not empty, so it is logged as
            // "Invalid interface descriptor: null".
            val descStr = descriptor.toString()
            Log.w(
                "MessengerIpcClient",
                if (descStr.length != 0) "Invalid interface descriptor: ".plus(descStr) else String(
                    "Invalid interface descriptor: ".toCharArray()
                )
            )
            // Thrown after logging, so no holder is built for an unknown binder.
            throw RemoteException()
        }
    }

    /**
     * Kind 23. Keeps the deserialization components in first and the resolver in second.
     */
    constructor(
        deserializationComponentsForJava: DeserializationComponents,
        deserializedDescriptorResolver: DeserializedDescriptorResolver
    ) {
        this.kind = 23
        this.first = deserializationComponentsForJava
        this.second = deserializedDescriptorResolver
    }

    /**
     * The Int in the middle becomes kind. Compare the next constructor, where the Int comes last
     * and the first argument goes into second, not first.
     */
    constructor(result: Any?, first: Int, data: Any?) {
        this.kind = first
        this.first = result
        this.second = data
    }

    /**
     * The parameter order is reversed against the fields: the leading argument is stored in second
     * and the middle one in first.
     */
    constructor(second: Any?, first: Any?, type: Int) {
        this.kind = type
        this.first = first
        this.second = second
    }

    /**
     * Kind 12. The string stays in first and getStoredString returns it; second stays null.
     */
    constructor(abbreviation: String) {
        this.kind = 12
        this.first = abbreviation
    }

    /**
     * Builds the containers for the given kind. Kinds 8 and 13 leave both fields null, and any
     * kind without a case here gets two HashMaps.
     */
    constructor(i: Int) {
        this.kind = i
        if (i == 13) return
        when (i) {
            6 -> {
                // Kind 6 is what digestHex and getCachedValue expect: an LruCache of digests in
                // first and a synchronized pool of digest holders in second.
                this.first = LruCache<Any, Any>(1000L)
                this.second = PoolFactory.synchronizedPool(10, ObjectFactory(this, 20))
            }
            7 -> {
                // Kind 7. putMultiClassEntry stores into the ConcurrentCache in second.
                this.first = AtomicReference<Any?>()
                this.second = ConcurrentCache<Any, Any>()
            }
            8 -> {}
            9 -> {
                // Kind 9 starts with an empty string, which getStoredString returns, and an empty
                // list.
                this.first = ""
                this.second = ArrayList<Any?>()
            }
            else -> {
                this.first = HashMap<Any, Any>()
                this.second = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Both branches keep the database in first, so getDependentWorkIds and
     * hasUnfinishedPrerequisites work for either kind. Kind 3 pairs it with an identity set; any
     * other kind pairs it with a DependencyAdapter.
     */
    constructor(database: AppDatabase, i: Int) {
        this.kind = i
        if (i == 3) {
            this.first = database
            // The set compares elements by reference, not equals, so two equal but distinct
            // objects are both kept.
            val result = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
            this.second = result
        } else {
            this.first = database
            this.second = DependencyAdapter(this, database, 0)
        }
    }

    /**
     * Kind 16. The language is read once, here, from the application context and not from the
     * passed context. A later language change is not seen by this instance.
     */
    constructor(activity: Context) {
        this.kind = 16
        MultiRoleHelper.instance()
        val c = BaseApplication.getAppContext()
        this.second = MultiRoleHelper.getLanguage(c)
        this.first = activity
    }

    /**
     * Kind 1. wrapKeyListener, applyAttributes and wrapInputConnection all go through the
     * EditorWrapper built here around the same EditText.
     */
    constructor(fragmentElement: EditText) {
        this.kind = 1
        this.first = fragmentElement
        this.second = EditorWrapper(fragmentElement)
    }

    /**
     * Kind 15. first stays null until getInstallationFile fills it in lazily.
     */
    constructor(installationContext: InstallationContext) {
        this.kind = 15
        this.second = installationContext
    }

    /**
     * Kind 2. Converts both bounds to their compat form; toString prints them as Bounds{lower=…
     * upper=…}.
     */
    constructor(googlePlayServicesResult: WindowInsetsAnimation.Bounds) {
        this.kind = 2
        val lowerBound = googlePlayServicesResult.lowerBound
        this.first = InsetsBounds.toCompat(lowerBound)

        val upperBound = googlePlayServicesResult.upperBound
        this.second = InsetsBounds.toCompat(upperBound)
    }

    /**
     * r decides cacheability from the status code first and then from no-store on both sides. The
     * request's parsed cache control is stored on request.lazyCacheControl, so later calls reuse
     * it instead of parsing the headers again.
     */
    companion object {
        /** Returns true if `response` can be stored to later serve another request.  */
        @JvmStatic
        fun r(request: HttpRequest, response: HttpResponse): Boolean {
            // Only these response codes may be stored; 302 and 307 need explicit freshness information.
            when (response.code) {
                // These codes pass straight through to the no-store check. For example, a 200 is
                // cached unless either side says no-store.
                200, 203, 204, 300, 301, 308, 404, 405, 410, 414, 501 -> {
                }
                302, 307 -> {
                    // A 302 or 307 is refused only when all four are absent. A 307 carrying just
                    // "Cache-Control: public" is kept.
                    if (response.header("Expires") == null
                        && response.cacheControl().maxAgeSeconds == -1
                        && !response.cacheControl().isPublic
                        && !response.cacheControl().isPrivate
                    ) {
                        return false
                    }
                }
                else -> return false
            }

            // A 'no-store' directive on request or response prevents the response from being cached.
            return !response.cacheControl().noStore &&
                    !(request.lazyCacheControl ?: CacheControl.parse(request.headers)
                        .also { request.lazyCacheControl = it }).noStore
        }
    }

    /**
     * second must be the RadarFragment. The progress dialog is shown before the load starts, and
     * the ad is loaded and shown at once through an AdLoadCallback tied to this holder.
     */
    override fun showLoadingAd() {
        AppUtils.showProgress((second as RadarFragment).activity, "Loading ad...")

        // Show the ad.
        (second as RadarFragment).adsUtils
            .loadAndShowNow(AdLoadCallback(this, 19))
    }

    /**
     * Needs kind 6. Borrows a digest holder from the pool, digests the key, and turns each byte
     * into two characters from HexUtils.HEX_CHARS. The holder goes back to the pool in finally,
     * even when digesting throws.
     */
    fun digestHex(r: Digestible): String {
        @Suppress("UNCHECKED_CAST")
        val pooled = (this.second as ObjectPool<Any>).acquire()
        // The pool is expected to hand out an object; a null here fails at once instead of at the
        // cast.
        RoomDbUtils.requireNonNull(pooled)
        val digestHolder = pooled as DigestHolder
        return try {
            // Feed the key into the message digest.
            r.updateDigest(digestHolder.messageDigest)
            val digest = digestHolder.messageDigest.digest()

            val n = digest.size
            // HEX_BUFFER is one shared static array, so the lock keeps two threads from writing
            // into it at the same time. Byte i fills slots 2i and 2i+1. For example, byte 0xAB
            // (171) writes HEX_CHARS[10] and then HEX_CHARS[11].
            synchronized(HexUtils.HEX_BUFFER) {
                for (i in 0 until n) {
                    val b = digest[i].toInt() and 0xff
                    val index = i * 2
                    HexUtils.HEX_BUFFER.set(index, HexUtils.HEX_CHARS[b.ushr(4)])
                    HexUtils.HEX_BUFFER.set(index + 1, HexUtils.HEX_CHARS[b and 0xf])
                }
                String(HexUtils.HEX_BUFFER)
            }
        } finally {
            @Suppress("UNCHECKED_CAST")
            (this.second as ObjectPool<Any>).release(digestHolder)
        }
    }

    /**
     * Builds the geoposition search URL with this holder's API key and the language, then queues
     * it. The listener receives the response, tagged API_GET_ADDRESS.
     */
    fun requestCityByGeoposition(australiaAtom: Double, worldParamKey: Double, openWeatherMapAtom: ResponseCodeListener) {

        val accuMapatom = MultiRoleHelper.instance()

        val c = BaseApplication.getAppContext()
        val lang = MultiRoleHelper.getLanguage(c)
        // getApiKey reads first as a Context, so this holder has to be one whose first is a
        // Context.
        val keyApp = "apikey=" + getApiKey()

        // floor rounds toward negative infinity and keeps three decimals. For example, 37.77493
        // gives 37.774 and -122.41942 gives -122.42, not -122.419.
        val location = "&q=" +
                "${floor(australiaAtom * 1000.0) / 1000.0}" +
                "," +
                "${floor(worldParamKey * 1000.0) / 1000.0}"
        val langParam = "&language=$lang"
        val address =
            "https://api.accuweather.com/locations/v1/cities/geoposition/search.json?$keyApp$location$langParam"
        val theRequest =
            NetworkRequest(address, ApiEndpoint.API_GET_ADDRESS, openWeatherMapAtom)
        val queue = RequestQueueManager.getInstance()
        queue.add(theRequest)
    }

    /**
     * second is the presenter and first is the optional label passed to showWeather. When the view
     * has detached, the result is dropped.
     */
    override fun onWeather(weather: Weather?) {
        if ((second as WeatherPresenter).view == null) {
            return
        }
        (second as WeatherPresenter).showWeather(weather, first as String?)
        ((second as WeatherPresenter).view as WeatherView).hideLoading()
    }

    override fun onComplete() {
    }

    /**
     * Like onWeather, does nothing once the presenter's view is gone. Otherwise it shows the error
     * and hides the loading state.
     */
    override fun onError(e: Throwable) {
        if ((second as WeatherPresenter).view != null) {
            ((second as WeatherPresenter).view as WeatherView).showError()
            ((second as WeatherPresenter).view as WeatherView).hideLoading()
        }
    }

    /**
     * Synchronized on this holder, so two geocode requests from the same instance are built and
     * queued one at a time.
     */
    @Synchronized
    fun requestGeocode(
        keyBox: String?,
        addressQuery: String?,
        openWeatherMapAtom: ResponseCodeListener
    ) {
        var addressQuery = addressQuery
        var address = "https://api.mapbox.com/geocoding/v5/mapbox.places/"

        if (addressQuery != null) {
            // Decoding and then encoding again changes the text. For example, "a+b" decodes to "a
            // b" and goes into the path as "a%20b". A malformed escape such as "%zz" throws, is
            // caught, and the raw query is encoded as it is.
            try {
                // An undecodable query is left as it was. A query that is already percent-encoded
                // is decoded first and then encoded once for the path.
                addressQuery = URLDecoder.decode(addressQuery, "utf-8")
            } catch (e: Exception) {

            }
        }

        address += Uri.encode(addressQuery) + ".json?&access_token=" + keyBox

        val theRequest =
            NetworkRequest(address, ApiEndpoint.API_PLACE_MAP_BOOK, openWeatherMapAtom)
        val queue = RequestQueueManager.getInstance()
        queue.add(theRequest)

    }

    /**
     * For kind 18, a failed daily request completes the emitter without onNext, so the subscriber
     * sees an end with no data. Every other case is ignored.
     */
    override fun reportError(endPoint: ApiEndpoint?, message: String?) {
        when (this.kind) {
            18 -> {
                if (endPoint == ApiEndpoint.API_DAILY_BIT) {
                    (first as WeatherEmitter).onComplete()
                }
            }
            else -> {
                if (ApiEndpoint.API_TROPICAL_TRACK_CHANNEL == endPoint) {
                }
            }
        }

    }

    /**
     * Double-checked lazy init. Only the first caller that finds first null builds the file name
     * from the installation context's persistence key. Both saveInstallation and readInstallation
     * use this path.
     */
    fun getInstallationFile(): File? {
        if (this.first == null) {
            synchronized(this) {
                if (this.first == null) {
                    val installationContext = this.second as InstallationContext
                    // Runs before filesDir is read; the same call comes first in saveInstallation.
                    installationContext.ensureActive()
                    val filesDir = installationContext.appContext.filesDir
                    this.first = File(
                        filesDir,
                        "PersistedInstallation." + (this.second as InstallationContext).getPersistenceKey() + ".json"
                    )
                }
            }
        }
        return this.first as File?
    }

    override fun h(argument: zzap): zzg {
        val copy = (first as zzg).a()
        copy.e(this.second as String?, argument)
        return copy
    }

    /**
     * first is the path segment put before ".json?". For example, "12345" gives
     * locations/v1/12345.json?apikey=…. The key comes from the AppDataHolder found on the
     * ContextHolder in second, not from this instance.
     */
    override fun requestLocationKey(e: DataCallback) {
        val apiBase = (this.second as ContextHolder).client as AppDataHolder
        val query = this.first as String?
        val callback = MultiRoleHelper(this, e, 18)

        val apiParam = query + ".json?"
        val getKey = "apikey=" + apiBase.getApiKey()
        val address =
            "https://api.accuweather.com/locations/v1/" + apiParam + getKey
        val theRequest = NetworkRequest(
            address,
            ApiEndpoint.API_GET_ADDRESS_LOCATION_KEY, callback
        )
        val queue = RequestQueueManager.getInstance()
        // Clears the queue first, so requests still pending there are dropped before this lookup
        // is added.
        queue.clear()
        queue.add(theRequest)
    }

    /**
     * Lists the work_spec_id of every dependency row whose prerequisite is str. A null str binds
     * SQL NULL, which never equals anything, so the list is empty. A null column value is added as
     * a null entry.
     */
    fun getDependentWorkIds(str: String?): ArrayList<String?> {
        val acquire = RoomStatement.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        if (str == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, str)
        }
        val database = first as AppDatabase
        // Checked before the query runs.
        database.assertNotSuspending()
        val query = RoomDbUtils.query(first as AppDatabase, acquire)
        return try {
            val arrayList = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                arrayList.add(if (query.isNull(0)) null else query.getString(0))
            }
            arrayList
        } finally {
            // The cursor is closed and the statement released even when reading a row throws.
            query.close()
            acquire.release()
        }
    }

    /**
     * Number key listeners come back as they are. Any other listener, null included, goes to the
     * EditorDelegate inside the EditorWrapper in second.
     */
    fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        // Number key listeners are used as they are.
        if (listener is NumberKeyListener) {
            return listener
        }

        // Otherwise, let the editor delegate wrap it.
        return ((this.second as EditorWrapper).delegate as EditorDelegate).wrapKeyListener(listener)
    }

    /**
     * Prefers the remote config: when uapps is set and androidkey is not empty, the key is built
     * from link2 and androidkey. Otherwise it falls back to the bundled encoded value, decoded by
     * AppUtils and then URL-decoded. Any exception there returns null.
     */
    fun getApiKey(): String? {
        var apiKey: String? = null

        if (PrefsStore.getInstance(this.first as Context).uapps != null && !TextUtils.isEmpty(PrefsStore.getInstance(this.first as Context).uapps.androidkey)) {
            val stActive = ConfigFetcher.getStApp3(PrefsStore.getInstance(this.first as Context).uapps.androidkey)
            return PrefsStore.getApp3(PrefsStore.getInstance(this.first as Context).uapps.link2, stActive)
        }

        try {

            val dataByte = Base64.decode("c3JSTGVBbVRyb3hQaW5ERzhBdXMzSWtsNnRMR0pkOTQ=", Base64.DEFAULT)

            apiKey = AppUtils.decodeString(dataByte)

            if (apiKey != null) {
                apiKey = URLDecoder.decode(apiKey, "utf-8")
            }

        } catch (e: Exception) {

        }
        return apiKey

    }

    /**
     * For kind 18 it parses the daily forecast into the WeatherEmitter in first. For other kinds
     * it handles only the earthquake channel, using the StormDataLoader in second and the
     * StormDataCallback in first.
     */
    override fun reportMessage(endPoint: ApiEndpoint?, message: String?) {
        when (this.kind) {
            18 -> {
                if (endPoint == ApiEndpoint.API_DAILY_BIT) {
                    try {
                        val weather = Weather()
                        val airs = ArrayList<DataDay>()
                        // Any missing key throws before the callback is reached. The caller then
                        // gets onError instead of a partial forecast, and onComplete only ever
                        // follows onNext.
                        val data = JSONObject(message).getJSONArray("data")
                        for (i in 0 until data.length()) {
                            val datam = DataDay()
                            val info = data.getJSONObject(i)
                            val weatherData = info.getJSONObject("weather")
                            datam.setIcon(
                                AnalyticsLogger.resolveIcon(
                                    weatherData.getInt("code"),
                                    weatherData.getString("icon")
                                )
                            )
                            datam.setSummary(weatherData.getString("description"))

                            // Each entry in data becomes one DataDay, in array order. Some values
                            // are scaled before storing: vis 10 becomes 6.21371, precip 25.4
                            // becomes about 1.0, and wind_spd 5 becomes 11.1847.
                            datam.setVisibility(info.getDouble("vis") * 0.621371)

                            datam.setPrecipIntensity(info.getDouble("precip") * 0.0393700787)

                            // pop 40 is stored as the string "0.4", while clouds 75 and rh 60 are
                            // stored as the doubles 0.75 and 0.6.
                            datam.setPrecipProbability(
                                (info.getDouble("pop") / 100).toString()
                            )
                            datam.setOzone(info.getDouble("ozone").toString())

                            datam.setTime(info.getLong("ts"))
                            datam.setPressure(info.getDouble("pres"))
                            datam.setCloudCover(info.getDouble("clouds") / 100)
                            datam.setTemperatureMin(info.getDouble("min_temp"))
                            datam.setDewPoint(info.getDouble("dewpt"))
                            datam.setSunriseTime(info.getLong("sunrise_ts"))
                            datam.setSunsetTime(info.getLong("sunset_ts"))
                            datam.setWindSpeed(info.getDouble("wind_spd") * 2.23694)
                            datam.setHumidity(info.getDouble("rh") / 100)
                            // Math.round on a Double returns a Long: a lunation of 0.49 stores 0
                            // and 0.5 stores 1.
                            datam.setMoonPhase(Math.round(info.getDouble("moon_phase_lunation")))
                            datam.setWindBearing(info.getDouble("wind_dir"))
                            datam.setTemperatureMax(info.getDouble("max_temp"))
                            datam.setUvIndex(info.getDouble("uv").toFloat())

                            airs.add(datam)
                        }
                        val daily = Daily()
                        daily.data = airs
                        weather.setDaily(daily)
                        (first as WeatherEmitter).onNext(weather)
                        (first as WeatherEmitter).onComplete()
                    } catch (e: Exception) {
                        (first as WeatherEmitter).onError(e)
                        Logger2.logException(e)
                    }
                }
            }
            else -> {

                if (ApiEndpoint.API_EARTH_QUAKES_CHANNEL == endPoint)
                {
                    try {
                        // Reads the "time" array under products → "601". A missing key throws, and
                        // the exception is only printed.
                        val finalMessage = JSONObject(message).getJSONObject("products").getJSONObject("601")
                        val times = finalMessage.getJSONArray("time")
                        for (i in 0 until  times.length())
                        {
                            // One fetch starts per time label, and each is also given the total
                            // count. Three labels give three fetchEarthquakes calls with count 3.
                            val timeLabel =  times.get(i).toString()

                            (second as StormDataLoader)
                                .fetchEarthquakes(
                                    times.length(),
                                    timeLabel,
                                    first as StormDataCallback
                                )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }

    }

    /**
     * Same remote-config check as getApiKey, but it uses key3. With no remote config it returns an
     * empty string instead of null and has no bundled fallback.
     */
    fun getAppKey(): String {
        if (PrefsStore.getInstance(this.first as Context).uapps != null && !TextUtils.isEmpty(
                PrefsStore.getInstance(this.first as Context).uapps.androidkey
            )
        ) {
            val stActive =
                ConfigFetcher.getStApp3(PrefsStore.getInstance(this.first as Context).uapps.androidkey)
            return PrefsStore.getApp3(
                PrefsStore.getInstance(this.first as Context).uapps.key3,
                stActive
            )
        }

        return ""

    }

    /**
     * Needs kind 6. The lookup and the store each take the cache lock, but the digest is computed
     * outside it. Two threads missing the same key may both digest it and store the same value.
     * The value is stored again on a hit as well.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCachedValue(e: Digestible): String {

        // Lookups and stores both lock on the cache itself.
        val cached = synchronized(this.first as LruCache<*, *>) {
            (this.first as LruCache<Digestible, String>).get(e)
        }

        val value = cached ?: digestHex(e)
        synchronized(this.first as LruCache<*, *>) {
            (this.first as LruCache<Digestible, String>).put(e, value)
            return value
        }
    }

    /**
     * Decides where the splash goes, in this order: in-app purchase opens main; a premium offer
     * finishes the splash and opens PremiumActivity; otherwise it goes to main once ads are
     * allowed. In the EU that needs consent; without consent no navigation happens here.
     */
    override fun onFinishProgress() {
        if (AdsTestUtils.isInAppPurchase((second as SplashActivity).activity)) {
            (second as SplashActivity).openMainActivity()
            return
        }

        val userProperties = AppsUserConfig.getUserProperties()
        if (AdsTestUtils.isUserShowPremiumWithCount((second as SplashActivity).activity) && AdsTestUtils.isUserPremium(
                userProperties, (second as SplashActivity).activity
            )
        ) {
            (second as SplashActivity).finish()
            val context = (second as SplashActivity).activity
            context.startActivity(PremiumActivity.createIntent(context, true))
            return
        }

        if (AdsTestUtils.isNetworkCountryInEU((second as SplashActivity).applicationContext)) {

            if (GoogleMobileAdsConsentManager.getInstance((second as SplashActivity).applicationContext)
                    .canRequestAds()
                && GoogleMobileAdsConsentManager.getInstance((second as SplashActivity).applicationContext)
                    .canRequestAds()
            ) {
                BaseOpenApplication.getAppOpenManager()
                // Navigation is skipped when main is already open; after navigating, isReadyToOpen
                // is cleared.
                if (!AppOpenManager.isIsOpenMainActity()) {
                    AdsTestUtils.logs(
                        "SplashBaseActivity", "directToMainActivity"
                    )
                    (second as SplashActivity).goToMainIfReady()
                    (second as SplashActivity).isReadyToOpen = false
                }
            }

        } else {
            BaseOpenApplication.getAppOpenManager()
            if (!AppOpenManager.isIsOpenMainActity()) {
                (second as SplashActivity).goToMainIfReady()
                (second as SplashActivity).isReadyToOpen = false
            }
        }

        BaseOpenApplication.getAppOpenManager()
        // Runs on every path that does not return early. If the app went to the background,
        // isReadyToOpen is set back to true, even when a branch above just cleared it.
        if (AppOpenManager.isAppHasBeenTakenToBackground) {
            (second as SplashActivity).isReadyToOpen = true

        }
    }

    /**
     * first may be null; then only the progress bar update is skipped.
     */
    override fun onStartProgess(maxProgess: Int) {
        if (this.first as ProgressBar? != null) {
            (this.first as ProgressBar).max = maxProgess
            (this.first as ProgressBar).progress = 0
        }
    }

    override fun onUpdateProgress(maxUpdate: Int) {
        if (this.first as ProgressBar? != null) {
            (this.first as ProgressBar).progress = maxUpdate
        }
        // Fires on every update of 90 or more. Updates 90, 95 and 100 each ask the app open
        // manager to show the splash interstitial.
        if (maxUpdate >= 90) {
            val splashAdCallback = SplashAdCallback(this)
            BaseOpenApplication.getAppOpenManager()
                .showInterSplashWhenFinishProcess(second as SplashActivity, splashAdCallback)
        }
    }

    /**
     * The name reads the other way: the query returns 1, so this returns true, when no
     * prerequisite of str has a state other than 2, and also when str has no prerequisites. For
     * example, prerequisites in states 2 and 0 count 1, so 1=0 is 0 and the result is false.
     */
    fun hasUnfinishedPrerequisites(str: String?): Boolean {
        val acquire = RoomStatement.acquire(
            1,
            "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)"
        )
        if (str == null) {
            acquire.bindNull(1)
        } else {
            acquire.bindString(1, str)
        }
        val database = first as AppDatabase
        database.assertNotSuspending()
        val query = RoomDbUtils.query(first as AppDatabase, acquire)
        return try {
            if (query.moveToFirst()) {
                query.getInt(0) != 0
            } else {
                false
            }
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Writes a temporary file and then renames it over the installation file, so the target holds
     * either the old content or the complete new JSON. The status is stored as its ordinal. JSON
     * and IO failures are caught and dropped, so the caller cannot tell that a save failed.
     */
    fun saveInstallation(entry: InstallationResponse) {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("Fid", entry.fid)
            jsonObject.put("Status", entry.status.ordinal)
            jsonObject.put("AuthToken", entry.authToken)
            jsonObject.put("RefreshToken", entry.refreshToken)
            jsonObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
            jsonObject.put("ExpiresInSecs", entry.expiresInSecs)
            jsonObject.put("FisError", entry.fisError)

            val installationContext = this.second as InstallationContext
            installationContext.ensureActive()
            val tempFile = File.createTempFile(
                "PersistedInstallation", "tmp", installationContext.appContext.filesDir
            )
            try {
                FileOutputStream(tempFile).use { fileOutputStream ->
                    fileOutputStream.write(jsonObject.toString().toByteArray(charset("UTF-8")))
                }
            } catch (e: IOException) {
                // A partly written temporary file is removed before the error is rethrown to the
                // outer catch.
                tempFile.delete()
                throw e
            }
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }

        } catch (e: JSONException) {

        } catch (e2: IOException) {

        }
    }

    /**
     * Reads only index 14 of the AppCompatTextView styleable; when it is absent, the delegate is
     * enabled. The array is recycled in finally, even if reading fails.
     */
    fun applyAttributes(attrs: AttributeSet?, defStyleRes: Int) {
        val array: TypedArray = (this.first as EditText).context.obtainStyledAttributes(
            attrs,
            R.styleable.AppCompatTextView,
            defStyleRes,
            0
        )
        var enabled = true
        try {
            if (array.hasValue(14)) {
                enabled = array.getBoolean(14, true)
            }
        } finally {
            array.recycle()
        }
        ((this.second as EditorWrapper).delegate as EditorDelegate).setEnabled(enabled)
    }

    /**
     * A null proxy returns null without calling the delegate.
     */
    fun wrapInputConnection(proxy: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        val editorWrapper = this.second as EditorWrapper
        return if (proxy == null) {
            null
        } else {
            (editorWrapper.delegate as EditorDelegate).wrapInputConnection(proxy, editorInfo)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        return (this.first as Callable<Any?>).call()
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "Bounds{lower=" + first + " upper=" + second + "}"
            else -> super.toString()
        }
    }

    /**
     * The three classes together form the key, and the list is stored under it while the cache is
     * locked.
     */
    fun putMultiClassEntry(
        cls1: Class<*>, cls2: Class<*>, cls3: Class<*>, list: List<Class<*>>
    ) {
        synchronized(this.second as ConcurrentCache<*, *>) {
            @Suppress("UNCHECKED_CAST")
            (this.second as ConcurrentCache<Any, Any>).put(MultiClassKey(cls1, cls2, cls3), list)
        }
    }

    /**
     * A missing or unreadable file, or bad JSON, gives an empty object. Every field then takes its
     * default: null strings, status ordinal 0 and zero times.
     */
    fun readInstallation(): InstallationResponse {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val jsonObject: JSONObject = try {
            FileInputStream(getInstallationFile()).use { fileInputStream ->
                while (true) {
                    val read = fileInputStream.read(buffer, 0, 16384)
                    if (read < 0) {
                        break
                    }
                    byteArrayOutputStream.write(buffer, 0, read)
                }
                JSONObject(byteArrayOutputStream.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e2: JSONException) {
            JSONObject()
        }

        val fid = jsonObject.optString("Fid", null)
        val status = jsonObject.optInt("Status", 0)
        val authToken = jsonObject.optString("AuthToken", null)
        val refreshToken = jsonObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = jsonObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = jsonObject.optLong("ExpiresInSecs", 0L)
        val fisError = jsonObject.optString("FisError", null)

        // f and e are first set to 0 and then overwritten with the values read. The status is
        // mapped back by its position in ResponseCode.values(), matching the ordinal that
        // saveInstallation writes.
        return k4_2().apply {
            f = 0L
            k(ResponseCode.ATTEMPT_MIGRATION)
            e = 0L
            a = fid
            k(ResponseCode.values()[status])
            c = authToken
            d = refreshToken
            f = tokenCreationEpochInSecs
            e = expiresInSecs
            g = fisError
        }.g()
    }

    /**
     * Holds the string for kinds 9 and 12; for kind 9 it starts empty.
     */
    fun getStoredString(): String? {
        return first as String?
    }

    /**
     * The int constructor's fallback branch puts a HashMap here; a holder with anything else in
     * second throws on this cast.
     */
    fun getCache(): Map<*, *> {
        return this.second as Map<*, *>
    }

}
