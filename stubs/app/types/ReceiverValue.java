// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals: a receiver value) that the
// app merged in.
package app.types;

import kotlintypes.KotlinType;

public interface ReceiverValue {
    KotlinType getType();
}
