// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package zh;

import ci.SimpleType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A simple type: a constructor, its arguments and whether it is marked nullable. */
public class SimpleTypeImpl extends UnwrappedType implements SimpleType {
    public final Handle constructor;
    public final List<TypeArgument> arguments;
    public final boolean nullable;

    public SimpleTypeImpl(Handle constructor, List<TypeArgument> arguments, boolean nullable) {
        this.constructor = constructor;
        this.arguments = arguments == null ? Collections.<TypeArgument>emptyList() : new ArrayList<>(arguments);
        this.nullable = nullable;
    }

    /** The same type with the given nullability. */
    public SimpleTypeImpl withNullability(boolean nullable) {
        return nullable == this.nullable ? this : new SimpleTypeImpl(constructor, arguments, nullable);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SimpleTypeImpl)) return false;
        SimpleTypeImpl t = (SimpleTypeImpl) o;
        return constructor.equals(t.constructor) && arguments.equals(t.arguments) && nullable == t.nullable;
    }

    @Override
    public int hashCode() {
        return (constructor.hashCode() * 31 + arguments.hashCode()) * 31 + (nullable ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(constructor.getName());
        if (!arguments.isEmpty()) {
            sb.append("<");
            for (int i = 0; i < arguments.size(); i++) {
                if (i > 0) sb.append(", ");
                sb.append(arguments.get(i));
            }
            sb.append(">");
        }
        return nullable ? sb.append("?").toString() : sb.toString();
    }
}
