// Stand-in for a piece of the ConstraintLayout solver (constraintlayout-core, not served here) under
// the short names the app uses: only the fields and calls of the fixed-edge step the app runs.
package s;

/** An anchor (edge) of a widget: its margin g and its solver variable i. */
public class d_2 {
    public int g;
    public q.h_2 i;
}
