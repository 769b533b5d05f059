/*
 * Recycles SizeConfigKey objects so that a lookup does not have to allocate a new key each time;
 * synchronized methods let several threads share one pool.
 */
package pool;

import java.util.ArrayDeque;

/** Hands out SizeConfigKey instances and takes them back, keeping at most 20. */
public final class BitmapKeyPool {
    private static final int MAX_SIZE = 20;
    public final int kind;
    private final ArrayDeque<SizeConfigKey> keys = new ArrayDeque<>(MAX_SIZE);

    public BitmapKeyPool(int kind) {
        this.kind = kind;
    }

    public synchronized Object obtain() {
        // poll gives null when the pool is empty, and a new key bound to this pool is made
        // instead.
        SizeConfigKey key = keys.poll();
        return key != null ? key : new SizeConfigKey(this);
    }

    public synchronized void offer(SizeConfigKey key) {
        // Once 20 keys are held, further keys are dropped and left for garbage collection.
        if (keys.size() < MAX_SIZE) {
            keys.offer(key);
        }
    }
}
