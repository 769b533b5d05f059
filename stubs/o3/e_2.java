// Stands in for Glide's Key (renamed o3.e_2): a request signature. Hands on to
// com.bumptech.glide.load.Key.
package o3;

public class e_2 {
    public final com.bumptech.glide.load.Key actual;

    public e_2(com.bumptech.glide.load.Key actual) {
        this.actual = actual;
    }
}
