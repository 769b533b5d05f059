/*
 * One class takes on many unrelated roles. Each constructor picks a role by setting the integer
 * type, and every method casts the untyped fields target and delegate to whatever its role needs.
 * The roles include a bitmap pool keyed by size and config, an insets listener for a ViewPager,
 * callbacks that turn weather, address and air-quality replies into values on a WeatherEmitter, a
 * radar-title callback, an upload-result handler, a linked event queue with a timed blocking poll,
 * a class registry, Room database helpers, a reflective class resolver and small provider and
 * builder adapters. A method only works on an instance built by the constructor that stored
 * matching field types. Otherwise it fails at one of its casts.
 */
package app.data.holder

import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.k3_2
import androidx.appcompat.widget.k4_2
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.room.RoomDatabase
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.WorkDatabase
import app.network.request.RequestErrorListener as ApiCallback
import app.network.request.ApiEndpoint as ApiType
import com.android.volley.VolleyError
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.consent_sdk.zzav
import com.google.android.gms.internal.consent_sdk.zzbp
import com.google.android.gms.internal.measurement.zzap
import com.google.android.gms.internal.measurement.zzg
import com.google.android.gms.measurement.internal.zzgd
import com.google.android.gms.measurement.internal.zzlh
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.velreza.liveradar.weathermap.data.model.accurate.location.AccurateLocation
import com.velreza.liveradar.weathermap.data.model.accurate.weather.AccurateWeather
import com.velreza.liveradar.weathermap.data.model.address.Address
import com.velreza.liveradar.weathermap.data.model.quality.AqiDetail
import com.velreza.liveradar.weathermap.data.model.weather.Quality
import com.velreza.liveradar.weathermap.data.model.weather.QualityData
import com.velreza.liveradar.weathermap.data.model.weather.Weather
import com.velreza.liveradar.weathermap.ui.maps.home.RadarFragment
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.radar.RadarTitleModel
import consent.ConsentModule
import crash.ReportController
import crash.TaskHolder
import db.BoundQuery
import db.InsertAdapter
import db.QueryHelper
import events.PendingEvent
import org.json.JSONException
import org.json.JSONObject
import pool.BitmapKeyPool
import pool.BitmapSizes
import pool.BitmapStrategy
import pool.SizeConfigKey
import provider.BindingConfig
import provider.ContextBinding
import provider.ContextProvider
import provider.InstanceProvider
import radar.RadarPresenter
import reflect.ClassDescriptorRef
import reflect.JavaClassRef
import reflect.JavaPackageFragments
import reflect.LookupLocation
import reflect.PackageFragmentRef
import reflect.ReflectedClass
import reflect.ResolverCaches
import registry.ClassPair
import registry.ListPool
import registry.LoaderRegistry
import store.EntrySource
import stream.WeatherEmitter
import upload.UploadCallback
import util.ErrorLogger
import util.JsonUtils
import weather.LocationQuery
import observer.WeatherObserver as WeatherCallback
import app.data.holder.WeatherRepository
import java.util.Collections
import java.util.concurrent.Executor

/**
 * Multi-purpose handler; [type] selects which of the implemented roles an instance plays
 * and how [target] and [delegate] are interpreted.
 */
