// Stand-in for AndroidX core's Pools.SimplePool under the name the app uses; it hands on to the
// served class.
package objectpool;

import androidx.core.util.Pools;

/** A fixed-size pool of reusable objects. */
public class ObjectPool extends Pools.SimplePool<Object> {
    /** kind is kept for the callers that pass it; the pool behaves the same for every kind. */
    public final int kind;

    public ObjectPool(int maxPoolSize, int kind) {
        super(maxPoolSize);
        this.kind = kind;
    }

    @Override
    public Object acquire() {
        return super.acquire();
    }

    @Override
    public boolean release(Object instance) {
        return super.release(instance);
    }
}
