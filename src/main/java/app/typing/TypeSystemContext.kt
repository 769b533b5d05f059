/*
 * Implements several type-system interfaces, mostly by forwarding each call to a helper in
 * zh.TypeSystemFunctions, imported as b_2, and adds text and cache-directory utilities beside
 * them. A few methods combine these helpers: the bound lookups try b_2.h first and fall back to
 * b_2.j, and other methods such as getConstructorOf and hasDifferentNullability build on those
 * lookups. On the text path, normalizePublicInput feeds vectorize, and both return null instead of
 * throwing once CrashShield flags the instance. The class declares no fields, and lock, unlock and
 * registerConstructor have empty bodies, so the seven companion instances share no state.
 */
package app.typing

import android.text.TextUtils

import ah.CapturedTypeImpl

import ai.CaptureStatus
import ai.SimpleTypeView
import ai.TypeSystemOperations

import bh.TypeCheckerSupport

import ci.CapturedType
import ci.CapturedTypeConstructor
import ci.DerivedType
import ci.FlexibleType
import ci.KotlinTypeMarker
import ci.SimpleType
import ci.TypeArgumentList
import ci.TypeArgumentListImpl
import ci.TypeConstructor
import ci.TypeProjection
import ci.VarianceKind

import zh.TypeSystemFunctions as b_2
import com.facebook.r

import e3.ValueParser
import e3.ValueParsing

import f3.JsonParseException
import f3.JsonReader

import j5.CrashShield

import java.io.File
import java.nio.charset.Charset

import mf.LockableContext

import mg.TypeContext

import mh.CaptureSource
import mh.IntegerLiteralType

import s0.DataUpdater
import s0.UpdateBlock

import vg.TypeSystemProvider

import yh.TypeCheckerContext

import zh.ClassifierDescriptor
import zh.DerivedTypeImpl
import zh.Handle
import zh.SimpleTypeImpl
import zh.TypeArgument
import zh.TypeVariable
import zh.UnwrappedType

/**
 * Instances hold no state of their own, so callers get the same results from any instance,
 * including the companion ones.
 */
class TypeSystemContext : TypeSystemOperations, TypeCheckerSupport, ValueParser, LockableContext, TypeContext, TypeSystemProvider, TypeCheckerContext {
    override fun getTypeParametersCount(constructor: TypeConstructor): Int = b_2.B0(constructor)
    override fun captureFromArguments(source: CaptureSource): TypeArgument = b_2.E0(source)
    override fun clearCapture(type: KotlinTypeMarker) {
        b_2.h(type)?.let { b_2.g(it) }
    }

    override fun asCapturedType(type: KotlinTypeMarker) = b_2.h(type)

    /**
     * Only the concrete CapturedTypeImpl class counts here, and the check does not call b_2,
     * unlike asCapturedType above.
     */
    override fun isCapturedType(receiver: KotlinTypeMarker) = receiver is CapturedTypeImpl
    override fun areEqualTypeConstructors(constructor1: TypeConstructor, constructor2: TypeConstructor) = b_2.b(constructor1, constructor2)
    override fun asSimpleType(capture: CapturedType): SimpleTypeView = b_2.P0(capture)

    // Trims control characters and spaces at both ends and collapses inner whitespace runs to one space.
    fun normalizePublicInput(str: String): String? {
        // If CrashShield has already flagged this instance, the method returns null at once and no
        // parsing is attempted.
        if (CrashShield.isObjectCrashing(this)) return null

        return try {
            // For example, "  a\t b  " trims to "a\t b", splits into ["a", "b"] and joins to "a
            // b". An empty or all-blank input splits into one empty part, so the result is ""
            // rather than null.
            val parts = str.trim { it <= ' ' }.split("\\s+".toRegex()).toTypedArray()
            TextUtils.join(" ", parts)
        } catch (t: Throwable) {
            CrashShield.handleThrowable(this, t)
            null
        }
    }

