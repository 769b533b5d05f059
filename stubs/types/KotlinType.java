// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package types;

import java.util.Collections;
import java.util.List;

/** A type: its constructor (whose declaration is the class) and its type arguments. */
public class KotlinType extends kotlintypes.KotlinType {
    private final Constructor constructor;
    public final List<KotlinType> typeArguments;

    public KotlinType(Object declarationDescriptor) {
        this(declarationDescriptor, Collections.<KotlinType>emptyList());
    }

    public KotlinType(Object declarationDescriptor, List<KotlinType> typeArguments) {
        super(String.valueOf(declarationDescriptor), (List) typeArguments, false);
        this.constructor = new Constructor(declarationDescriptor);
        this.typeArguments = typeArguments;
    }

    public Constructor getConstructor() {
        return constructor;
    }

    /** The type constructor; it names the declaration (a class descriptor, or null). */
    public static final class Constructor {
        private final Object declarationDescriptor;

        Constructor(Object declarationDescriptor) {
            this.declarationDescriptor = declarationDescriptor;
        }

        public Object getDeclarationDescriptor() {
            return declarationDescriptor;
        }
    }
}
