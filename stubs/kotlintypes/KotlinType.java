// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package kotlintypes;

import java.util.Collections;
import java.util.List;

/** A Kotlin type: a classifier name, its arguments and whether it is marked nullable. */
public class KotlinType {
    public final String name;
    public final List<KotlinType> arguments;
    public final boolean markedNullable;

    public KotlinType(String name, List<KotlinType> arguments, boolean markedNullable) {
        this.name = name;
        this.arguments = arguments == null ? Collections.<KotlinType>emptyList() : arguments;
        this.markedNullable = markedNullable;
    }

    public KotlinType(String name) {
        this(name, null, false);
    }

    public boolean isMarkedNullable() {
        return markedNullable;
    }

    /** The classifier's name, without arguments or "?". */
    public String getClassifierName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof KotlinType)) return false;
        KotlinType other = (KotlinType) o;
        return name.equals(other.name) && arguments.equals(other.arguments) && markedNullable == other.markedNullable;
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + arguments.hashCode()) * 31 + (markedNullable ? 1 : 0);
    }

    /** Renders as in source, e.g. "kotlin.collections.List<kotlin.String>?". */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name);
        if (!arguments.isEmpty()) {
            sb.append("<");
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) sb.append(", ");
                sb.append(arguments.get(i));
            }
            sb.append(">");
        }
        if (markedNullable) sb.append("?");
        return sb.toString();
    }
}
