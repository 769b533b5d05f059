// Stand-in for a piece of the Kotlin type checker (kotlin-reflect internals) that the app merged in;
// only the shape its callers use.
package mf;

/** A context that is locked around a unit of work. */
public interface LockableContext {
    void lock();

    void unlock();
}
