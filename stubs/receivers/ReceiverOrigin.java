// Stand-in for a piece of Kotlin reflection (kotlin-reflect internals) that the app merged in;
// only the members its callers use.
package receivers;

/** Where a receiver value comes from (the expression or declaration that gives it). */
public interface ReceiverOrigin {
}
