/*
 * A mutable key whose fields the caller fills in after obtaining it; equality and hash use only
 * width, height and config, never the owning pool.
 */
package pool;

import android.graphics.Bitmap;

/** A bitmap's width, height and config, as a pooled map key. */
public final class SizeConfigKey implements Poolable {
    public final BitmapKeyPool pool;
    /**
     * Changing these fields while the key sits in a hash structure would make it impossible to
     * find.
     */
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeConfigKey(BitmapKeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        // Returns the key to its pool, which drops it if it is already full.
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeConfigKey)) return false;
        SizeConfigKey other = (SizeConfigKey) o;
        // Config is compared by reference, which is enough for enum constants.
        return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
        int result = width;
        result = 31 * result + height;
        // Example: 2×3 with a null config gives 31·2+3 = 65, then 31·65 + 0 = 2015.
        return 31 * result + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "[" + width + "x" + height + "], " + config;
    }
}
