// Stands in for Glide's DownsampleStrategy (renamed y3.k_2). Hands on to
// com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.
package y3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class k_2 {
    public final DownsampleStrategy actual;

    public k_2(DownsampleStrategy actual) {
        this.actual = actual;
    }
}
