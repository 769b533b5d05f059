// Stands in for Glide's DownsampleStrategy constants (renamed y3.l_2: a = CENTER_INSIDE,
// b = FIT_CENTER, c = CENTER_OUTSIDE, d = AT_MOST, e = AT_LEAST, f = NONE).
package y3;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class l_2 {
    public static final k_2 a = new k_2(DownsampleStrategy.CENTER_INSIDE);
    public static final k_2 b = new k_2(DownsampleStrategy.FIT_CENTER);
    public static final k_2 c = new k_2(DownsampleStrategy.CENTER_OUTSIDE);
    public static final k_2 d = new k_2(DownsampleStrategy.AT_MOST);
    public static final k_2 e = new k_2(DownsampleStrategy.AT_LEAST);
    public static final k_2 f = new k_2(DownsampleStrategy.NONE);

    private l_2() {
    }
}
