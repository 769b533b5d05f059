package store;

/** Gives the stored value for a key, or null. */
public interface EntrySource {
    Object load(Object key);
}