class DelegatingHandler : OnApplyWindowInsetsListener, BitmapStrategy, zzav,
    com.google.android.gms.internal.measurement.e_2, UploadCallback, InstanceProvider,
    SuccessContinuation<Any?, Any?>, ApiCallback, k3_2,
    WeatherCallback {

    /**
     * Selects the role. Only reportError, reportMessage and toString branch on it. Every other
     * method assumes the fields already hold the right types.
     */
    @JvmField
    var type: Int = 0

    /**
     * Primary object for the role, such as the emitter, the scratch Rect, the queue head, the
     * database, the registry or a name list.
     */
    @JvmField
    var target: Any? = null

    /**
     * Secondary object for the role, such as the queue tail, the bitmap store, the presenter,
     * consent options or the insert adapter.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Both fields stay null here, which is the empty state the queue methods accept: no head and
     * no tail.
     */
    constructor() {
        type = 4
    }

    /**
     * Takes target first, then type. Kotlin chooses between this overload and the next one by
     * argument types. For example, the (String?, VolleyError?) constructor resolves here because
     * its Int argument is in second place.
     */
    constructor(target: Any?, type: Int, delegate: Any?) {
        this.type = type
        this.target = target
        this.delegate = delegate
    }

    /**
     * Same fields as the overload above, but with delegate first and type last.
     */
    constructor(delegate: Any?, target: Any?, type: Int) {
        this.type = type
        this.delegate = delegate
        this.target = target
    }

    /**
     * Consent role. delegate stays null until c() supplies options, and zzb() throws if it is
     * still null.
     */
    constructor(module: ConsentModule) {
        type = 11
        target = module
    }

    /**
     * Resolver role used by resolveClass. target must be the package-fragment provider.
     */
    constructor(packageFragmentProvider: JavaPackageFragments) {
        val javaResolverCache = ResolverCaches.EMPTY
        type = 25
        this.target = packageFragmentProvider
        this.delegate = javaResolverCache
    }

    /**
     * Sets up fields by type. 16, 26 and 9 leave both fields null. 8 gets a name list plus a
     * name-to-list map for getOrCreateList and findMatchingTypes. 10 gets only a map. Every other
     * type becomes a bitmap strategy.
     */
    constructor(type: Int, value: Any?) {
        this.type = type
        when (type) {
            16, 26, 9 -> {}
            8 -> {
                target = ArrayList<Any?>()
                delegate = HashMap<Any?, Any?>()
            }
            10 -> {
                delegate = HashMap<Any?, Any?>()
            }
            else -> {
                // For example, type 6 lands here, and toString then labels the instance
                // AttributeStrategy and prints the store.
                target = BitmapKeyPool(0)
                delegate = GroupedStore(6, null)
            }
        }
    }

    /**
     * Wraps the pool in a LoaderRegistry and delegates to the registry constructor, so the
     * instance ends up as type 7.
     */
    constructor(pool: ListPool) : this(LoaderRegistry(pool))

    /**
     * Database role (type 0). The adapter in delegate receives both this handler and the database.
     */
    constructor(db: WorkDatabase) {
        type = 0
        target = db
        delegate = RoomAdapter(this, db, 1)
    }

    /**
     * Registry role used by loadAll, which forwards to the registry's build.
     */
    constructor(registry: LoaderRegistry) {
        type = 7
        this.delegate = androidx.lifecycle.b0_2(1)
        this.target = registry
    }

    constructor(v: TextView) {
        type = 1
        target = v
    }

    /**
     * The map is wrapped so that each single call on it is synchronized. Compound sequences still
     * need outside locking.
     */
    constructor(source: EntrySource) {
        type = 17
        delegate = Collections.synchronizedMap(HashMap<Any?, Any?>())
        target = source
    }

    /**
     * Error role (type 5). The message goes to target and the Volley error goes to delegate.
     */
    constructor(errorMessage: String?, throwable: VolleyError?) : this(errorMessage, 5, throwable)

    /**
     * Insets role. The Rect is reused as scratch space on every insets pass, so no per-call
     * allocation happens.
     */
    constructor(viewPager: ViewPager) {
        type = 3
        delegate = viewPager
        target = Rect()
    }

    /**
     * Borrows a key from the pool, fills in the bitmap's width, height and config, and files the
     * bitmap in the grouped store under that key.
     */
    override fun storeBitmap(bitmap: Bitmap) {
        val key: SizeConfigKey = (target as BitmapKeyPool).obtain() as SizeConfigKey
        key.width = bitmap.width
        key.height = bitmap.height
        key.config = bitmap.config
        (delegate as GroupedStore).put(key, bitmap)
    }

    /**
     * Fills a pooled key with the requested size and config, then looks it up. The nullable cast
     * means an empty match comes back as null rather than failing.
     */
    override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap? {
        val key: SizeConfigKey = (target as BitmapKeyPool).obtain() as SizeConfigKey
        key.width = width
        key.height = height
        key.config = config
        return (delegate as GroupedStore).get(key) as Bitmap?
    }

    /**
     * Stores the consent options and returns this for chaining. This must happen before zzb(),
     * which requires delegate to be set.
     */
    override fun c(options: zzbp): DelegatingHandler {
        delegate = options
        return this
    }

    /**
     * Emits one value followed by completion, so each stream carries at most one weather result.
     * Nothing is sent once the subscriber is disposed.
     */
    override fun onWeather(weather: Weather?) {
        if (!(target as WeatherEmitter).isDisposed()) {
            (target as WeatherEmitter).onNext(weather)
            (target as WeatherEmitter).onComplete()
        }
    }

    override fun onApplyWindowInsets(view: View, originalInsets: WindowInsetsCompat): WindowInsetsCompat {
        // Lets the pager apply the insets to itself first. If that consumes them, nothing is left
        // to pass to the children.
        val insets = ViewCompat.onApplyWindowInsets(view, originalInsets)
        if (insets.isConsumed) {
            return insets
        }
        // Starts from the pager's own insets and keeps, for each side, the smallest value any
        // child returned. Every child receives the same full insets, not what earlier children
        // left over.
        val rect = target as Rect
        rect.left = insets.systemWindowInsetLeft
        rect.top = insets.systemWindowInsetTop
        rect.right = insets.systemWindowInsetRight
        rect.bottom = insets.systemWindowInsetBottom
        val count = (delegate as ViewPager).childCount
        for (i in 0 until count) {
            val childInsets = ViewCompat.dispatchApplyWindowInsets(
                (delegate as ViewPager).getChildAt(i), insets
            )
            // Example: the pager has top 80. Child A returns top 0 and child B returns top 80.
            // rect.top becomes min(0, 80) = 0.
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        // Copies the pager's insets and replaces only the system window insets with the per-side
        // minimums.
        return WindowInsetsCompat.Builder(insets)
            .setSystemWindowInsets(Insets.of(left, top, right, bottom))
            .build()
    }

    /**
     * Failure callback. The handler's type decides which endpoint is expected and how the waiting
     * emitter is finished. Failures from other endpoints are ignored.
     */
    override fun reportError(api: ApiType?, message: String?) {
        when (type) {
            // A failed address lookup ends the stream with onError, passing no throwable.
            18 -> {
                if (ApiType.API_GET_ADDRESS == api) {
                    (target as WeatherEmitter).onError(null)
                }
            }
            // An air-quality failure does not raise an error. It emits an AqiDetail with every
            // reading at 0.0 and then completes, but only if the emitter exists and is not
            // disposed.
            19 -> if (ApiType.API_WAQI_INFO == api) {
                val detail = AqiDetail()
                detail.aqiIndex = 0.0
                detail.pm25Value = 0.0
                detail.pm10Value = 0.0
                detail.o3Value = 0.0
                detail.coValue = 0.0
                detail.no2Value = 0.0
                detail.so2Value = 0.0

                val accurateData = AccurateWeather()
                accurateData.aqiDetail = detail
                val emitter = target as WeatherEmitter?
                if (emitter != null && !emitter.isDisposed()) {
                    (target as WeatherEmitter).onNext(accurateData)
                    (target as WeatherEmitter).onComplete()
                }
            }
            // Completes without any value, so subscribers see an empty stream.
            20 -> if (ApiType.API_AQI_BIT == api) {
                (target as WeatherEmitter).onComplete()
            }

            else -> {
                // For all other types, target is another handler whose delegate is the radar
                // presenter. The fragment is told it is ready without any title update.
                if (ApiType.API_FRAME_PRODUCT_CHANNEL == api) {
                    val handler = target as DelegatingHandler?
                    if (handler != null) {
                        val view = (handler.delegate as RadarPresenter).view
                        if (view != null) {
                            (view as RadarFragment).onViewReady()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs once settings are available. With null settings it only logs. Otherwise it prepares the
     * controller, sends cached reports on the Executor held in target, and sets the controller's
     * completion. Both paths return an already finished task with a null result.
     */
    override fun then(appSettings: Any?): Task<Any?> {
        val task: Task<Any?>
        if (appSettings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null
            )
            task = Tasks.forResult(null)
        } else {
            // The controller is reached through delegate, then its owner store, then the
            // controller, recast on each of the three calls.
            ReportController.prepare(
                ((delegate as TaskHolder).owner as GroupedStore).controller as ReportController
            )
            (((delegate as TaskHolder).owner as GroupedStore).controller as ReportController)
                .reportSender.send(null, target as Executor?)
            (((delegate as TaskHolder).owner as GroupedStore).controller as ReportController)
                .completion.setResult(null)
            task = Tasks.forResult(null)
        }
        return task
    }

    /**
     * Passes the string held in delegate and the given value to the target's e, then returns the
     * same target.
     */
    override fun h(value: zzap): zzg {
        (target as zzg).e(delegate as String?, value)
        return target as zzg
    }

    /**
     * Handles the result of one upload batch. A 200 or 204 with no exception deletes the uploaded
     * queue rows in a single transaction. Any other outcome logs, stamps the failure time and
     * hands the row ids back to the store. The finally block runs on every path, including the
     * early returns.
     */
    override fun onUploadComplete(
        appId: String?,
        status: Int,
        uploadException: Throwable?,
        response: ByteArray?,
        headers: Map<Any?, Any?>?
    ) {
        val uploader = delegate as zzlh
        uploader.zzaB().m()
        uploader.b()
        // A null response is replaced by an empty array, so the success log reports size 0 instead
        // of failing.
        var body = response
        try {
            if (body == null) {
                body = ByteArray(0)
            }
            // The pending row ids must be present, or checkNotNull throws. The field is cleared
            // before any processing, so the same ids are never handled twice, even if this call
            // throws.
            val rowIds = uploader.Z
            Preconditions.checkNotNull(rowIds)
            uploader.Z = null

            // Only a 200 or 204 response without an error counts as a successful upload.
            if ((status == 200 || status == 204) && uploadException == null) {
                try {
                    val lastSuccess = uploader.i.h
                    // Stamps the success time and writes 0 into a separate timestamp holder before
                    // deleting rows.
                    lastSuccess.b(uploader.zzax().currentTimeMillis())
                    uploader.i.i.b(0L)
                    uploader.x()
                    uploader.zzaA().o.c(
                        status, "Successful upload. Got network response. code, size", body.size
                    )
                    val store = uploader.c
                    zzlh.C(store)
                    // All deletions share one transaction. It is marked successful only if the
                    // whole loop finishes.
                    store.beginTransaction()
                    try {
                        for (rowId in rowIds) {
                            try {
                                val queueStore = uploader.c
                                zzlh.C(queueStore)
                                val longValue: Long = rowId as Long
                                queueStore.assertWorkerThread()
                                queueStore.assertReady()
                                val database = queueStore.getDatabase()
                                val args = arrayOf(longValue.toString())
                                try {
                                    // Each row id must delete exactly one row. Zero deleted rows
                                    // is turned into an SQLiteException, logged and rethrown.
                                    if (database.delete("queue", "rowid=?", args) != 1) {
                                        throw SQLiteException("Deleted fewer rows from queue than expected")
                                    }
                                } catch (e: SQLiteException) {
                                    val log = (queueStore.service as zzgd).i
                                    zzgd.g(log)
                                    log.g.b(e, "Failed to delete a bundle in a queue table")
                                    throw e
                                }
                            } catch (e: SQLiteException) {
                                // A failed deletion is tolerated only when that row id is in the
                                // uploader's a0 collection. Otherwise the exception leaves the
                                // loop, the transaction ends without commit and the outer catch
                                // handles it.
                                val retained = uploader.a0
                                if (retained == null || !retained.contains(rowId)) {
                                    throw e
                                }
                            }
                        }
                        val commitStore = uploader.c
                        zzlh.C(commitStore)
                        commitStore.setTransactionSuccessful()
                    } finally {
                        // Ends the transaction on every path. Without the successful mark, SQLite
                        // rolls back the deletions.
                        val endStore = uploader.c
                        zzlh.C(endStore)
                        endStore.endTransaction()
                    }
                    // Reached only after a commit, so the uploader's a0 set is dropped only when
                    // the rows were really removed.
                    uploader.a0 = null
                    val network = uploader.b
                    zzlh.C(network)
                    if (network.q() && uploader.z()) {
                        uploader.o()
                    } else {
                        uploader.b0 = -1L
                        uploader.x()
                    }
                    uploader.o = 0L
                    return
                } catch (e: SQLiteException) {
                    uploader.zzaA().g.b(e, "Database error while trying to delete uploaded bundles")
                    uploader.o = uploader.zzax().elapsedRealtime()
                    uploader.zzaA().o.b(uploader.o, "Disable upload, time")
                    return
                }
            }
            // Failure path, for a non-2xx-success status or a reported exception. It logs the
            // status and error and stamps the failure time.
            uploader.zzaA().o.c(
                status, "Network upload failed. Will retry later. code, error", uploadException
            )
            val lastFailure = uploader.i.i
            lastFailure.b(uploader.zzax().currentTimeMillis())
            // Status 503 and 429 also stamp a third timestamp, on top of the failure time.
            if (status == 503 || status == 429) {
                val lastBackoff = uploader.i.g
                lastBackoff.b(uploader.zzax().currentTimeMillis())
            }
            val store = uploader.c
            zzlh.C(store)
            // Returns the same row ids to the store so that it can record the failed attempt.
            store.onUploadFailed(rowIds)
            uploader.x()
        } finally {
            uploader.V = false
            uploader.v()
        }
    }

    /**
     * Example: describeBitmap(100, 50, ARGB_8888) gives "[100x50], ARGB_8888".
     */
    override fun describeBitmap(width: Int, height: Int, config: Bitmap.Config?): String =
        describeSize(width, height, config)

    /**
     * Byte size comes from BitmapSizes rather than being computed from width, height and config
     * here.
     */
    override fun sizeOf(bitmap: Bitmap): Int {
        return BitmapSizes.byteCount(bitmap)
    }

    override fun describeBitmapOf(bitmap: Bitmap): String {
        return describeSize(bitmap.width, bitmap.height, bitmap.config)
    }

    /**
     * Success callback. It parses the response body according to the handler's type and pushes the
     * result into the waiting emitter or updates the radar screen.
     */
    override fun reportMessage(api: ApiType?, message: String?) {
        when (type) {
            // api!! throws a NullPointerException before the try when the endpoint is null, so
            // that case never reaches onError.
            18 -> if (api!! == ApiType.API_GET_ADDRESS) {
                try {
                    // Any failure here, whether in parsing or in a missing country, ends the
                    // stream with onError instead of a value.
                    val currentLocation = JsonUtils.fromJson(
                        AccurateLocation::class.java,
                        message
                    ) as AccurateLocation
                    val englishName = currentLocation.englishName
                    val query = delegate as LocationQuery
                    val latitude = query.latitude
                    val longitude = query.longitude
                    val context = (query.repository as WeatherRepository).context
                    val address = Address()
                    // The id is the current time in milliseconds, so two addresses built in the
                    // same millisecond share an id.
                    address.setId(System.currentTimeMillis())
                    address.formatted_address = englishName
                    address.isCurrentAddress = true
                    address.latitude = latitude
                    address.longitude = longitude
                    address.countryCode = currentLocation.country.countryId
                    (target as WeatherEmitter).onNext(address)
                    (target as WeatherEmitter).onComplete()
                } catch (e: Exception) {
                    (target as WeatherEmitter).onError(e)
                }
            }

            19 -> {
                if (ApiType.API_WAQI_INFO == api) {
                    try {
                        // A body that is not valid JSON throws. The catch below logs it and
                        // completes the stream without a value.
                        val data = JSONObject(message).optJSONObject("data")
                        val accurateData = AccurateWeather()
                        val detail = AqiDetail()
                        // When "data" is missing or not an object, a detail with default values is
                        // emitted. This branch does not check whether the emitter is disposed.
                        if (data == null) {
                            accurateData.aqiDetail = detail
                            (target as WeatherEmitter).onNext(accurateData)
                            (target as WeatherEmitter).onComplete()
                        } else {
                            val aqiIndex = data.optInt("aqi", 0)
                            // A missing "iaqi" becomes an empty object, so every pollutant below
                            // falls back to 0.0.
                            val iaqi = data.optJSONObject("iaqi") ?: JSONObject()
                            val co = iaqi.optJSONObject("co")
                            // A pollutant that is absent defaults to 0.0. A pollutant object
                            // without "v" yields NaN from optDouble.
                            val coValue = if (co == null) 0.0 else co.optDouble("v")
                            val no2 = iaqi.optJSONObject("no2")
                            val no2Value = if (no2 == null) 0.0 else no2.optDouble("v")
                            val pm10 = iaqi.optJSONObject("pm10")
                            val pm10Value = if (pm10 == null) 0.0 else pm10.optDouble("v")
                            val pm25 = iaqi.optJSONObject("pm25")
                            val pm25Value = if (pm25 == null) 0.0 else pm25.optDouble("v")
                            val so2 = iaqi.optJSONObject("so2")
                            val so2Value = if (so2 == null) 0.0 else so2.optDouble("v")
                            val o3 = iaqi.optJSONObject("o3")
                            val o3Value: Double = if (o3 == null) 0.0 else o3.optDouble("v")
                            // Example: {"data":{"aqi":42,"iaqi":{"pm25":{"v":12}}}} gives aqiIndex
                            // 42.0, pm25Value 12.0 and 0.0 for the other five readings.
                            detail.aqiIndex = aqiIndex.toDouble()
                            detail.pm25Value = pm25Value
                            detail.pm10Value = pm10Value
                            detail.o3Value = o3Value
                            detail.coValue = coValue
                            detail.no2Value = no2Value
                            detail.so2Value = so2Value
                            accurateData.aqiDetail = detail
                            val emitter = target as WeatherEmitter?
                            if (emitter != null && !emitter.isDisposed()) {
                                (target as WeatherEmitter).onNext(accurateData)
                                (target as WeatherEmitter).onComplete()
                            }
                        }
                    } catch (e: Exception) {
                        ErrorLogger.log(e)
                        (target as WeatherEmitter).onComplete()
                    }
                }
            }

            20 -> if (api!! == ApiType.API_AQI_BIT) {
                try {
                    val weather = Weather()
                    // Reads only the first element of the "data" array. An empty array, a missing
                    // array or a missing "aqi" throws, which leads to onError and then a log
                    // entry.
                    val json = JSONObject(message).getJSONArray("data").getJSONObject(0)
                    val data = QualityData()
                    data.setAqi(json.getInt("aqi"))
                    val quality = Quality()
                    quality.setData(data)
                    weather.setAqicn_data(quality)
                    (target as WeatherEmitter).onNext(weather)
                    (target as WeatherEmitter).onComplete()
                } catch (e: Exception) {
                    (target as WeatherEmitter).onError(e)
                    ErrorLogger.log(e)
                }
            }

            else -> {
                if (ApiType.API_FRAME_PRODUCT_CHANNEL == api) {
                    try {
                        // Only the "seriesInfo" object is mapped to the title model, after being
                        // serialized back to a string.
                        val radarTitleModel = JsonUtils.fromJson(
                            RadarTitleModel::class.java,
                            JSONObject(message).getJSONObject("seriesInfo").toString()
                        ) as RadarTitleModel?
                        val handler = target as DelegatingHandler?
                        if (handler != null) {
                            // The other handler's target supplies the channel shown next to the
                            // title.
                            handler.updateTitle(radarTitleModel)
                        }
                    } catch (jSONException: JSONException) {
                        // Only JSONException is caught, and the screen is still marked ready.
                        // Other exception types propagate to the caller.
                        val handler = target as DelegatingHandler?
                        if (handler != null) {
                            val view = (handler.delegate as RadarPresenter).view
                            if (view != null) {
                                (view as RadarFragment).onViewReady()
                            }
                        }
                        jSONException.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Appends to a singly linked queue where target is the head and delegate is the tail. Both
     * must be null or both must be set. notifyAll wakes any thread blocked in pollWithWait.
     */
    @Synchronized
    fun enqueue(event: PendingEvent) {
        val tail = delegate as PendingEvent?
        if (tail != null) {
            tail.next = event
            delegate = event
        } else {
            // An empty tail with a non-null head breaks the queue invariant, so it is rejected.
            if (target as PendingEvent? != null) {
                throw IllegalStateException("Head present, but no tail")
            }
            delegate = event
            target = event
        }
        (this as java.lang.Object).notifyAll()
    }

    /**
     * Nothing to do here, because onWeather and onError already complete the emitter themselves.
     */
    override fun onComplete() {}

    /**
     * Forwards the error and then calls onComplete, skipping both once the subscriber is disposed.
     */
    override fun onError(e: Throwable) {
        if (!(target as WeatherEmitter).isDisposed()) {
            (target as WeatherEmitter).onError(e)
            (target as WeatherEmitter).onComplete()
        }
    }

    @Synchronized
    fun loadAll(cls: Class<*>?): ArrayList<*>? =
        (target as LoaderRegistry).build(cls)

    /**
     * Looks up one preference by key. It returns null when no row exists or the stored long_value
     * is NULL.
     */
    fun getLongPreference(key: String?): Long? {
        val statement = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        // The statement declares one argument, bound here at index 1.
        statement.bindString(1, key)
        (target as RoomDatabase).assertNotSuspendingTransaction()
        val cursor = QueryHelper.query(target as RoomDatabase, statement)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // Closing the cursor and releasing the pooled statement happen in finally, so they
            // also run when reading throws.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Returns the list registered under a name, creating an empty one on first use. The name list
     * records first-use order, which findMatchingTypes follows.
     */
    @Synchronized
    fun getOrCreateList(name: String?): List<*> {
        // Each name is added to the ordered list only once, even when it is requested repeatedly.
        if (!(target as MutableList<String?>).contains(name)) {
            (target as MutableList<String?>).add(name)
        }
        var list = (delegate as MutableMap<String?, MutableList<Any?>>).get(name)
        if (list == null) {
            list = ArrayList()
            (delegate as MutableMap<String?, MutableList<Any?>>).put(name, list)
        }
        return list
    }

    /**
     * Removes a bitmap from the grouped store. It yields null when the store returns nothing.
     */
    override fun removeLast(): Bitmap? = (delegate as GroupedStore).removeLast() as Bitmap?

    @Synchronized
    fun findMatchingTypes(cls: Class<*>?, cls2: Class<*>?): ArrayList<Class<*>> {
        // Walks the names in first-use order and collects each pair's toClass when cls is a
        // subtype of fromClass and toClass is a subtype of cls2. Duplicates are skipped, so the
        // first occurrence decides the position.
        val classes = ArrayList<Class<*>>()
        for (element in target as List<String>) {
            // Names without an entry list in the map are skipped.
            val entries = (delegate as Map<String, List<ClassPair>>).get(element) ?: continue
            for (entry in entries) {
                // Example: with cls = ArrayList and cls2 = Object, a pair (List, X) matches
                // because List is assignable from ArrayList and Object is assignable from X.
                if (entry.fromClass.isAssignableFrom(cls) &&
                        cls2!!.isAssignableFrom(entry.toClass) && !classes.contains(entry.toClass)) {
                    classes.add(entry.toClass)
                }
            }
        }
        return classes
    }

    /**
     * Runs the insert inside a transaction. If insert throws, setTransactionSuccessful is skipped
     * and endTransaction rolls the insert back.
     */
    fun insertInTransaction(entry: StoredEntry?) {
        (target as RoomDatabase).assertNotSuspendingTransaction()
        (target as RoomDatabase).beginTransaction()
        try {
            (delegate as InsertAdapter).insert(entry)
            (target as RoomDatabase).setTransactionSuccessful()
        } finally {
            (target as RoomDatabase).endTransaction()
        }
    }

    /**
     * Only type 6 gets a custom text, which prints the grouped store. Other roles use the default.
     */
    override fun toString(): String = when (type) {
        6 -> "AttributeStrategy:\n  " + (delegate as GroupedStore?)
        else -> super.toString()
    }

    /**
     * target holds the channel string and delegate holds the presenter. Nothing happens while the
     * presenter has no view.
     */
    fun updateTitle(model: RadarTitleModel?) {
        if ((delegate as RadarPresenter).view != null) {
            val view = (delegate as RadarPresenter).view
            val channel = target as String?
            (view as RadarFragment).setupIndicator(model, channel)
            ((delegate as RadarPresenter).view as RadarFragment).onViewReady()
        }
    }

    /**
     * Detaches the head and returns it, or returns null when the queue is empty.
     */
    @Synchronized
    fun poll(): PendingEvent? {
        val head = target as PendingEvent?
        if (head != null) {
            target = head.next
            // Clearing the tail when the last event is removed keeps head and tail both null
            // together.
            if (target == null) {
                delegate = null
            }
        }
        return head
    }

    /** Waits up to one second for an event when the queue is empty, then polls. */
    @Synchronized
    @Throws(InterruptedException::class)
    fun pollWithWait(): PendingEvent? {
        // The emptiness check runs once, not in a loop. After a timeout, or a wake-up with nothing
        // queued, poll returns null. wait releases the monitor, so enqueue can proceed meanwhile.
        if (target as PendingEvent? == null) {
            (this as java.lang.Object).wait(1000)
        }
        return poll()
    }

    /**
     * Nested classes are resolved recursively through their declaring class. Top-level classes are
     * looked up in the package scope of their parent package.
     */
    fun resolveClass(javaClass: JavaClassRef): ClassDescriptorRef? {
        val reflected = javaClass as ReflectedClass
        val fqName = reflected.fqName()
        val declaringClass = reflected.klass.declaringClass
        var result: ClassDescriptorRef? = null
        val outer: ReflectedClass? = if (declaringClass != null) {
            ReflectedClass(declaringClass)
        } else {
            null
        }
        if (outer != null) {
            // Nested classes are looked up through the scope of their outer class.
            val outerDescriptor = resolveClass(outer)
            // If the outer class does not resolve, or its scope has no matching classifier, the
            // result is null.
            val scope = outerDescriptor?.innerClassesScope()
            val classifier = scope?.findClassifier(reflected.name(), LookupLocation.FROM_JAVA_LOADER)
            return if (classifier is ClassDescriptorRef) classifier else result
        }
        // A class without a fully qualified name cannot be placed in a package, so it resolves to
        // null.
        if (fqName == null) {
            return null
        }
        val provider = target as JavaPackageFragments
        val parent = fqName.parent()
        // Only the first fragment for the parent package is searched. When there are none, the
        // result stays null.
        val fragment = provider.getFragments(parent).firstOrNull() as PackageFragmentRef?
        if (fragment != null) {
            val scope = fragment.context.packageScope
            result = scope.findClassByJavaClass(reflected.name(), reflected)
        }
        return result
    }

    /**
     * Builds a ContextBinding from the module's context and the config from the nested provider. A
     * null context throws instead of producing a binding.
     */
    override fun get(): Any {
        val context = (target as ContextProvider).module.context
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        val config = (delegate as InstanceProvider).get()
        return ContextBinding(context, config as BindingConfig?)
    }

    /**
     * Builds the consent result from the module in target and the options set by c(). It throws if
     * c() has not been called.
     */
    override fun zzb(): k4_2 {
        val options = delegate as zzbp?
        if (options == null) {
            throw IllegalStateException("${zzbp::class.java.canonicalName}" + " must be set")
        }
        return k4_2(target as ConsentModule?, options)
    }

    companion object {
        /**
         * Shared by both describe methods, so a size and config always print in the same format.
         */
        @JvmStatic
        fun describeSize(width: Int, height: Int, config: Bitmap.Config?): String =
            "[${width}x$height], $config"
    }
}
