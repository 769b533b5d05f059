// Stands in for Glide's FitCenter transformation (renamed y3.g_2).
package y3;

import com.bumptech.glide.load.resource.bitmap.FitCenter;

public class g_2 extends d_2 {
    public g_2() {
        super(new FitCenter());
    }
}
