/*
 * Pairs a bitmap with the pool that takes it back. The constructor rejects null for either one, so
 * get, getSize and recycle can use both fields without checks.
 */
package bitmaps;

import android.graphics.Bitmap;

import pool.BitmapPool;

/** A bitmap held for reuse; recycling hands it back to its pool. */
public final class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapPool bitmapPool;

    public BitmapResource(Bitmap bitmap, BitmapPool bitmapPool) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap must not be null");
        }
        if (bitmapPool == null) {
            throw new NullPointerException("BitmapPool must not be null");
        }
        this.bitmap = bitmap;
        this.bitmapPool = bitmapPool;
    }

    public Bitmap get() {
        return bitmap;
    }

    public int getSize() {
        // Counts the bytes allocated for the bitmap. This can exceed what its current size and
        // config need when a larger buffer was reused.
        return bitmap.getAllocationByteCount();
    }

    public void recycle() {
        bitmapPool.put(bitmap);
    }
}
