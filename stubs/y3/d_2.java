// Stands in for Glide's BitmapTransformation (renamed y3.d_2). Hands on to a real
// com.bumptech.glide Transformation<Bitmap>.
package y3;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class d_2 {
    public final Transformation<Bitmap> actual;

    public d_2(Transformation<Bitmap> actual) {
        this.actual = actual;
    }
}
