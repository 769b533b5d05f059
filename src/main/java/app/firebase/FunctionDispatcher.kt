/*
 * Implements many unrelated one-argument functions in one Function1 class, with the body chosen by
 * the kind fixed at construction. invoke casts its argument to the type that kind expects. It then
 * either computes a value inline or hands off to classToType, renderTypeArgument, classToName or
 * the Map.Entry overload of invoke, each of which branches on kind again. The companion object
 * keeps one shared instance per kind that callers reach by name.
 */
package app.firebase

import android.content.Context
import androidx.lifecycle.o0_2
import reflection.SignatureMapper
import reflection.ReflectedClass
import reflection.ReflectedType
import reflection.ReflectedContainer
import reflection.TypeRenderer
import reflection.KotlinClassLookup
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import descriptors.FunctionDescriptor
import descriptors.PropertyDescriptor
import descriptors.ValueParameterDescriptor
import rendering.DescriptorPrinter
import descriptorimpl.ValueParameterHolder
import app.data.holder.JobSpec
import lambdas.BaseLambda
import kotlintypes.KotlinType
import typecreation.TypeCreator
import jvmnames.JvmClassNames
import viewmodel.ViewModelExtras
import database.SqlDatabase
import database.SqlStatement
import preferences.PreferenceKey

// One class backs several small lambdas; [kind] selects which body runs.
class FunctionDispatcher(
        @JvmField val kind: Int
) : BaseLambda(1), Function1<Any?, Any?> {

    /**
     * Every branch casts p1 to the type its kind expects, so any other argument type throws
     * ClassCastException; only the last branch accepts null. Some branches ignore the argument
     * after the cast and return a value that does not depend on it.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The context is only type-checked; an empty list comes back whatever context is
                // passed.
                p1 as Context
                emptyList<Any>()
            }

            1 -> {
                invoke(p1 as Map.Entry<*, *>)
            }

            2 -> {
                p1 as ViewModelExtras
                o0_2()
            }

            3 -> {
                val node = p1 as SqlDatabase
                node.attachedDatabases()
            }

            4 -> {
                val node = p1 as SqlDatabase
                node.isIntegrityOk()
            }

            5 -> {
                val node = p1 as SqlDatabase
                node.path
            }

            6 -> {
                p1 as SqlDatabase
                null
            }

            7 -> {
                val node = p1 as SqlStatement
                node.executeUpdate()
            }

            8 -> {
                val node = p1 as SqlStatement
                node.executeInsert()
            }

            9 -> {
                val node = p1 as JobSpec
                // A periodic spec gives "Periodic" and any other spec gives "OneTime".
                if (node.isPeriodic()) {
                    "Periodic"
                } else {
                    "OneTime"
                }
            }

            10 -> {
                // Kinds 10 and 12 both go through classToType, which differs only in the flag it
                // passes.
                classToType(p1 as Class<*>)
            }

            11 -> {
                p1 as Class<*>
                // A new map is built on every call, so each class passed in gets its own map
                // unless the caller keeps the result.
                ConcurrentHashMap<Any, Any>()
            }

            12 -> {
                classToType(p1 as Class<*>)
            }

            13 -> {
                ReflectedClass(p1 as Class<*>)
            }

            14 -> {
                ReflectedContainer(p1 as Class<*>)
            }

            15 -> {
                val node = p1 as Method
                JvmClassNames.nameOf(node.returnType)
            }

            16 -> {
                classToName(p1 as Class<*>)
            }

            17 -> {
                val node = p1 as FunctionDescriptor
                // Joins the rendered descriptor and its mapped JVM signature as "rendered |
                // signature"; kind 18 does the same for properties.
                val first = DescriptorPrinter.DEFAULT.render(node)
                val second = SignatureMapper.mapFunctionSignature(node).asString()
                "$first | $second"
            }

            18 -> {
                val node = p1 as PropertyDescriptor
                val first = DescriptorPrinter.DEFAULT.render(node)
                val second = SignatureMapper.mapPropertySignature(node).asString()
                "$first | $second"
            }

            19 -> {
                renderTypeArgument(p1 as ValueParameterDescriptor)
            }

            20 -> {
                renderTypeArgument(p1 as ValueParameterDescriptor)
            }

            21 -> {
                classToName(p1 as Class<*>)
            }

            22 -> {
                invoke(p1 as Map.Entry<*, *>)
            }

            else -> {
                // Kinds outside the listed ones accept a Throwable or null and return null; any
                // other argument fails the cast.
                p1 as Throwable?
                null
            }
        }
    }

    /**
     * Looks up the Kotlin class for c and builds a type with empty lists as the second and fourth
     * arguments. The third argument is false only for kind 10 and true for every other kind that
     * reaches here.
     */
    fun classToType(c: Class<*>): ReflectedType {
        val value = when (kind) {
            10 -> false
            else -> true
        }
        return TypeCreator.createType(
                KotlinClassLookup.lookup(c),
                emptyList(),
                value,
                emptyList()
        )
    }

    fun renderTypeArgument(f: ValueParameterDescriptor): CharSequence {
        return when (kind) {
            19 -> {
                val renderer = TypeRenderer.renderer
                // The cast requires the descriptor to be a ValueParameterHolder, so other
                // implementations throw ClassCastException; kinds 19 and 20 render the same way.
                val type: KotlinType = (f as ValueParameterHolder).type
                TypeRenderer.renderType(type)
            }

            else -> {
                val renderer = TypeRenderer.renderer
                val type: KotlinType = (f as ValueParameterHolder).type
                TypeRenderer.renderType(type)
            }
        }
    }

    /**
     * Entry overload of invoke, reached from kinds 1 and 22; the caller decides which format
     * applies by the kind.
     */
    fun invoke(entry: Map.Entry<*, *>): CharSequence {
        return when (kind) {
            1 -> {
                "  " + (entry.key as PreferenceKey).name + " = " + entry.value
            }

            else -> {
                // Keys must be Strings here; another key type throws ClassCastException.
                val key = entry.key as String
                // Primitive arrays have no readable toString, so each array type is checked and
                // printed element by element. For example, key "ids" with an IntArray holding 1
                // and 2 gives "ids=[1, 2]".
                val value = if (entry.value is BooleanArray) {
                    (entry.value as BooleanArray).contentToString()
                } else if (entry.value is CharArray) {
                    (entry.value as CharArray).contentToString()
                } else if (entry.value is ByteArray) {
                    (entry.value as ByteArray).contentToString()
                } else if (entry.value is ShortArray) {
                    (entry.value as ShortArray).contentToString()
                } else if (entry.value is IntArray) {
                    (entry.value as IntArray).contentToString()
                } else if (entry.value is FloatArray) {
                    (entry.value as FloatArray).contentToString()
                } else if (entry.value is LongArray) {
                    (entry.value as LongArray).contentToString()
                } else if (entry.value is DoubleArray) {
                    (entry.value as DoubleArray).contentToString()
                } else {
                    val array = entry.value
                    // Object arrays also go through contentToString, which prints nested arrays
                    // with their plain toString instead of their contents.
                    if (array is Array<*>) {
                        array.contentToString()
                    } else {
                        // A null value reaches this branch, and !! throws NullPointerException for
                        // it.
                        entry.value!!.toString()
                    }
                }
                "$key=$value"
            }
        }
    }

    fun classToName(c: Class<*>): String {
        val a2 = when (kind) {
            16 -> JvmClassNames.nameOf(c)
            else -> JvmClassNames.nameOf(c)
        }
        return a2
    }

    /**
     * Shared instances, one per kind, so callers reuse a single function object for each use.
     */
    companion object {
        @JvmField
        val emptyContextList: FunctionDispatcher = FunctionDispatcher(0)

        @JvmField
        val entryToString: FunctionDispatcher = FunctionDispatcher(1)

        @JvmField
        val viewModelInitializer: FunctionDispatcher = FunctionDispatcher(2)

        @JvmField
        val periodicityLabel: FunctionDispatcher = FunctionDispatcher(9)

        @JvmField
        val classToSpecificType: FunctionDispatcher = FunctionDispatcher(10)

        @JvmField
        val newConcurrentMap: FunctionDispatcher = FunctionDispatcher(11)

        @JvmField
        val classToDefaultType: FunctionDispatcher = FunctionDispatcher(12)

        @JvmField
        val classToWrapper: FunctionDispatcher = FunctionDispatcher(13)

        @JvmField
        val classToHolder: FunctionDispatcher = FunctionDispatcher(14)

        @JvmField
        val returnTypeName: FunctionDispatcher = FunctionDispatcher(15)

        @JvmField
        val classToNameLabel: FunctionDispatcher = FunctionDispatcher(16)

        @JvmField
        val descriptorLabel: FunctionDispatcher = FunctionDispatcher(17)

        @JvmField
        val qualifiedDescriptorLabel: FunctionDispatcher = FunctionDispatcher(18)

        @JvmField
        val typeArgumentRenderer: FunctionDispatcher = FunctionDispatcher(19)

        @JvmField
        val renderTypeArgumentAlt: FunctionDispatcher = FunctionDispatcher(20)

        @JvmField
        val classToNameAlt: FunctionDispatcher = FunctionDispatcher(21)

        @JvmField
        val entryFormatter: FunctionDispatcher = FunctionDispatcher(22)
    }
}
