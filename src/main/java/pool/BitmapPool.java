package pool;

import android.graphics.Bitmap;

/** Keeps bitmaps for reuse. */
public interface BitmapPool {
    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);
}
