package app.data.holder;

/** One row of the Preference table: a key and its long value (null allowed). */
public final class StoredEntry {
    public final String key;
    public final Long value;

    public StoredEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public StoredEntry(String key, boolean value) {
        this(key, value ? 1L : 0L);
    }
}
