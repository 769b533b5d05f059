// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package zh;

import ci.TypeConstructor;
import ci.TypeProjection;
import java.util.Collections;
import java.util.List;

/** The constructor of a classic type: its name, parameters, supertypes and a few flags. */
public interface Handle extends TypeConstructor {
    String getName();

    default List<TypeProjection> getParameters() {
        return Collections.emptyList();
    }

    default List<SimpleTypeImpl> getSupertypes() {
        return Collections.emptyList();
    }

    default boolean isDenotable() {
        return true;
    }

    default boolean isInline() {
        return false;
    }

    default boolean isPrimitive() {
        return false;
    }

    default boolean isIntersection() {
        return false;
    }
}