    /**
     * When b_2.f finds no counterpart, or b_2.A0 returns null for it, the input is returned
     * unchanged, so the result is never null.
     */
    override fun unwrapFlexible(type: SimpleType): SimpleType {
        val f: DerivedTypeImpl? = b_2.f(type)
        if (f != null) {
            return b_2.A0(f) ?: type
        }
        return type
    }
    /**
     * Only two list shapes are handled: a SimpleType goes through b_2.y, and a
     * TypeArgumentListImpl is indexed directly. Any other implementation throws
     * IllegalStateException, and getTypeArgumentsCount uses the same split.
     */
    override fun getTypeArgument(typeArgumentList: TypeArgumentList, index: Int): TypeArgument = when(typeArgumentList){
        is SimpleType -> b_2.y(typeArgumentList, index)
        is TypeArgumentListImpl -> typeArgumentList[index] as TypeArgument
        else -> throw(IllegalStateException("unknown type argument list type: $typeArgumentList, ${typeArgumentList::class}"))
    }

    override fun isCapturedStarProjection(constructor: TypeConstructor) : Boolean = b_2.h0(constructor)
    /**
     * Uses b_2.S0 on the b_2.h result if there is one. If that path yields null, it falls back to
     * b_2.j, whose null result makes the !! throw NullPointerException. getUpperBound follows the
     * same pattern with b_2.w0.
     */
    override fun getLowerBoundOrSelf(type: KotlinTypeMarker): SimpleTypeImpl = b_2.h(type)?.let { b_2.S0(it) } ?: b_2.j(type)!!
    override fun getUpperBoundIfFlexible(type: SimpleType): SimpleTypeImpl?  = b_2.p(type)
    override fun isSingleClassifier(constructor: TypeConstructor): Boolean  = b_2.e0(constructor)
    override fun intersectTypes(types: ArrayList<SimpleType>): UnwrappedType = b_2.Z(types)
    override fun lowerBound(type: FlexibleType): SimpleTypeImpl? = b_2.S0(type)
    override fun isStarProjection(typeArgument: TypeArgument): Boolean  = b_2.r0(typeArgument)
    override fun getTypeConstructor(type: SimpleType): Handle?  = b_2.Q0(type)
    /**
     * If b_2.j yields null, getUpperBound is used instead, so this call can throw in the cases
     * where getUpperBound throws.
     */
    override fun getConstructorOf(type: KotlinTypeMarker): Handle? = b_2.Q0(b_2.j(type) ?: getUpperBound(type))
    override fun asTypeParameter(typeProjection: TypeProjection): VarianceKind?  = b_2.T(typeProjection)
    override fun getVariance(argument: TypeArgument): VarianceKind = b_2.U(argument)

    @Throws(JsonParseException::class)
    override fun interpolate(reader: JsonReader, scale: Float): Any? = ValueParsing.parse(reader, scale)
    override fun getSubtypeRepresentative(type: KotlinTypeMarker): SimpleTypeImpl?  = b_2.j(type)
    override fun getArgumentsCount(type: KotlinTypeMarker): Int = b_2.c(type)
    override fun getArguments(type: KotlinTypeMarker): List<*> = b_2.z(type)
    /**
     * True only when b_2.j gives a value and b_2.e returns non-null for it. getCapturedSupertype,
     * by contrast, passes the original type straight to b_2.e.
     */
    override fun hasCapturedSupertype(type: SimpleType) = b_2.j(type)?.let { b_2.e(this, it) } != null
    override fun getCapturedSupertype(type: SimpleType): CapturedType? = b_2.e(this, type)
    override fun isInlineClass(constructor: TypeConstructor): Boolean  = b_2.l0(constructor)
    override fun getTypeArgumentOrNull(type: SimpleType, index: Int): TypeArgument?  {
        // Out-of-range indices return null instead of reaching b_2.y. For example, with a count of
        // 2, index 2 or -1 gives null, and index 1 is looked up.
        if(index<0 || index>=b_2.c(type)) return null
        return b_2.y(type, index)
    }

    override fun getProjectedArgument(type: KotlinTypeMarker, index: Int): TypeArgument = b_2.y(type, index)
    override fun isPrimitiveType(constructor: TypeConstructor): Boolean = b_2.g0(constructor)
    override fun getBoundedUpper(type: FlexibleType): SimpleTypeImpl?  = b_2.w0(type)
    /**
     * This is a no-op, as is unlock, so the methods impose no call order and provide no mutual
     * exclusion.
     */
    override fun lock() {}
    override fun isTypeArgumentDenotable(type: SimpleType): Boolean = b_2.i0(type)
    override fun hasFlexibleCounterpart(type: KotlinTypeMarker) = b_2.j(type)?.let { b_2.f(it) } != null
    override fun getFlexibleCounterpart(type: SimpleType): DerivedTypeImpl? = b_2.f(type)
    override fun getBaseType(type: DerivedType): SimpleTypeImpl? = b_2.A0(type)
    override fun getCaptureStatus(type: SimpleType): CaptureStatus = b_2.N0(this, type)
    override fun removeAnnotations(type: SimpleType) {
        b_2.t0(type)
    }

