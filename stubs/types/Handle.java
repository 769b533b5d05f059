// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package types;

import descriptor.ClassifierDescriptor;

/** A type constructor, known by the classifier that declares it (null for special types). */
public interface Handle {
    ClassifierDescriptor getDescriptor();
}
