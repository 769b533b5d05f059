// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use. Where the Kotlin standard library has the piece, it hands on.
package typecreation;

import java.lang.annotation.Annotation;
import java.util.List;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeProjection;
import reflection.ReflectedType;

/** Builds reflected types (as kotlin.reflect.full.createType does). */
public final class TypeCreator {
    private TypeCreator() {
    }

    public static ReflectedType createType(KClassifier classifier, List<KTypeProjection> arguments, boolean nullable,
            List<Annotation> annotations) {
        return new ReflectedType(classifier, arguments, nullable, annotations);
    }
}