    /**
     * Compares b_2.m0 on the upper bound and on the lower bound. Both lookups rely on the
     * !!-backed fallbacks above, so a type that neither b_2.h nor b_2.j resolves throws here.
     */
    override fun hasDifferentNullability(other: UnwrappedType): Boolean = b_2.m0(getUpperBound(other)) != b_2.m0(getLowerBoundOrSelf(other))

    override fun getTypeArgumentsCount(typeArgumentList: TypeArgumentList): Int = when(typeArgumentList){
        is SimpleType -> b_2.c(typeArgumentList)
        is TypeArgumentListImpl -> typeArgumentList.size
        else -> throw(IllegalStateException("unknown type argument list type: $typeArgumentList, ${typeArgumentList::class}"))
    }

    /**
     * The arguments are ignored, and no mapping is recorded.
     */
    override fun registerConstructor(type: SimpleType, constructor: TypeConstructor) {}
    override fun isSubtypeOf(subtype: SimpleType, supertype: SimpleType): Boolean = b_2.Y(subtype, supertype)
    override fun getTypeVariable(type: KotlinTypeMarker): TypeVariable = b_2.k(type)
    override fun getSimpleClassifier(capture: CapturedType): CapturedTypeConstructor? = b_2.q(capture)
    override fun isError(type: SimpleType) = b_2.m0(type)
    override fun getTypeOf(typeArgument: TypeArgument): UnwrappedType?  = b_2.O(typeArgument)
    override fun getParameters(constructor: TypeConstructor): List<*> = b_2.H(constructor)
    override fun commonSuperType(type1: SimpleType, type2: SimpleType): UnwrappedType = b_2.t(this, type1, type2)
    override fun isMarkedNullable(capture: CapturedType): Boolean  = b_2.q0(capture)
    override fun isIntegerLiteralType(capture: CapturedType): Boolean  = capture is IntegerLiteralType
    override fun isSubtypeOfTypeConstructor(subtype: TypeProjection, supertype: TypeConstructor): Boolean = b_2.X(subtype, supertype)
    override fun getTypeConstructorStub(type: SimpleType): TypeArgumentList? = b_2.d(type)
    override fun withNullability(type: SimpleType, nullable: Boolean): SimpleTypeImpl? = b_2.V0(type, nullable)
    override fun getUpperBound(type: KotlinTypeMarker): SimpleTypeImpl  = b_2.h(type)?.let { b_2.w0(it)} ?: b_2.j(type)!!
    override fun initializeArguments(type: SimpleType) {
        b_2.s0(type)
    }

    /**
     * False for any marker that is not a SimpleType, without calling b_2.
     */
    fun isFlexibleStub(type: KotlinTypeMarker): Boolean = type is SimpleType && b_2.m0(type)

    /**
     * Falls back to the input in two cases: when b_2.j gives nothing, and when b_2.V0 returns null
     * for the nullable request.
     */
    fun makeNullableOrSelf(type: KotlinTypeMarker): KotlinTypeMarker {
        val simple: SimpleTypeImpl? = b_2.j(type)
        if (simple != null) {
            return b_2.V0(simple, true) ?: type
        }
        return type
    }

    override fun getArgumentAt(constructor: TypeConstructor, index: Int): TypeProjection  = b_2.G(constructor, index)
    override fun isDenotable(constructor: TypeConstructor): Boolean = b_2.k0(constructor)
    override fun getClassifierDescriptor(type: FlexibleType): ClassifierDescriptor = b_2.i(type)
    override fun refineType(type: KotlinTypeMarker): KotlinTypeMarker = b_2.U0(this, type)
    override fun unwrapType(type: KotlinTypeMarker): UnwrappedType = b_2.y0(type)

