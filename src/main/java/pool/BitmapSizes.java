/*
 * Reports the bytes that back a bitmap and refuses recycled ones.
 */
package pool;

import android.graphics.Bitmap;

/** Memory sizes of bitmaps. */
public final class BitmapSizes {
    private BitmapSizes() {
    }

    public static int byteCount(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            throw new IllegalStateException("Cannot obtain size for recycled Bitmap: " + bitmap);
        }
        // The allocation size can be larger than width × height × bytes per pixel when the bitmap
        // reuses a bigger buffer.
        return bitmap.getAllocationByteCount();
    }
}
