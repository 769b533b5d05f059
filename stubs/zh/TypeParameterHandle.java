// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package zh;

import ci.TypeProjection;
import ci.VarianceKind;
import java.util.ArrayList;
import java.util.List;

/** A type parameter: the constructor of the types that use it, with its declared variance. */
public class TypeParameterHandle implements Handle, TypeVariable, TypeProjection, ClassifierDescriptor {
    public final String name;
    public final VarianceKind variance;
    public final List<SimpleTypeImpl> upperBounds = new ArrayList<>();

    public TypeParameterHandle(String name, VarianceKind variance) {
        this.name = name;
        this.variance = variance;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<SimpleTypeImpl> getSupertypes() {
        return upperBounds;
    }

    @Override
    public String toString() {
        return name;
    }
}
