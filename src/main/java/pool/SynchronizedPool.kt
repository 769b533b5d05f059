/*
 * Wraps ObjectPool so each acquire and release runs under one shared lock, one caller at a time.
 */
package pool

import objectpool.ObjectPool

class SynchronizedPool(maxPoolSize: Int) : ObjectPool(maxPoolSize, 1) {
    val lock = Any()

    override fun release(instance: Any): Boolean {
        synchronized(lock) {
            return super.release(instance)
        }
    }

    override fun acquire(): Any? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
