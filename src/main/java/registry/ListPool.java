/*
 * Keeps at most maxSize cleared lists for reuse and hands out the most recently released one
 * first. Lists released beyond that limit are dropped, and an empty pool makes a new ArrayList.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

/** Reuses lists: acquire gives an empty one, release takes it back. */
public final class ListPool {
    private final ArrayList<List<Object>> free = new ArrayList<>();
    private final int maxSize;

    public ListPool(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized List<Object> acquire() {
        return free.isEmpty() ? new ArrayList<>() : free.remove(free.size() - 1);
    }

    public synchronized void release(List<Object> list) {
        list.clear();
        if (free.size() < maxSize) {
            free.add(list);
        }
    }
}
