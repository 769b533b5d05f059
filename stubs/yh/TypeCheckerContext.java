// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// only the shape its callers use.
package yh;

/** The context that type checking functions call back into. */
public interface TypeCheckerContext extends ai.TypeSystemOperations {
}
