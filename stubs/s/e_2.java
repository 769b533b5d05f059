// Stand-in for a piece of the ConstraintLayout solver (constraintlayout-core, not served here) under
// the short names the app uses: only the fields and calls of the fixed-edge step the app runs.
package s;

/** A widget in a constraint layout. */
public class e_2 {
    /** Horizontal and vertical resolution state; -1 until resolved, 2 once fixed. */
    public int o = -1;
    public int p = -1;
    /** Dimension behaviour per axis: 0 fixed, 1 wrap content, 2 match constraint, 4 match parent. */
    public final int[] p0 = {0, 0};
    /** Left, top, right, bottom and baseline anchors. */
    public final d_2 I = new d_2();
    public final d_2 J = new d_2();
    public final d_2 K = new d_2();
    public final d_2 L = new d_2();
    public final d_2 M = new d_2();
    /** x, y, width, height. */
    public int Y;
    public int Z;
    public int U;
    public int V;
    /** Baseline distance, minimum width and height, visibility. */
    public int a0;
    public int b0;
    public int c0;
    public int g0;

    public int r() {
        return U;
    }

    public int l() {
        return V;
    }
}
