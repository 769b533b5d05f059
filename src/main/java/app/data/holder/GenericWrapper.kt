/*
 * Holds an integer kind and two untyped slots, first and second, which the constructors fill
 * differently, and each method reads those slots by casting them to the types its role needs. One
 * object can act as a weak-value cache guarded by a ReentrantLock, a grouped linked map of pooled
 * values, a Reed-Solomon error-correction encoder, an annotation argument deserializer, a
 * work-token registry or a consent request builder. It can also act as a callback adapter for
 * weather, storm, URL and measurement events, or as a CardView padding helper. The constructor
 * decides which methods can work: calling a method from another role fails on its first cast. Only
 * onSuccess, onError and toString branch on kind after construction.
 */
package app.data.holder

import adsrequest.UrlRequestFuture
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import androidx.cardview.widget.CardView
import androidx.cardview.widget.CardViewAccess
import annotations.AnnotationDescriptor
import api.ApiCallback
import app.network.request.ApiEndpoint
import app.storm.StormDataCallback
import app.storm.StormDataLoader
import app.typing.Logger2
import app.util.MultiRoleHelper
import app.weather.helpers.AppUtils
import bitmaps.BitmapResource
import builtins.BuiltIns
import builtins.StandardFqNames
import cache.ListStore
import callables.TaskCallable
import com.bumptech.glide.load.Options
import com.facebook.internal.d0_2
import com.google.android.gms.ads.internal.util.client.zzm
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.gms.internal.ads.zzari
import com.google.android.gms.internal.ads.zzarn
import com.google.android.gms.internal.consent_sdk.zzap
import com.google.android.gms.internal.consent_sdk.zzcc
import com.google.android.gms.internal.consent_sdk.zzcd
import com.google.android.gms.internal.consent_sdk.zzce
import com.google.android.gms.internal.consent_sdk.zzcf
import com.google.android.gms.internal.consent_sdk.zzcg
import com.google.android.gms.internal.consent_sdk.zzch
import com.google.android.gms.internal.consent_sdk.zzci
import com.google.android.gms.internal.consent_sdk.zzg
import com.google.android.gms.internal.places.zzaj
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.measurement.internal.zzgd
import com.google.android.gms.measurement.internal.zzhf
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.velreza.liveradar.weathermap.data.model.accurate.location.AccurateLocation
import com.velreza.liveradar.weathermap.data.model.accurate.weather.AccurateWeather
import com.velreza.liveradar.weathermap.data.model.accurate.weather.daily.DailyInfo
import com.velreza.liveradar.weathermap.ui.maps.ibm.model.tropical.TropicalModel
import consentbuilder.DebugSettingsBuilder
import consentdebug.DebugSettings
import consentparams.RequestParameters
import constants.AnnotationValue
import constants.ArrayValue
import constants.ByteValue
import constants.CharValue
import constants.ConstantValue
import constants.EnumValue
import constants.ErrorValue
import constants.IntValue
import constants.KClassValue
import constants.LongValue
import constants.ScalarValue
import constants.ShortValue
import constants.StringValue
import constants.TypedArrayValue
import constants.UnsignedValue
import crash.ReportController
import deserialization.Flags
import deserialization.NameResolver
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.ModuleDescriptor
import descriptors.SourceElements
import display.CutoutChecks
import encoder.ResourceEncoder
import errors.ErrorUtils
import flagutil.FlagChecks
import functions.ValueConsumer
import functions.ValueFunction
import identity.IdentityScope
import impl.DeclarationDescriptorImpl
import impl.FunctionDescriptorImpl
import impl.ValueDescriptorImpl
import mapoverlay.MapOverlayManager
import metadata.ProtoAnnotation
import metadata.ProtoValue
import metadata.ProtoValueType
import names.Name
import persistence.Database
import pool.BitmapPool
import pool.LinkedEntry
import pool.Poolable
import protoutil.NameResolverUtil
import reactive.CallableSource
import reedsolomon.GenericGF
import reedsolomon.GenericGFPoly
import repository.ListRepository
import resolve.DescriptorUtils
import resolvers.ClassLookup
import resource.DrawableResource
import rx.Emitter
import rxcreate.CreateEmitter
import types.KotlinType
import weatherdata.WeatherSource
import weathertasks.WeatherLocationTask
import work.WorkToken
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.FutureTask
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [first] and [second]
 * hold the state used by the role selected through the constructor.
 */
