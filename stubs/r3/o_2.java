// Stands in for Glide's DiskCacheStrategy (renamed r3.o_2). Hands on to
// com.bumptech.glide.load.engine.DiskCacheStrategy.
package r3;

public class o_2 {
    public final com.bumptech.glide.load.engine.DiskCacheStrategy actual;

    public o_2(com.bumptech.glide.load.engine.DiskCacheStrategy actual) {
        this.actual = actual;
    }
}
