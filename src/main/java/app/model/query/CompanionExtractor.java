package app.model.query;

import descriptors.ClassDescriptor;
import descriptors.ClassifierDescriptor;
import kotlin.jvm.functions.Function1;
import lambdas.LambdaBase;
import types.KotlinType;

/**
 * Maps a type to its class descriptor, or null when its classifier is not a class.
 */
public final class CompanionExtractor extends LambdaBase implements Function1 {

    public static final CompanionExtractor INSTANCE = new CompanionExtractor();

    /**
     * Arity 1: the function takes a single argument.
     */
    public CompanionExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // Throws ClassCastException unless the argument is a KotlinType.
        ClassifierDescriptor classifier = ((KotlinType) it).getConstructor().getDescriptor();
        // Classifiers that are not classes, such as type parameters, give null.
        return classifier instanceof ClassDescriptor ? (ClassDescriptor) classifier : null;
    }
}
