// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// a small working model of the types its callers ask about.
package zh;

import java.util.ArrayList;
import java.util.List;

/** The constructor of an intersection of types; its supertypes are the intersected types. */
public class IntersectionHandle implements Handle {
    public final List<SimpleTypeImpl> types;

    public IntersectionHandle(List<SimpleTypeImpl> types) {
        this.types = new ArrayList<>(types);
    }

    @Override
    public String getName() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < types.size(); i++) {
            if (i > 0) sb.append(" & ");
            sb.append(types.get(i));
        }
        return sb.append("}").toString();
    }

    @Override
    public List<SimpleTypeImpl> getSupertypes() {
        return types;
    }

    @Override
    public boolean isDenotable() {
        return false;
    }

    @Override
    public boolean isIntersection() {
        return true;
    }

    @Override
    public String toString() {
        return getName();
    }
}
