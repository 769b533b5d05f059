// Stands in for Glide's DiskCacheStrategy constants (renamed r3.p_2: a = ALL, b = NONE,
// c = DATA, d = RESOURCE, e = AUTOMATIC).
package r3;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class p_2 {
    public static final o_2 a = new o_2(DiskCacheStrategy.ALL);
    public static final o_2 b = new o_2(DiskCacheStrategy.NONE);
    public static final o_2 c = new o_2(DiskCacheStrategy.DATA);
    public static final o_2 d = new o_2(DiskCacheStrategy.RESOURCE);
    public static final o_2 e = new o_2(DiskCacheStrategy.AUTOMATIC);

    private p_2() {
    }
}
