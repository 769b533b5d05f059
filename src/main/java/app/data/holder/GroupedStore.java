package app.data.holder;

import pool.Poolable;

/**
 * Kind 6: values grouped under pooled keys, least recently used group evicted first (backed by a
 * GenericWrapper of kind 6). Any other kind carries the controller it was given.
 */
public final class GroupedStore {
    public final int kind;
    public final GenericWrapper groups;
    public final Object controller;

    public GroupedStore(int kind, Object controller) {
        this.kind = kind;
        this.controller = controller;
        this.groups = kind == 6 ? new GenericWrapper(6, null) : null;
    }

    public void put(Poolable key, Object value) {
        groups.addToBucket(key, value);
    }

    public Object get(Poolable key) {
        return groups.pollFromKey(key);
    }

    public Object removeLast() {
        return groups.evictOldest();
    }

    @Override
    public String toString() {
        return groups != null ? groups.toString() : super.toString();
    }
}
