// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// only the shape its callers use.
package ci;

import java.util.ArrayList;
import java.util.Collection;

/** A plain list of type arguments. */
public class TypeArgumentListImpl extends ArrayList<Object> implements TypeArgumentList {
    public TypeArgumentListImpl() {
    }

    public TypeArgumentListImpl(Collection<?> arguments) {
        super(arguments);
    }
}
