// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package zh;

import ci.TypeProjection;
import java.util.ArrayList;
import java.util.List;

/** The constructor of a class type; it is also the class's classifier. */
public class ClassHandle implements Handle, ClassifierDescriptor {
    public final String name;
    public final List<TypeProjection> parameters = new ArrayList<>();
    public final List<SimpleTypeImpl> supertypes = new ArrayList<>();
    public boolean inline;
    public boolean primitive;

    public ClassHandle(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<TypeProjection> getParameters() {
        return parameters;
    }

    @Override
    public List<SimpleTypeImpl> getSupertypes() {
        return supertypes;
    }

    @Override
    public boolean isInline() {
        return inline;
    }

    @Override
    public boolean isPrimitive() {
        return primitive;
    }

    @Override
    public String toString() {
        return name;
    }
}
