// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals: an implicit context
// receiver) that the app merged in.
package app.types;

public interface ContextReceiver extends ReceiverValue {
}
