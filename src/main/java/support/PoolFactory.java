/*
 * Builds fixed-capacity pools that return stored objects last in, first out, and ask the factory
 * for a new one when none is stored. acquire and release both lock the pool, so one pool can be
 * shared across threads.
 */
package support;

import factory.ObjectFactory;
import pool.ObjectPool;

/** Pools that create a new instance from their factory when they are empty. */
public final class PoolFactory {
    private PoolFactory() {
    }

    public static ObjectPool<Object> synchronizedPool(int size, ObjectFactory factory) {
        return new FactoryPool(size, factory);
    }

    static final class FactoryPool implements ObjectPool<Object> {
        private final Object[] items;
        private int count;
        private final ObjectFactory factory;

        FactoryPool(int size, ObjectFactory factory) {
            // A size of zero or less is rejected before the array is made.
            if (size <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.items = new Object[size];
            this.factory = factory;
        }

        @Override
        public synchronized Object acquire() {
            if (count > 0) {
                // Takes the most recently released item and clears its slot so the pool no longer
                // refers to it.
                Object item = items[--count];
                items[count] = null;
                return item;
            }
            return factory.create();
        }

        @Override
        public synchronized boolean release(Object instance) {
            // Compares by identity, so releasing the same instance twice throws instead of letting
            // it be handed out twice.
            for (int i = 0; i < count; i++) {
                if (items[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            // When the pool is full, the instance is not kept and false is returned.
            if (count < items.length) {
                items[count++] = instance;
                return true;
            }
            return false;
        }
    }
}
