// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use. Where the Kotlin standard library has the piece, it hands on.
package reflection;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The reflection view of one class; it hands on to the standard library class reference. */
public class ReflectedClass {
    public final Class<?> jClass;
    public final KClass<?> kotlinClass;

    public ReflectedClass(Class<?> jClass) {
        this.jClass = jClass;
        this.kotlinClass = Reflection.getOrCreateKotlinClass(jClass);
    }

    public String getSimpleName() {
        return kotlinClass.getSimpleName();
    }

    public String getQualifiedName() {
        return kotlinClass.getQualifiedName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReflectedClass && jClass.equals(((ReflectedClass) o).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
