// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package descriptors;

/** A declaration (function or property) that a context receiver belongs to. */
public interface Settings2 {
}