class GenericWrapper : ResourceEncoder, zzari, zzhf, SuccessContinuation<Any?, Any?>, ApiCallback, ValueConsumer,
    StormDataCallback, ValueFunction, IdentityScope {

    /**
     * Role selector; 18 and 19 pick the daily and at-day weather branches in the callbacks, and 6
     * makes toString print the grouped linked map.
     */
    @JvmField
    var kind: Int = 0
    /**
     * Second role slot; it holds the lock, map, view, context, delegate or future that the chosen
     * role works with.
     */
    @JvmField
    var second: Any? = null
    /**
     * First role slot; its type depends on the role too, and for the work-token role it is the
     * monitor every synchronized block uses.
     */
    @JvmField
    var first: Any? = null

    /**
     * Stores the arguments unchanged with no setup, so the caller must pass slot values that match
     * what the callbacks for that kind cast them to.
     */
    constructor(first: Any?, kind: Int, second: Any?){
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Same effect as the other three-argument constructor; only the parameter order differs.
     */
    constructor(second: Any?, first: Any?, kind: Int){
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * kind 12; second gets a zero-filled buffer of size bytes, and that same buffer and size are
     * used to build the object kept in first.
     */
    constructor(size: Int){
        kind = 12
        val buffer = ByteArray(size)
        second = buffer
        zzaj.b
        first = com.google.android.gms.internal.places.c_2(buffer, size)
    }

    /**
     * Delegates to the size constructor, so the result is the same as building with size alone.
     */
    constructor(size: Int, flags: Int):this(size){
        kind = 12
    }

    /**
     * kind 5; first stays null so getVolleyCacheDir builds the directory File on its first call.
     */
    constructor(context: Context){
        kind = 5
        second = context
    }

    /**
     * kind 10; zza puts url into its failure log line and then completes future.
     */
    constructor(url: String, future: UrlRequestFuture){
        kind = 10
        this.first = url
        this.second = future
    }

    /**
     * kind 8; the latch starts at a count of 1, and the task that wraps this object and the
     * callable is handed to the executor before the constructor returns.
     */
    constructor(callable: com.facebook.q_2){
        kind = 8
        second = CountDownLatch(1)
        com.facebook.r.c().execute(FutureTask(d0_2(this, 0, callable)))
    }

    /**
     * kind 1; preventsCornerOverlap and setCardPadding read the view from second.
     */
    constructor(view: CardView) {
        kind = 1
        this.second = view
    }

    /**
     * kind 17; encodeErrorCorrection reads the field from first and the generator cache from
     * second.
     */
    constructor(galoisField: GenericGF){
        kind = 17
        this.first = galoisField
        // Cache of generator polynomials, starting with the constant polynomial 1
        val generators = ArrayList<GenericGFPoly>()
        this.second = generators
        // Index i of the list holds the generator of degree i, so encodeErrorCorrection can read
        // generators[ecBytes] once the list is long enough.
        generators.add(GenericGFPoly(galoisField, intArrayOf(1)))
    }

    /**
     * kind 0; the adapter in second is built from this object, the database and the number 3.
     */
    constructor(database: Database){
        kind = 0
        this.first = database
        this.second = EntityAdapter(this, database, 3)
    }

    /**
     * kind 25; the annotation methods resolve classes against the module in first and fall back to
     * the not-found classes in second.
     */
    constructor(module: ModuleDescriptor, notFoundClasses: NotFoundClasses){
        this.kind = 25
        this.first = module
        this.second = notFoundClasses
    }

    /**
     * The first parameter is not stored; the slots are filled according to kind alone.
     */
    constructor(kind: Int, first: Any?){
        this.kind = kind
        // 26 builds the weak-value cache with a map and its lock, 6 builds the grouped linked map
        // with a sentinel head and a key-to-entry map, 16 and 9 leave both slots null, and any
        // other kind gets a plain monitor object and a linked map for the work tokens.
        when (kind) {
            16 -> {}
            9 -> {}
            26 -> {
                this.first = hashMapOf<Any?, Any?>()
                this.second = ReentrantLock()
            }
            6 -> {
                // The head is a sentinel that is never returned as a bucket; toString and
                // evictOldest walk the ring until they come back to it.
                this.first = LinkedEntry(null)
                this.second = hashMapOf<Any?, Any?>()
            }
            else -> {
                // A linkedMapOf keeps insertion order, so removeByWorkSpecId returns its matches
                // in the order the ids were first added.
                this.first = Any()
                this.second = linkedMapOf<Any?, Any?>()
            }
        }
    }

    /**
     * Needs first to be an Application and second a zzap. Throws zzg when no application id is
     * found in the parameters or in the manifest meta-data.
     */
    @Throws(zzg::class)
    fun buildConsentRequest(activity: Activity?, parameters: RequestParameters): zzci {
        // Parameters without debug settings get settings built from the Application in first.
        var debugSettings = parameters.debugSettings
        if (debugSettings == null) {
            val application = first as Application
            debugSettings = DebugSettingsBuilder(application).build()
        }
        val requestContext = RequestContext(this, activity, debugSettings, parameters)
        // The context hands this object back as owner, and the rest of the method reads the
        // Application and zzap through it.
        val owner = requestContext.owner as GenericWrapper
        val request = zzci()
        var applicationId = (requestContext.parameters as RequestParameters).applicationId
        // An empty or null id from the parameters is looked up in the manifest meta-data (flag 128
        // is GET_META_DATA); a missing package or missing meta-data leaves the id empty, which
        // leads to the throw.
        if (TextUtils.isEmpty(applicationId)) {
            var metaData: BaseBundle? = null
            try {
                metaData = (owner.first as Application).packageManager
                    .getApplicationInfo((owner.first as Application).packageName, 128).metaData
            } catch (e: PackageManager.NameNotFoundException) {
                // Treated as missing meta-data
            }
            if (metaData != null) {
                applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID")
            }
            if (TextUtils.isEmpty(applicationId)) {
                throw zzg(3,
                    "The UMP SDK requires a valid application ID in your AndroidManifest.xml through a com.google.android.gms.ads.APPLICATION_ID meta-data tag.\nExample AndroidManifest:\n    <meta-data\n        android:name=\"com.google.android.gms.ads.APPLICATION_ID\"\n        android:value=\"ca-app-pub-0000000000000000~0000000000\">")
            }
        }
        request.a = applicationId
        val settings = requestContext.debugSettings as DebugSettings
        val debugFlags: List<zzcd>
        // Disabled settings give an empty list. Enabled settings add the EEA override for
        // geography 1 and the non-EEA override for 2, nothing for any other value, and then the
        // preview flag. For example, enabled with geography 2 gives [GEO_OVERRIDE_NON_EEA,
        // PREVIEWING_DEBUG_MESSAGES].
        if (!settings.enabled) {
            debugFlags = emptyList()
        } else {
            val flags = ArrayList<zzcd>()
            debugFlags = flags
            when (settings.geography) {
                1 -> flags.add(zzcd.GEO_OVERRIDE_EEA)
                2 -> flags.add(zzcd.GEO_OVERRIDE_NON_EEA)
            }
            flags.add(zzcd.PREVIEWING_DEBUG_MESSAGES)
        }
        request.i = debugFlags
        request.e = (owner.second as zzap).a()
        request.d = (requestContext.parameters as RequestParameters).underAgeOfConsent
        val sdkInt = Build.VERSION.SDK_INT
        // A BCP 47 tag such as "en-US".
        request.c = Locale.getDefault().toLanguageTag()
        val device = zzce()
        device.b = sdkInt
        device.a = Build.MODEL
        device.c = 2
        request.b = device
        val configuration = (owner.first as Application).resources.configuration
        (owner.first as Application).resources.configuration
        // Width and height come in dp from the configuration, and density is the display scale
        // factor, for example 411, 891 and 2.625.
        val screen = zzcg()
        screen.a = configuration.screenWidthDp
        screen.b = configuration.screenHeightDp
        screen.c = (owner.first as Application).resources.displayMetrics.density.toDouble()
        val cutouts: List<zzcf>
        // displayCutout exists only from API 28. Below that, or when there is no activity, window,
        // insets or cutout, the list stays empty.
        if (sdkInt < 28) {
            cutouts = emptyList()
        } else {
            val cutout = (requestContext.activity as Activity?)?.window?.decorView?.rootWindowInsets?.displayCutout
            if (cutout == null) {
                cutouts = emptyList()
            } else {
                CutoutChecks.verify(cutout)
                val areas = ArrayList<zzcf>()
                // Each non-null bounding rect is copied edge by edge into its own entry, in the
                // order the cutout returns them.
                for (rect in cutout.boundingRects) {
                    if (rect != null) {
                        val area = zzcf()
                        area.b = rect.left
                        area.c = rect.right
                        area.a = rect.top
                        area.d = rect.bottom
                        areas.add(area)
                    }
                }
                cutouts = areas
            }
        }
        screen.d = cutouts
        request.f = screen
        val application = owner.first as Application
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            // Version stays unset
        }
        val appInfo = zzcc()
        appInfo.a = application.packageName
        val applicationLabel: CharSequence? = application.packageManager
            .getApplicationLabel(application.applicationInfo)
        appInfo.b = applicationLabel?.toString()
        if (packageInfo != null) {
            // Uses longVersionCode from API 28 and versionCode before that, written as a decimal
            // string, so versionCode 42 becomes "42"; a failed package lookup leaves it unset.
            appInfo.c = (if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode
                else packageInfo.versionCode.toLong()).toString()
        }
        request.g = appInfo
        val sdkVersion = zzch()
        sdkVersion.a = "2.2.0"
        request.h = sdkVersion
        return request
    }

    /**
     * Forwards the event to the interceptor in first. A RemoteException is not rethrown: it is
     * logged through the service in second only when that service's reference is non-null, and
     * otherwise dropped.
     */
    override fun a(timestamp: Long, params: Bundle?, eventOrigin: String?, eventName: String?){
        try {
            (first as com.google.android.gms.internal.measurement.zzci).E(timestamp, params, eventOrigin, eventName)
        } catch (e: RemoteException) {
            val service = (second as AppMeasurementDynamiteService).a
            if (service != null) {
                val logger = service.i
                zzgd.g(logger)
                logger.j.b(e, "Event interceptor threw exception")
            }
        }
    }

    /**
     * Saves the list in the repository's store under the String key held in first; a null list is
     * passed on as null.
     */
    override fun accept(value: Any?) {
        val list = value as List<*>?
        ((second as ListRepository).store as ListStore).save(first as String, list)
    }

    /**
     * Combines the weather passed in with the source in second and the location in first, and
     * returns them wrapped as a deferred source.
     */
    override fun apply(value: Any?): Any {
        val weather = value as AccurateWeather?
        val task = WeatherLocationTask(second as WeatherSource, weather, first as AccurateLocation?)
        return CallableSource(task, 1)
    }

    /**
     * Does not take the lock; callers must bracket it with lock() and unlock(). Wrapping in
     * WeakReference means the map does not keep the value alive.
     */
    override fun putNoLock(key: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (first as MutableMap<Any?, Any?>)[key] = WeakReference(value)
    }

    /**
     * The drawable must hold a BitmapDrawable; its bitmap is wrapped with the pool from first and
     * encoded by the encoder in second.
     */
    override fun encode(data: Any?, file: File?, options: Options?): Boolean {
        return (second as ResourceEncoder).encode(BitmapResource(((data as DrawableResource).get() as BitmapDrawable).bitmap,
            first as BitmapPool), file, options)
    }

    /**
     * Drops every entry under the lock, so it cannot interleave with the locked put, get or
     * remove.
     */
    override fun clear() {
        (second as ReentrantLock).withLock { (first as MutableMap<*, *>).clear() }
    }

    /**
     * Returns null both for a missing key and for a value that has been garbage-collected. Like
     * putNoLock, it expects the caller to hold the lock.
     */
    override fun getNoLock(key: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (first as MutableMap<Any?, Any?>)[key]?.let { (it as Reference<*>).get() }
    }

    /**
     * Passes the overlay manager, the map and the raw response text to the static update, along
     * with the constant 2.
     */
    override fun onResponse(value: String?) {
        MapOverlayManager.updateOverlay(second as MapOverlayManager, first as GoogleMap, value, 2)
    }

    /**
     * An API error completes the emitter instead of signalling an error, so subscribers see an
     * empty completion. Kind 18 reacts only to the daily endpoint and kind 19 only to the at-day
     * endpoint; any other kind or endpoint is ignored.
     */
    override fun onError(apiType: ApiEndpoint?, json: String?) {
        if (kind == 18){
            if (ApiEndpoint.API_DAILY_WEATHER === apiType) {
                ((first as Emitter) as CreateEmitter).onComplete()
            }
        }
        else if (kind == 19){
            if (ApiEndpoint.API_AT_DAY_WEATHER === apiType) {
                ((first as Emitter) as CreateEmitter).onComplete()
            }
        }
    }

    /**
     * Casts the previous task's result to Boolean?, submits a TaskCallable built from this object,
     * 4 and that flag to the controller's worker, and returns that task to continue the chain.
     */
    override fun then(result: Any?): Task<Any?> {
        val granted = result as Boolean?
        @Suppress("UNCHECKED_CAST")
        return (second as ReportController).worker.submitTask(TaskCallable(this, 4, granted)) as Task<Any?>
    }

    /**
     * Same lookup as getNoLock, but under the lock; a collected value reads as null.
     */
    override fun get(key: Any?): Any? {
        return (second as ReentrantLock).withLock { (first as MutableMap<*, *>)[key]?.let { (it as Reference<*>).get() }
        }
    }

    override fun reserveRoom(count: Int){}

    /**
     * Compares by identity, so only the exact stored object is removed and a null value never
     * removes anything. The nested get and remove take the same ReentrantLock again, which works
     * because the lock is reentrant.
     */
    override fun detach(key: Any?, value: Any?): Boolean {
        return (second as ReentrantLock).withLock {
            if (get(key) === value && value != null) {
                remove(key)
                true
            } else {
                false
            }
        }
    }

    override fun getEncodeStrategy(options: Options?): Int {
        return (second as ResourceEncoder).getEncodeStrategy(options)
    }

    /**
     * A null list throws NullPointerException before anything is removed; withLock still releases
     * the lock.
     */
    override fun removeAll(keys: ArrayList<*>?) {
        (second as ReentrantLock).withLock {
            @Suppress("UNCHECKED_CAST")
            for (id in keys!!) (first as MutableMap<Any?, Any?>).remove(
                id
            )
        }
    }

    /**
     * The work-token methods all synchronize on the monitor in first, so lookups and updates of
     * the map in second do not interleave.
     */
    fun containsId(id: WorkId): Boolean {
        return synchronized(first!!) { (second as MutableMap<*,*>).containsKey(id) }
    }

    /**
     * Pairs with unlock(); holding the lock between them keeps putNoLock and getNoLock consistent
     * with the locked methods.
     */
    override fun lock() {
        (second as ReentrantLock).lock()
    }

    /**
     * Kind 18 wraps the parsed daily info in a new AccurateWeather, emits it and completes; kind
     * 19 emits the parsed daily info directly, even when it parses to null. In both, any exception
     * goes to the emitter's onError.
     */
    override fun onSuccess(apiType: ApiEndpoint?, json: String?) {
        if (kind == 18){
            if (ApiEndpoint.API_DAILY_WEATHER === apiType) {
                try {
                    val dailyInfo = AppUtils.parseObject(DailyInfo::class.java, json) as DailyInfo?
                    val accurateWeather = AccurateWeather()
                    accurateWeather.dailyInfo = dailyInfo
                    ((first as Emitter) as CreateEmitter).onNext(accurateWeather)
                    ((first as Emitter) as CreateEmitter).onComplete()
                } catch (e: Exception) {
                    ((first as Emitter) as CreateEmitter).onError(e)

                }
            }
        }
        else if (kind == 19){
            if (ApiEndpoint.API_AT_DAY_WEATHER === apiType) {
                try {
                    val dailyInfo = AppUtils.parseObject(DailyInfo::class.java, json) as DailyInfo?
                    ((first as Emitter) as CreateEmitter).onNext(dailyInfo)
                    ((first as Emitter) as CreateEmitter).onComplete()
                } catch (e: Exception) {
                    ((first as Emitter) as CreateEmitter).onError(e)

                }
            }
        }
        else{
            // Every kind other than 18 and 19 takes this branch. Only the tropical endpoint is
            // handled, with first as the helper and second as the storm loader.
            if (ApiEndpoint.API_TROPICAL_CURRENT_CHANNEL === apiType) {
                try {
                    Logger2.log("getStormCurrentApi onSuccess 1 ")
                    val tropicalModel = AppUtils.parseObject(TropicalModel::class.java, json) as TropicalModel?
                    val tropicalAdvisoryDataList = ArrayList<Any?>()
                    // A null parse result throws here, and the catch treats it the same as an
                    // empty advisory list.
                    Logger2.log("getStormCurrentApi onSuccess :: 2 " + tropicalModel!!.advisoryInfo.size)
                    tropicalAdvisoryDataList.addAll(tropicalModel.advisoryInfo)
                    Logger2.log("getTropicalCurrentApi  :: " + tropicalAdvisoryDataList.size)
                    // An empty advisory list reports empty storm data instead of fetching markers.
                    if (CollectionUtils.isEmpty(tropicalAdvisoryDataList)) {
                        (first as MultiRoleHelper).onStormDataEmpty()
                    } else {
                        StormDataLoader.fetchStormMarkers(second as StormDataLoader, tropicalAdvisoryDataList)
                    }
                } catch (e: Exception) {
                    (first as MultiRoleHelper).onStormDataEmpty()
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Arguments are read only when the proto has some, the class resolved, it is an annotation
     * class and it has exactly one constructor; otherwise the descriptor has no arguments.
     * Arguments whose name matches no constructor parameter are dropped. If two arguments share a
     * name, toMap keeps the last one.
     */
    fun deserializeAnnotation(proto: ProtoAnnotation, nameResolver: NameResolver): AnnotationDescriptor {
        val annotationClassId = NameResolverUtil.getClassId(nameResolver, proto.id)
        val annotationClass = ClassLookup.findNonGenericClass(first as ModuleDescriptor,
            annotationClassId, second as NotFoundClasses)
        var arguments: Map<Name, ConstantValue<*>> = emptyMap()
        if (proto.argumentList.size != 0 && !ErrorUtils.isError(annotationClass)) {
            if (DescriptorUtils.isKindOf(annotationClass, ClassKind.ANNOTATION_CLASS)) {
                val annotationConstructor = annotationClass.getConstructors().singleOrNull()
                annotationConstructor?.let {
                    val parameterByName = (it as FunctionDescriptorImpl).getValueParameters()
                        .associateBy { parameter -> (parameter as DeclarationDescriptorImpl).getName() }
                    arguments = proto.argumentList.mapNotNull { argument ->
                        parameterByName[NameResolverUtil.getName(nameResolver, argument.nameId)]?.let { parameter ->
                            val argumentName = NameResolverUtil.getName(nameResolver, argument.nameId)
                            val type = (parameter as ValueDescriptorImpl).getType()
                            val value = argument.value
                            val argumentValue = decodeAnnotationArgument(type, value, nameResolver)
                            // A value whose decoded type does not match the parameter type becomes
                            // an ErrorValue carrying the proto type and the expected type, so
                            // decoding continues instead of throwing.
                            val checkedValue = argumentValue.takeIf { validateValue(it, type, value) }
                                ?: ErrorValue("Unexpected argument value: actual type ${value.type} != expected type $type")
                            Pair(argumentName, checkedValue)
                        }
                    }.toMap()
                }
            }
        }
        return AnnotationDescriptor(annotationClass.getDefaultType(), arguments, SourceElements.NO_SOURCE)
    }

    /**
     * Checks a decoded value against the type the annotation parameter expects, recursing into
     * array elements.
     */
    fun validateValue(result: ConstantValue<*>, expectedType: KotlinType, value: ProtoValue): Boolean {
        when (value.type) {
            ProtoValueType.ARRAY -> {
                // check throws IllegalStateException when the element counts differ; an empty
                // array then passes, because all() is true for no elements.
                check(result is ArrayValue && (result.value as List<*>).size == value.arrayElementList.size) {
                    "Deserialized ArrayValue should have the same number of " +
                            "elements as the original array value: $result"
                }
                val expectedElementType = (first as ModuleDescriptor).getBuiltIns().getArrayElementType(expectedType)
                return (result.value as List<*>).indices.all { index ->
                    validateValue((result.value as List<*>)[index] as ConstantValue<*>, expectedElementType,
                        value.arrayElementList[index])
                }
            }
            ProtoValueType.CLASS -> {
                // An expected type whose descriptor is not a class is accepted. Otherwise a class
                // literal is valid only when the expected class is KClass.
                val expectedClass = expectedType.getConstructor().getDeclarationDescriptor() as? ClassDescriptor
                    ?: return true
                return BuiltIns.isClassNamed(expectedClass, StandardFqNames.KCLASS)
            }
            else -> {
                // Scalars, strings, enums and nested annotations match when their type in the
                // module equals the expected type.
                return result.getType(first as ModuleDescriptor) == expectedType
            }
        }
    }

    /**
     * Reads one serialized argument value. Unsigned values keep their bit pattern and take the
     * unsigned type of their width; array elements are read against Any and the array keeps the
     * expected type.
     */
    fun decodeAnnotationArgument(expectedType: KotlinType, value: ProtoValue, nameResolver: NameResolver): ConstantValue<*> {
        // The unsigned flag is read for every value but only changes the result for BYTE, SHORT,
        // INT and LONG.
        val isUnsigned = FlagChecks.isSet(value.flags, Flags.IS_UNSIGNED)
        return when (value.type) {
            // Masking keeps only the low 8 bits, so a stored -1 becomes 255 as UByte, while the
            // signed path gives the Byte -1.
            ProtoValueType.BYTE -> if (isUnsigned) UnsignedValue(value.intValue and 0xffL, "kotlin.UByte") else ByteValue(value.intValue.toByte())
            ProtoValueType.CHAR -> CharValue(value.intValue.toInt().toChar())
            ProtoValueType.SHORT -> if (isUnsigned) UnsignedValue(value.intValue and 0xffffL, "kotlin.UShort") else ShortValue(value.intValue.toShort())
            // A stored -1 becomes 4294967295 as UInt, because the mask keeps the low 32 bits of
            // the Long.
            ProtoValueType.INT -> if (isUnsigned) UnsignedValue(value.intValue and 0xffffffffL, "kotlin.UInt") else IntValue(value.intValue.toInt())
            ProtoValueType.LONG -> if (isUnsigned) UnsignedValue(value.intValue, "kotlin.ULong") else LongValue(value.intValue)
            ProtoValueType.FLOAT -> ScalarValue(value.floatValue, "kotlin.Float")
            ProtoValueType.DOUBLE -> ScalarValue(value.doubleValue, "kotlin.Double")
            // Any nonzero stored value reads as true.
            ProtoValueType.BOOLEAN -> ScalarValue(value.intValue != 0L, "kotlin.Boolean")
            ProtoValueType.STRING -> StringValue(nameResolver.getString(value.stringValue))
            ProtoValueType.CLASS -> KClassValue(NameResolverUtil.getClassId(nameResolver, value.classId), value.arrayDimensionCount)
            ProtoValueType.ENUM -> EnumValue(NameResolverUtil.getClassId(nameResolver, value.classId),
                NameResolverUtil.getName(nameResolver, value.enumValueId))
            // A nested annotation is read by calling deserializeAnnotation again, against the same
            // module and resolver.
            ProtoValueType.ANNOTATION -> AnnotationValue(deserializeAnnotation(value.annotation, nameResolver))
            ProtoValueType.ARRAY -> TypedArrayValue(value.arrayElementList.map {
                decodeAnnotationArgument((first as ModuleDescriptor).getBuiltIns().getAnyType(), it, nameResolver)
            }, expectedType)
        }
    }

    /**
     * Fills the last ecBytes slots of toInt with error-correction symbols computed from the data
     * in the first size minus ecBytes slots. ecBytes must be nonzero and leave at least one data
     * slot, or IllegalArgumentException is thrown.
     */
    fun encodeErrorCorrection(ecBytes: Int, toInt: IntArray) {
        if (ecBytes == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        val dataBytes = toInt.size - ecBytes
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        @Suppress("UNCHECKED_CAST")
        val generators = second as MutableList<GenericGFPoly>
        val field = first as GenericGF
        // Extend the cached generator polynomials up to the requested degree
        if (ecBytes >= generators.size) {
            var lastGenerator = generators[generators.size - 1]
            for (degree in generators.size..ecBytes) {
                var factor = IntArray(2)
                factor[0] = 1
                // Coefficients run from highest degree to lowest, so the factor is x plus the
                // field power at degree - 1 + generatorBase.
                factor[1] = field.expTable[degree - 1 + field.generatorBase]
                if (factor[0] == 0) {
                    var firstNonZero = 1
                    while (firstNonZero < 2 && factor[firstNonZero] == 0) {
                        firstNonZero++
                    }
                    if (firstNonZero == 2) {
                        factor = intArrayOf(0)
                    } else {
                        val trimmedSize = 2 - firstNonZero
                        val trimmed = IntArray(trimmedSize)
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedSize)
                        factor = trimmed
                    }
                }
                val generatorField = lastGenerator.galoisField
                if (generatorField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val lastCoefficients = lastGenerator.coefficients
                // Multiplies the two polynomials coefficient by coefficient and sums with XOR. For
                // example (x+a)(x+b) gives [1, a XOR b, a·b].
                if (lastCoefficients[0] != 0 && factor[0] != 0) {
                    val product = IntArray(lastCoefficients.size + factor.size - 1)
                    for (i in lastCoefficients.indices) {
                        val coefficient = lastCoefficients[i]
                        for (j in factor.indices) {
                            product[i + j] = generatorField.multiply(coefficient, factor[j]) xor product[i + j]
                        }
                    }
                    lastGenerator = GenericGFPoly(generatorField, product)
                } else {
                    lastGenerator = generatorField.zero
                }
                // Generators are appended in degree order, so each list index keeps matching its
                // degree.
                generators.add(lastGenerator)
            }
        }
        val generator = generators[ecBytes]
        var infoCoefficients = IntArray(dataBytes)
        System.arraycopy(toInt, 0, infoCoefficients, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Leading zeros are trimmed so the first coefficient is the true leading term: [0, 0, 5,
        // 7] becomes [5, 7], and all-zero data becomes the single coefficient [0].
        if (dataBytes > 1 && infoCoefficients[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && infoCoefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                infoCoefficients = intArrayOf(0)
            } else {
                val trimmedSize = dataBytes - firstNonZero
                val trimmed = IntArray(trimmedSize)
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedSize)
                infoCoefficients = trimmed
            }
        }
        if (ecBytes < 0) {
            throw IllegalArgumentException()
        }
        // Multiply the data polynomial by x^ecBytes
        val infoSize = infoCoefficients.size
        // The info coefficients come first and ecBytes zeros follow, so info [5, 7] with ecBytes 3
        // gives [5, 7, 0, 0, 0]; multiplying by 1 leaves each value unchanged.
        val shifted = IntArray(ecBytes + infoSize)
        for (i in 0 until infoSize) {
            shifted[i] = field.multiply(infoCoefficients[i], 1)
        }
        var remainder = GenericGFPoly(field, shifted)
        if (field != generator.galoisField) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        val generatorCoefficients = generator.coefficients
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generatorCoefficients.size - 1
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // Because the field power at size - 1 equals 1, the inverse of the power at log t is the
        // power at size - 1 - log t. In a 256-element field, a leading term with log 3 has its
        // inverse at expTable[252].
        val inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1]
        val zero = field.zero
        var quotient = zero
        var remainderCoefficients: IntArray
        // Polynomial long division by the generator; the remainder holds the EC bytes
        while (true) {
            remainderCoefficients = remainder.coefficients
            // Stops once the remainder's degree falls below the generator's or the remainder
            // becomes zero; what is left is the error-correction polynomial.
            if (remainderCoefficients.size - 1 < generatorCoefficients.size - 1 || remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainderCoefficients.size - 1 - (generatorCoefficients.size - 1)
            val remainderDegree = remainderCoefficients.size - 1
            // scale times the generator's leading term equals the remainder's leading term, so
            // subtracting the scaled term cancels it and the degree drops on every pass.
            val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree],
                inverseLeadingTerm)
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val generatorField = generator.galoisField
            val term: GenericGFPoly
            if (scale == 0) {
                term = generatorField.zero
            } else {
                val generatorSize = generatorCoefficients.size
                // The generator times scale, followed by degreeDifference zeros, which multiplies
                // it by x to the power degreeDifference.
                val termCoefficients = IntArray(degreeDifference + generatorSize)
                for (i in 0 until generatorSize) {
                    termCoefficients[i] = generatorField.multiply(generatorCoefficients[i], scale)
                }
                term = GenericGFPoly(generatorField, termCoefficients)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: GenericGFPoly
            if (scale == 0) {
                monomial = zero
            } else {
                // The monomial scale times x to the power degreeDifference needs degreeDifference
                // + 1 coefficients.
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = GenericGFPoly(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // A remainder shorter than ecBytes is padded with leading zeros so it lines up at the end:
        // ecBytes 4 with remainder [9, 3] leaves [0, 0, 9, 3] in the tail.
        val numZeroCoefficients = ecBytes - remainderCoefficients.size
        for (i in 0 until numZeroCoefficients) {
            toInt[dataBytes + i] = 0
        }
        System.arraycopy(
            remainderCoefficients,
            0,
            toInt,
            dataBytes + numZeroCoefficients,
            remainderCoefficients.size
        )
    }

    /**
     * Stores a WeakReference under the lock, so the cached value can still be collected and later
     * read back as null.
     */
    override fun put(key: Any?, value: Any?) {
        (second as ReentrantLock).withLock {
            @Suppress("UNCHECKED_CAST")
            (first as MutableMap<Any?, Any?>)[key] = WeakReference(value)
        }
    }

    /**
     * Finds or creates the bucket for key, moves it to the front as the most recently used, and
     * pops its newest value; it returns null when the bucket is empty. key.offer() is called only
     * when a bucket for an equal key already exists.
     */
    fun pollFromKey(key: Poolable)
    : Any? {
        @Suppress("UNCHECKED_CAST")
        var entry = (second as MutableMap<Poolable, LinkedEntry>).get(key)
        if (entry == null) {
            entry = LinkedEntry(key)
            (second as MutableMap<Poolable, LinkedEntry>)[key] = entry
        } else {
            key.offer()
        }
        // Move the entry to the head of the list
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        val head = first as LinkedEntry
        entry.prev = head
        entry.next = head.next
        entry.prev.next = entry
        entry.next.prev = entry
        // Values come off the end of the list, so a bucket holding [A, B] returns B and keeps [A].
        return if ((entry.values?.size ?: 0) > 0) {
            entry.values?.removeAt((entry.values?.size ?: 0) - 1)
        } else {
            null
        }
    }

    /**
     * Builds cacheDir/volley on the first call and keeps it in first, so later calls return the
     * same File even if the context's cache directory changes.
     */
    fun getVolleyCacheDir(): File {
        if (first == null) first = File((second as Context).cacheDir, "volley")
        return first as File
    }

    /**
     * Removes under the lock, so it cannot interleave with the other locked calls.
     */
    override fun remove(key: Any?) {
        @Suppress("UNCHECKED_CAST")
        (second as ReentrantLock).withLock { (first as MutableMap<Any?, Any?>).remove(key) }
    }

    fun preventsCornerOverlap(): Boolean {
        return (second as CardView).preventCornerOverlap
    }

    /**
     * The indexed assignment calls set(left, top, right, bottom) on the shadow bounds. After that,
     * the raw padding is applied with the content padding added.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        CardViewAccess.shadowBounds(second as CardView)[left, top, right] = bottom
        (second as CardView).let {
            // Each applied edge is the requested value plus the matching edge of the content
            // padding; left 8 with a content padding left of 4 applies 12.
            CardViewAccess.setRawPadding(it,
                left  + CardViewAccess.contentPadding(second as CardView).left,
                top  + CardViewAccess.contentPadding(second as CardView).top,
                right  + CardViewAccess.contentPadding(second as CardView).right,
                bottom + CardViewAccess.contentPadding(second as CardView).bottom)
        }
    }

    /**
     * A new bucket is linked just before the head, at the least recently used end that evictOldest
     * scans first. Values are appended at the end of the bucket, so both pollFromKey and
     * evictOldest take the most recently added one.
     */
    fun addToBucket(key: Poolable, image: Any?) {
        @Suppress("UNCHECKED_CAST")
        var entry = (second as MutableMap<Poolable, LinkedEntry>).get(key)
        if (entry == null) {
            entry = LinkedEntry(key)
            // Move the new entry to the tail of the list
            entry.prev.next = entry.next
            entry.next.prev = entry.prev
            val head = first as LinkedEntry
            entry.prev = head.prev
            entry.next = head
            entry.prev.next = entry
            entry.next.prev = entry
            (second as MutableMap<Poolable, LinkedEntry>)[key] = entry
        } else {
            key.offer()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        entry.values?.add(image)
    }

    override fun toString(): String {
        // With entries this prints, for example, "GroupedLinkedMap( {k1:2}, {k2:0} )" after
        // dropping the last ", "; an empty map prints "GroupedLinkedMap(  )".
        return if (kind == 6) {
            val sb = StringBuilder("GroupedLinkedMap( ")
            var hasEntries = false
            var current = (first as LinkedEntry).next
            while (current != first) {
                hasEntries = true
                sb.append('{').append(current.key).append(':').append(current.values?.size ?: 0).append("}, ")
                current = current.next
            }
            if (hasEntries) {
                sb.delete(sb.length - 2, sb.length)
            }
            sb.append(" )").toString()
        } else {
            super.toString()
        }
    }

    /**
     * Returns null when the id has no token.
     */
    fun removeEntry(id: WorkId): WorkToken? {
        @Suppress("UNCHECKED_CAST")
        return synchronized(first!!) { (second as MutableMap<Any?, Any?>).remove(id) as WorkToken? }
    }

    override fun unlock() {
        (second as ReentrantLock).unlock()
    }

    /**
     * filterKeys builds a separate map, so removing from tokens inside the loop does not change
     * the map being iterated. Matches come back in insertion order, and the list is empty when
     * nothing matches.
     */
    fun removeByWorkSpecId(workSpecId: String): List<WorkToken> {
        return synchronized(first!!) {
            @Suppress("UNCHECKED_CAST")
            val tokens = second as MutableMap<WorkId, WorkToken>
            val matching = tokens.filterKeys { it.workSpecId == workSpecId }
            for (id in matching.keys) {
                tokens.remove(id)
            }
            matching.values.toList()
        }
    }

    /**
     * Logs the url from first together with the error text, then completes the future in second
     * with null instead of an error.
     */
    override fun zza(zzarn: zzarn) {
        val error = zzarn.toString()
        zzm.zzj("Failed to load URL: " + first as String + "\n" + error)
        (second as UrlRequestFuture).zza(null)
    }

    /**
     * getOrPut creates at most one token per id, so repeated calls with the same id return the
     * same token.
     */
    fun getOrCreateEntry(id: WorkId): WorkToken {
        @Suppress("UNCHECKED_CAST")
        return synchronized(first!!) { (second as MutableMap<WorkId, WorkToken>).getOrPut(id) { WorkToken(id) } }
    }

    /**
     * Walks from the least recently used bucket toward the front and pops the newest value of the
     * first bucket that has one. Each empty bucket it passes is unlinked, removed from the map and
     * has its key offered. It returns null once the walk is back at the head.
     */
    fun evictOldest(): Any? {
        var eldest = (first as LinkedEntry).prev
        while (eldest != first) {
            var removed: Any? = null
            val values = eldest.values
            if (values != null && values.size > 0) {
                removed = values.removeAt(values.size - 1)
            }
            if (removed != null) return removed

            // List is actually empty for that key, remove it.
            eldest.prev.next = eldest.next
            eldest.next.prev = eldest.prev
            val key = eldest.key
            @Suppress("UNCHECKED_CAST")
            (second as MutableMap<Any?, Any?>).remove(key)
            (key as Poolable).offer()
            // The unlinked bucket still points to its old predecessor, so the walk continues
            // toward the front.
            eldest = eldest.prev
        }
        return null
    }
}