    override fun isNullableType(constructor: TypeConstructor): Boolean  = b_2.d0(constructor)
    override fun unlock() {}
    override fun makeNullable(capture: CapturedType): UnwrappedType  = b_2.x0(capture)
    /**
     * Requires both conditions: the constructor from getConstructorOf must pass b_2.n0, and the
     * type itself must fail b_2.o0.
     */
    override fun isIntersectionType(type: KotlinTypeMarker): Boolean = b_2.n0(getConstructorOf(type)) && !b_2.o0(type)

    override fun isTypeConstructorOfStub(type: SimpleType): Boolean = b_2.k0(b_2.Q0(type))

    override fun isIntersectionTypeConstructor(constructor: TypeConstructor): Boolean = b_2.n0(constructor)
    override fun getSupertypes(constructor: TypeConstructor): Collection<*> = b_2.O0(constructor)
    override fun getRelatedTypes(type: SimpleType): Collection<*> = b_2.D0(this, type)

    // Encodes the normalized text as its UTF-8 bytes, zero-padded or cut to 128 entries.
    fun vectorize(texts: String) : IntArray? {
        // A flagged instance skips the work and returns null, just as normalizePublicInput does.
        if(CrashShield.isObjectCrashing(this)) return null

        return try {
            val result = IntArray(128)
            // If normalizePublicInput returns null, the !! below throws. The catch block then
            // handles it and the method returns null.
            val data : String? = normalizePublicInput(texts)
            val charset = Charset.forName("UTF-8")
            val bytes = data!!.toByteArray(charset)
            for(i in 0 until 128) {
                // Masking with 0xff turns signed bytes into 0..255. For example, "é" encodes as
                // 0xC3 0xA9, which become 195 and 169, and indices 2 to 127 stay 0.
                result[i] = if (i < bytes.size) bytes[i].toInt() and 0xff else 0
            }

            result
        } catch(t : Throwable) {
            CrashShield.handleThrowable(this, t)
            null
        }
    }

    override fun hasStringXChanged(type: SimpleType): Boolean = b_2.e0(b_2.Q0(type))

    /**
     * These seven fields are separate instances created when the class is loaded. Because the
     * class holds no state, they behave identically.
     */
    companion object {
        @JvmField val primary = TypeSystemContext()
        @JvmField val secondary = TypeSystemContext()
        @JvmField val tertiary = TypeSystemContext()
        @JvmField val quaternary = TypeSystemContext()
        @JvmField val quinary = TypeSystemContext()
        @JvmField val senary = TypeSystemContext()
        @JvmField val septenary = TypeSystemContext()

        // Runs every collected step; the first failure is rethrown with later ones attached as suppressed.
        @JvmStatic public suspend fun <T> invokeAllSafely(context: TypeSystemContext, processes: List<Any?>, block: DataUpdater<T>) {

                val executionList = ArrayList<suspend () -> Unit>()
                // The loop below runs whatever executionList holds once update returns, in list
                // order.
                block.update(UpdateBlock(processes, executionList, null))

                var error: Throwable? = null

                // A failing step does not stop the loop, so every step runs even after an earlier
                // one throws.
                for (function in executionList) {
                    try {
                        function()
                    } catch(T : Throwable){
                        val current = error
                        if (current == null) {
                            // For example, if step A succeeds, B throws X and C throws Y, then X
                            // is recorded here and Y is attached to X as suppressed.
                            error = T
                        } else {
                            current.addSuppressed(T)
                        }
                    }
                }

                // Rethrown only after every step has run; with no failures, the method returns
                // normally.
                if(error!=null) {
                    throw (error)
                }

        }

        @JvmStatic
        fun getMlCacheDir(): File? {
            // When the class is flagged by CrashShield, null is returned before any file access.
            if(CrashShield.isObjectCrashing(TypeSystemContext::class.java)) { return null }

            var cacheDir : File? = null

            try {
                cacheDir=File(r.a().filesDir, "facebook_ml/")
                // An existing path is returned as it is. A new directory is created with mkdirs,
                // and the result becomes null if creation fails.
                if(!cacheDir.exists()) {
                    if(!cacheDir.mkdirs()) {
                        cacheDir=null
                    }
                }
            } catch(T: Throwable) {
                // Any throwable during lookup or creation is reported against the class, and null
                // is returned.
                CrashShield.handleThrowable(TypeSystemContext::class.java, T)
                return null
            }

            return cacheDir
        }
    }
}
