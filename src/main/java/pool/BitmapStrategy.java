package pool;

import android.graphics.Bitmap;

/** How a bitmap pool keys, finds and evicts its bitmaps. */
public interface BitmapStrategy {
    void storeBitmap(Bitmap bitmap);

    Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String describeBitmap(int width, int height, Bitmap.Config config);

    String describeBitmapOf(Bitmap bitmap);

    int sizeOf(Bitmap bitmap);
}
