package pool;

import java.util.List;

/** One bucket of a grouped linked map: its key, its values, and its neighbours in a ring. */
public final class LinkedEntry {
    public final Object key;
    public List<Object> values;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
