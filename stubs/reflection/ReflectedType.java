// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use. Where the Kotlin standard library has the piece, it hands on.
package reflection;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

/** A reflected Kotlin type built from a classifier, its arguments and nullability. */
public class ReflectedType implements KType {
    private final KClassifier classifier;
    private final List<KTypeProjection> arguments;
    private final boolean markedNullable;
    private final List<Annotation> annotations;

    public ReflectedType(KClassifier classifier, List<KTypeProjection> arguments, boolean markedNullable,
            List<Annotation> annotations) {
        this.classifier = classifier;
        this.arguments = arguments == null ? Collections.<KTypeProjection>emptyList() : arguments;
        this.markedNullable = markedNullable;
        this.annotations = annotations == null ? Collections.<Annotation>emptyList() : annotations;
    }

    @Override
    public KClassifier getClassifier() {
        return classifier;
    }

    @Override
    public List<KTypeProjection> getArguments() {
        return arguments;
    }

    @Override
    public boolean isMarkedNullable() {
        return markedNullable;
    }

    @Override
    public List<Annotation> getAnnotations() {
        return annotations;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ReflectedType)) return false;
        ReflectedType t = (ReflectedType) o;
        return classifier.equals(t.classifier) && arguments.equals(t.arguments) && markedNullable == t.markedNullable;
    }

    @Override
    public int hashCode() {
        return (classifier.hashCode() * 31 + arguments.hashCode()) * 31 + (markedNullable ? 1 : 0);
    }

    @Override
    public String toString() {
        String name = classifier instanceof KClass ? ((KClass<?>) classifier).getQualifiedName() : String.valueOf(classifier);
        return name + (markedNullable ? "?" : "");
    }
}
