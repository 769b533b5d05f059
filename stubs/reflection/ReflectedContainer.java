// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use. Where the Kotlin standard library has the piece, it hands on.
package reflection;

/** The reflection view of a file facade class that holds top-level declarations. */
public class ReflectedContainer {
    public final Class<?> jClass;

    public ReflectedContainer(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReflectedContainer && jClass.equals(((ReflectedContainer) o).jClass);
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "file class " + jClass.getName();
    }
}
