// Stands in for Glide's Option (renamed o3.g_2): a named decode or encode option. Hands on to
// com.bumptech.glide.load.Option.
package o3;

public class g_2 {
    public final com.bumptech.glide.load.Option<Object> actual;

    public g_2(com.bumptech.glide.load.Option<Object> actual) {
        this.actual = actual;
    }
}
